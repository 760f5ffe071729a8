package unnamed

/**
 * A sign-in's state as the sign-in's reset reads it (AccountActionTask 3, which also clears the active account and
 * the sign-in's error): a failed sign-in falls back to [LoginIdle], any other state is kept.
 */
sealed interface LoginState

/** No sign-in under way. */
object LoginIdle : LoginState

/** A sign-in that failed. */
object LoginFailed : LoginState
