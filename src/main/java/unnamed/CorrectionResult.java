package unnamed;

/** What replacing recognized text in the editor came to (EditorUtils.replaceMatchingText). */
public sealed interface CorrectionResult permits AppliedCorrection, NoCorrection {
}
