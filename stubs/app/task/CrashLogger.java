// Stand-in for the Pangle SDK's debug switch (R8-renamed).
package app.task;

public class CrashLogger {
    public static boolean debug;
}
