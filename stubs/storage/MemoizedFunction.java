// Stand-in for kotlin-reflect's MemoizedFunctionToNotNull (R8-renamed).
package storage;

public interface MemoizedFunction {
    Object invoke(Object key);
}
