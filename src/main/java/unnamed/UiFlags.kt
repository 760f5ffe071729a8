package unnamed

/**
 * The network as the chat list's connection status reads it (ConnectionStatusContent: the app
 * state's flow of it): whether a network is available, and whether it is validated.
 */
data class UiFlags(@JvmField val networkAvailable: Boolean, @JvmField val networkValidated: Boolean)
