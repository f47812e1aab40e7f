// Stand-in for kotlin-reflect's descriptor renderer (R8-renamed).
package app.reflect;

public class ReflectRenderers {
    public static kotlin.jvm.functions.Function1<Object, CharSequence> MEMBER_RENDERER = member -> String.valueOf(member);
}
