package unnamed

/** What TokenFetchLambda signs in with: the name of the core call (as runWithSession names its coroutine) and the secret key (nsec or hex). */
class FetchTokens(@JvmField val name: String, @JvmField val secret: String)

/** Signs in with [secret] under the core call named [name] and gives the account's label (TokenFetchLambda). */
suspend fun AccountRepository.fetchAccountLabel(name: String, secret: String): String =
    runWithSession(name) { it.login(secret, emptyList(), emptyList()) }.label
