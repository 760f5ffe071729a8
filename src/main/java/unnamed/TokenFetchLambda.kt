/*
 * Asks the repository for the account label matching the credentials' name and secret.
 */
package unnamed

class TokenFetchLambda(
  private val client: AccountRepository,
  private val credentials: FetchTokens,
) {
  suspend operator fun invoke(): Any? {
    return client.fetchAccountLabel(credentials.name, credentials.secret)
  }
}
