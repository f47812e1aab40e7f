// Stand-in for kotlin-reflect's annotation toString entry renderer (R8-renamed).
package app.annotations;

public class AnnotationRenderers {
    public static kotlin.jvm.functions.Function1<Object, CharSequence> ENTRY_RENDERER = entry -> String.valueOf(entry);
}
