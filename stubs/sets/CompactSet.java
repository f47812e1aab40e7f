// Stand-in for kotlin-reflect's SmartSet.
package sets;

public class CompactSet extends java.util.LinkedHashSet {
}
