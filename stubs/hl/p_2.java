// Stand-in for kotlin-reflect's TypeEnhancementInfo (R8-renamed).
package hl;

public class p_2 {
}
