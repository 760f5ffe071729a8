package unnamed;

/**
 * A notification vibration pattern under the name ChipRowLambda's kind 14 (VibrationComposables.VibrationPatternSection's
 * restart, as xz 14 is) casts it to: ConversationFilter implements it.
 */
public interface ContactInfo {
}
