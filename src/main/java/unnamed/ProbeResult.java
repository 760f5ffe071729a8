package unnamed;

/**
 * Holds three values passed in together. No null checks are made.
 */
public final class ProbeResult {
    public final ResultPart first;
    public final MultiAdapter second;
    public final ResultPart third;

    public ProbeResult(ResultPart reader, MultiAdapter type, ResultPart id) {
        this.first = reader;
        this.second = type;
        this.third = id;
    }

    /** The setup check's finding (SyncCoordinator.configStore's answer, read by EventReportCoroutine); null for three parts. */
    public RecoveryProbeState state;

    public ProbeResult(RecoveryProbeState state) {
        this(null, null, null);
        this.state = state;
    }
}
