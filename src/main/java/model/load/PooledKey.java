/*
 * Serves as a map key made of a model plus width and height, with instances taken from a shared
 * pool so they can be reused.
 */
package model.load;

import java.util.ArrayDeque;

public final class PooledKey {
  /**
   * Shared by all callers, so every access to it is synchronized on the deque itself.
   */
  public static final ArrayDeque pool;
  public int width;
  public int height;
  public Object model;

  static {
    pool = new ArrayDeque<>(0);
  }

  /**
   * Only the poll is locked; the fields are written after the lock is released, on a key no other
   * caller received, and width and height always restart at 0.
   */
  public static PooledKey obtain(Object model) {
    ArrayDeque queue = pool;
    PooledKey key;
    synchronized (queue) {
      key = (PooledKey) queue.poll();
    }

    if (key == null) {
      key = new PooledKey();
    }

    key.model = model;
    key.height = 0;
    key.width = 0;
    return key;
  }

  @Override
  public final boolean equals(Object other) {
    boolean result = false;
    if (other instanceof PooledKey) {
      PooledKey key = (PooledKey) other;
      // Equal only when both sizes match and the models are equal by their own equals.
      if (this.height == key.height && this.width == key.width && this.model.equals(key.model)) {
        result = true;
      }
    }

    return result;
  }

  @Override
  public final int hashCode() {
    int width = this.width;
    int height = this.height;
    // Width 2 and height 3 give (2·31+3)·31 = 2015, which is added to the model's hash.
    return this.model.hashCode() + (width * 31 + height) * 31;
  }
}
