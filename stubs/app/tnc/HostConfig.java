// Stand-in for the Pangle TNC config of a host state (R8-renamed).
package app.tnc;

public class HostConfig {
    public java.util.HashMap<String, String> hostMappings;
    public int pathLimit;
    public int domainLimit;
    public int errorLimit;
    public boolean useResponseCheck;
    public String errorCodes;
    public int responseLimit;
    public int responsePathLimit;
    public int responseDomainLimit;
}
