package unnamed

/**
 * One start stage of the dictation service with the milliseconds since the check began
 * (SpeechController.reportStage hands it to its stage listener as SessionSnapshot(stage, elapsed);
 * MainShellViewModel's SessionSnapshot is another thing).
 */
data class StageReport(val stage: ServiceStage, val elapsedMillis: Long)
