// Stand-in for ExoPlayer's C UUIDs (R8-renamed: c ClearKey, e PlayReady).
package mb;

public class i_2 {
    public static java.util.UUID c = new java.util.UUID(-2129748144642739255L, 6580779805380640430L);
    public static java.util.UUID e = new java.util.UUID(-7348484286925749626L, -6083546864340672619L);
}
