package unnamed;

/**
 * The sample sizes of an MP4 track's sample size box: one fixed size for every sample, or each
 * sample's size read in turn.
 */
public interface SampleSizeReader {
   int fixedSampleSize();

   int sampleCount();

   int nextSampleSize();
}
