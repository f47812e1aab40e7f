// Stand-in for kotlin-reflect's ReflectClassUtil.classId (R8-renamed).
package runtimeannotations;

public class ClassIds {
    /**
     * Ignores the class and returns a new empty id, while kotlin-reflect derives the id from the
     * class.
     */
    public static names.ClassId classIdOf(Class type) { return new names.ClassId(); }
}
