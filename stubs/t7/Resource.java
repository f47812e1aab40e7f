// Stand-in for Glide's Resource (without type arguments).
package t7;

public interface Resource {
    Object get();
}
