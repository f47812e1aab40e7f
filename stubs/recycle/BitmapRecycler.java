// Stand-in for Glide's BitmapPool as the decode callbacks receive it (R8-renamed).
package recycle;

public interface BitmapRecycler {
}
