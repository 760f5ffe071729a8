package unnamed;

/** A picked video larger than the copy cap or the batch's remaining budget. */
public final class VideoProbeOverBudget implements VideoProbeResult {
    public static final VideoProbeOverBudget INSTANCE = new VideoProbeOverBudget();

    private VideoProbeOverBudget() {
    }
}
