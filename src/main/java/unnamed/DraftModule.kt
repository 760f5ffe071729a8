package unnamed

/** The draft layout's dependencies (CameraController's draft-save coordinator): its store. */
class DraftModule(@JvmField val store: MessageDraftStore)
