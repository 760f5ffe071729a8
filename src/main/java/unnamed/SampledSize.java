package unnamed;

/**
 * ImageDecoder2.computeSampleSize's result: the exact target size in stored orientation and the
 * power-of-two sample size that the subsampled decode uses.
 */
public final class SampledSize {
    public final int width;
    public final int height;
    public final int sampleSize;

    public SampledSize(int width, int height, int sampleSize) {
        this.width = width;
        this.height = height;
        this.sampleSize = sampleSize;
    }
}
