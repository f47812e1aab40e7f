// Stand-in for ironSource SDK IronSourceError.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    public int errorCode;
    public String errorMessage;
    public IronSourceError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
    public int getErrorCode() { return errorCode; }
    public String getErrorMessage() { return errorMessage; }
}
