// Stand-in for the Pangle stats log switch (R8-renamed).
package sdk;

public class LogSwitch {
    public static boolean isDisabled() { return true; }
}
