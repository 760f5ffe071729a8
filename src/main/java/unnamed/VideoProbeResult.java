package unnamed;

/**
 * What probing a picked video gave (SwitchableSuspendLambda's label 7): its metadata
 * (VideoProbeSuccess), over the byte budget (VideoProbeOverBudget) or unreadable
 * (VideoProbeUnavailable).
 */
public interface VideoProbeResult {
}
