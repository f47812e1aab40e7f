// Stand-in for ironSource SDK ContextProvider.
package com.ironsource.environment;

public class ContextProvider {
    public static com.ironsource.environment.ContextProvider instance = new com.ironsource.environment.ContextProvider();
    public android.content.Context applicationContext;
    public static com.ironsource.environment.ContextProvider getInstance() { return instance; }
    public android.content.Context getApplicationContext() { return applicationContext; }
}
