// Stand-in for the Pangle stats upload listener (R8-renamed).
package app.stats3;

public interface StatsListener {
}
