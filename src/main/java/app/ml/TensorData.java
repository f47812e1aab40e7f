/*
 * Holds a float tensor whose data array is allocated from the product of its shape. For example,
 * shape [2, 3] gives size 6, and an empty shape gives size 1.
 */
package app.ml;

public final class TensorData {
    public static final int DEFAULT_OFFSET;
    public int[] shape;
    public int size;
    public float[] data;

    static {
        DEFAULT_OFFSET = 0;
    }

    public TensorData(int[] shape) {
        this.shape = shape;
        data = new float[size = java.util.Arrays.stream(shape).reduce(1, (a, b) -> a * b)];
    }
}
