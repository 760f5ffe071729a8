/*
 * Two-method callback: fill takes a long and a float array, and reset takes nothing.
 */
package unnamed;

public interface FloatSink {
    void fill(long j, float[] fArr);

    void reset();
}
