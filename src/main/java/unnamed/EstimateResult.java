package unnamed;

/** The playback speed updates (SpeedUpdate) under the name ChunkSeamController reads them by. */
public final class EstimateResult {
    public static final SpeedUpdate Rejected = SpeedUpdate.Rejected;

    private EstimateResult() {
    }
}
