package unnamed

/** What names an account to the core (its accountRef), as a timed readiness wait takes it (AccountRepository.createTimedRequest). */
interface AccountReference {
    val accountRef: String?
}

/**
 * An account as the core names it (its accountRef), handed to a timed readiness wait (DispatchFunction2 23). Kotlin
 * code of the package reaches it as an [AccountReference]: ResumableLambda.kt keeps a private AccountRef alias of its
 * own (a String) that hides this name in Kotlin.
 */
data class AccountRef(override val accountRef: String?) : AccountReference
