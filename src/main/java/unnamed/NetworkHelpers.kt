/*
 * Checks relay WebSocket URLs and rewrites them in one canonical form, screens the addresses a
 * relay host resolves to, and maps library errors to string resources; it also holds small account
 * and credential helpers. normalizeSecureWebSocketUrl is the core check. normalizeAll and
 * acceptableRelays run a list through it and drop duplicates, and validateRelayUrl runs it twice
 * to tell a malformed URL from a host outside the allowed set. checkHostAddresses and its two
 * public wrappers judge a URL by the addresses a caller-supplied resolver returns. acquireRateSlot
 * and awaitValueWithTimeout bound their suspending work with CoroutineTimeouts.withTimeoutOrNull.
 */
package unnamed

import dev.ipf.marmotkit.AccountSummaryFfi
import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.MarmotKitException
import dev.ipf.whitenoise.android.R
import java.net.IDN
import java.net.InetAddress
import java.net.URI

import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.collections.listOf as npub
internal object NetworkHelpers {

    /**
     * normalizeSecureWebSocketUrl reads this as a set and looks up the already lowercased host in
     * it; when the set is empty, no host is rejected on its account.
     */
    internal val ALLOWED_HOSTS_LAZY = LazyValue(LazyInitializer(11.toByte()))

    internal val BLOCKED_HOSTS_LAZY = LazyValue(LazyInitializer(12.toByte()))

    @JvmStatic
    @JvmName("makeCredentialPair")
    internal fun makeCredentialPair(username: String?, password: String?): CredentialPair? {
        // Both parts must be present and non-blank, or no pair is made; a blank password such as "
        // " gives null even when the username is fine.
        val u = username?.takeIf { it.isNotBlank() } ?: return null
        val p = password?.takeIf { it.isNotBlank() } ?: return null
        return CredentialPair(u, p)
    }

    internal fun filterByLabel(label: String?, availableAccounts: List<AccountSummaryFfi>): List<AccountSummaryFfi> {
        // A null label gives no accounts. Otherwise the result keeps the signing accounts whose
        // label differs from label under UiUtils.equalsNullSafe, so accounts carrying that label
        // are left out.
        if (label == null) return emptyList()
        return availableAccounts.filter { it.isSigningAccount() && !UiUtils.equalsNullSafe(it.label, label) }
    }

    @JvmStatic
    @JvmName("findAccountByHex")
    internal fun findAccountByHex(activeAccountHex: String?, ownerHex: String, availableAccounts: List<AccountSummaryFfi>): String? {
        // The active hex comes back only when no available account's id equals ownerHex, ignoring
        // case; owner "AB" against an account id "ab" gives null.
        return activeAccountHex?.takeIf {
            availableAccounts.none { account -> account.accountIdHex.equals(ownerHex, ignoreCase = true) }
        }
    }

    /**
     * Branch order matters: the specific MarmotKitException subclasses must come before the
     * general MarmotKitException case, or they would all get the generic retry message. A
     * MissingKeyPackage whose trimmed account is non-empty passes the formatted account as a
     * one-element argument list; a blank account falls back to the plain message.
     */
    internal fun toErrorMessage(error: Throwable, formatAccount: (String) -> Any?): ErrorMessage = when (error) {
        is NoActiveAccountException -> ErrorMessage(R.string.toast_no_active_account)
        is MarmotKitException.MissingKeyPackage ->
            error.account
                .trim()
                .takeIf { it.isNotEmpty() }
                ?.let { ErrorMessage(R.string.error_missing_key_package_for, npub(formatAccount(it))) }
                ?: ErrorMessage(R.string.error_missing_key_package)
        is MarmotKitException.InvalidKeyPackageEvent -> ErrorMessage(R.string.error_missing_key_package)
        is MarmotKitException.InvalidIdentity -> ErrorMessage(R.string.error_invalid_identity_reference)
        is MarmotKitException.Publish -> ErrorMessage(R.string.error_group_create_failed_retry)
        is MarmotKitException.GroupHydrationPending -> ErrorMessage(R.string.toast_chat_still_loading)
        is MarmotKitException -> ErrorMessage(R.string.error_group_create_failed_retry)
        else -> ErrorMessage(R.string.error_group_create_failed_retry)
    }

    internal suspend fun subscribeToNotifications(marmot: MarmotInterface): NotificationsReader = NotificationsReader(marmot.subscribeNotifications())

    internal suspend fun acquireRateSlot(
        gate: ConnectionGate,
        hitCounter: MutableStateFlow<Any?>,
        slotCounter: MutableStateFlow<Any?>,
        timeoutMillis: Long,
        key: RelayKey,
    ): Boolean {
        // With no slot from the gate, false is returned before either counter is touched.
        val slot = gate.acquireSlot(key) ?: return false
        // slotCounter is raised only while hitCounter holds false. The read-then-compareAndSet
        // loop retries until no other writer changed the value in between, so concurrent
        // increments are not lost.
        if (!(hitCounter.getValue() as Boolean)) {
            while (true) {
                val current = slotCounter.getValue()
                if (slotCounter.compareAndSet(current, (current as Number).toLong() + 1L)) break
            }
        }
        // A timeout makes withTimeoutOrNull return null, which turns into false, as does a null
        // result from the block.
        return ChatSnapshotRequest(slot, hitCounter, null, 6.toByte()).run { CoroutineTimeouts.withTimeoutOrNull(timeoutMillis, this) as Boolean? } ?: false
    }

    internal suspend fun awaitValueWithTimeout(source: ObservableValue, value: Long, timeoutMillis: Long) {
        // The result is discarded, so the caller resumes after the value arrives or after
        // timeoutMillis, with no sign of which.
        CoroutineTimeouts.withTimeoutOrNull(timeoutMillis, ValueWaitBlock(source, value, null, 3.toByte()))
    }

    @JvmStatic
    @JvmName("normalizeAll")
    internal fun normalizeAll(iterable: Iterable<String>, allowAnyHost: Boolean): List<String> = iterable.mapNotNull { normalizeSecureWebSocketUrl(it, allowAnyHost) }.distinct()

    // The relays page's name for normalizeAll: with allowAnyHost false, the relays it calls acceptable.
    internal fun acceptableRelays(iterable: Iterable<String>, allowAnyHost: Boolean): List<String> = normalizeAll(iterable, allowAnyHost)

    // Returns the canonical wss:// form of the URL, or null when it is not an acceptable relay URL.
    internal fun normalizeSecureWebSocketUrl(raw: String, allowAnyHost: Boolean): String? {
        // runCatching turns any parse or IDN exception into null, just as the explicit rejections
        // do.
        return runCatching {
            val uri = URI(raw.trim())
            if (!"wss".equals(uri.scheme, ignoreCase = true)) return@runCatching null
            if (uri.userInfo != null) return@runCatching null
            // Only the wss scheme with no user info and either no port or port 443 is accepted.
            if (uri.port != -1 && uri.port != 443) return@runCatching null

            // When URI leaves host null, the host is taken from the raw authority instead. An
            // authority containing '@' is refused. Brackets are stripped, and a single colon marks
            // a port to cut off, while several colons are kept as a bare IPv6 literal. IPv6
            // candidates are only lowercased; other hosts go through IDN.toASCII first.
            val host = (uri.host ?: uri.rawAuthority
                ?.takeIf { it.isNotBlank() }
                ?.takeIf { !it.contains("@") }
                ?.let { authority ->
                    if (authority.startsWith("[")) authority.substringAfter("[").substringBefore("]", "")
                    else if (authority.count { authorityChar -> authorityChar == ':' } == 1) authority.substringBefore(":")
                    else authority
                })
                ?.removeSurrounding("[", "]")
                ?.takeIf { it.isNotBlank() }
                ?.let { candidate ->
                    if (candidate.any { CharChecks.isInvalidHostChar(it) }) return@runCatching null
                    (if (':' in candidate) candidate else IDN.toASCII(candidate)).lowercase()
                }
                ?: return@runCatching null

            // Local hosts are refused even when allowAnyHost is true.
            if (host.isBlank() || UiUtils.isLocalHost(host)) return@runCatching null
            if (!allowAnyHost && (ALLOWED_HOSTS_LAZY.value as Set<*>).let { it.isNotEmpty() && !it.contains(host) }) return@runCatching null

            val formattedHost = if (":" in host) "[$host]" else host
            val portPart = uri.port.takeIf { it >= 0 }?.let { ":$it" }.orEmpty()
            val pathPart = uri.rawPath.orEmpty()
            val queryPart = uri.rawQuery?.let { "?$it" }.orEmpty()
            "wss://$formattedHost$portPart$pathPart$queryPart"
        }.getOrNull()
    }

    internal fun checkHostAddresses(raw: String, resolveHost: (String) -> Any?): ScanVerdict {
        // A URL that fails to parse or has no host counts as Blocked rather than Unavailable.
        val candidate = runCatching { URI(raw).host }.getOrNull()?.removeSurrounding("[", "]")?.takeIf { it.isNotBlank() }
            ?: return ScanVerdict.Blocked
        // The resolver's result is cast to an InetAddress array. Null or empty means Unavailable,
        // and a single private address among the results makes the whole URL Blocked.
        val resolved = resolveHost(candidate) as Array<InetAddress>?
        if (resolved == null || resolved.isEmpty()) return ScanVerdict.Unavailable
        return if (resolved.any { address -> UiUtils.isPrivateAddress(address) }) ScanVerdict.Blocked else ScanVerdict.Passed
    }

    /** The host rules of the relay URL checks (RelayUrlCheck), and the same under RelayUrlResolveCheck's name. */
    @JvmField val config = RelayCheckConfig()
    @JvmField val DEFAULT_RULES: HostRules = config

    /**
     * The resolve-time check of a relay URL (RelayUrlCheck, the relays page's add): its host resolved by [resolveHost],
     * as [checkHostAddresses] judges it.
     */
    @JvmStatic
    fun relayUrlPassesResolveTimeCheck(raw: String, resolveHost: (String) -> Any?): ScanVerdict = checkHostAddresses(raw, resolveHost)

    /** The same check under the name RelayUrlResolveCheck calls. */
    @JvmStatic
    fun resolveTimeCheck(raw: String, resolveHost: (String) -> Any?): ScanVerdict = checkHostAddresses(raw, resolveHost)

    internal fun validateRelayUrl(raw: String): UrlValidity {
        // The first pass ignores the allowed-host set and only checks the form. The second pass
        // re-checks the canonical result against that set, so a well-formed URL for a host outside
        // it gives UnsupportedHost instead of Invalid.
        val normalized = normalizeSecureWebSocketUrl(raw, true) ?: return UrlValidity.Invalid
        return when {
            normalizeSecureWebSocketUrl(normalized, false) != null -> UrlValidity.Acceptable
            else -> UrlValidity.UnsupportedHost
        }
    }
}
