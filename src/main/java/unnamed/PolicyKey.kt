package unnamed

/** A stored route's key: the chat (its conversation id) and the notification kind (PreferenceStore, SearchComposables.loadRoutes). */
data class PolicyKey(@JvmField val id: String, @JvmField val kind: ChatKind)
