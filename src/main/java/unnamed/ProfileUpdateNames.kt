package unnamed

import dev.ipf.marmotkit.UserProfileMetadataFfi
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.util.Locale

/*
 * The names the profile save's lightning check (UrlHostResolver.resolveLightning, ProfileUpdateTask's workflow) calls.
 */

/** The account state that the profile save reads the network from and launches its update through. */
typealias AccountsViewModel = AccountRepository

/**
 * The profile update that UrlHostResolver launches once the lightning address is checked: GroupSettingsAction's
 * save (its kind 2), which saves [metadata] through [save] while [requiredId] is still the active account.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun ProfileUpdateTask(
    repository: AccountsViewModel,
    requiredId: String,
    save: Function2<*, *, *>,
    metadata: UserProfileMetadataFfi,
    profileState: ProfileMetadataState,
    saving: MutableState<*>,
): suspend () -> Unit = GroupSettingsAction(repository, requiredId, save as suspend (UserProfileMetadataFfi) -> Boolean, metadata, profileState, saving)

/**
 * Whether the lightning address [address] ("name@domain") resolves: its domain answers the LNURL-pay request at
 * /.well-known/lnurlp/name with a pay request that names a callback. Run on the IO dispatcher (UrlHostResolver).
 */
class LightningAddressCheck(private val address: String) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val at = address.lastIndexOf('@')
        if (at <= 0 || at == address.length - 1) return false
        val name = address.substring(0, at).trim().lowercase(Locale.ROOT)
        val domain = address.substring(at + 1).trim().lowercase(Locale.ROOT)
        val body = UrlContentFetcher.fetchString("https://$domain/.well-known/lnurlp/$name", 10000, 10000, emptyMap<String, String>())
            ?: return false
        return runCatching {
            val response = JSONObject(body)
            response.optString("tag") == "payRequest" && response.optString("callback").isNotEmpty()
        }.getOrDefault(false)
    }
}
