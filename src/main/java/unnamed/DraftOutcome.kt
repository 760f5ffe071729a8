package unnamed

/** A draft load's result (CameraController.loadDraft): [DraftSuccess] with the state, or [DraftFailure]. */
interface DraftOutcome
