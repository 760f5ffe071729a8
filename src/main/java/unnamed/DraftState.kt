package unnamed

/**
 * What the draft store answers for a chat's draft after a change or a load (CameraController's draft
 * layout: replaceDraft's answer, a save's, a load's value): the draft as loaded ([LoadedDraft]), or
 * [DraftStale] when the chat's draft moved past the version asked for.
 */
interface DraftState
