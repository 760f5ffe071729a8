/*
 * Runs a profile save in which resolveLightning gates ProfileUpdateTask on a lightning address
 * check run on the IO dispatcher. When the check fails, it reports through the given states
 * instead of launching the update. resolveHosts separately filters URLs by a per-host status kept
 * in a cache owned by the caller.
 */
package unnamed

import dev.ipf.marmotkit.UserProfileMetadataFfi
import dev.ipf.whitenoise.android.R
import java.net.URI
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableState as MutableState2

/**
 * The profile save's workflow as ProfileUpdateTask launches it: the lightning address check, then the update
 * (resolveLightning with the arguments it was built with). [completion] is the constructor's place of a compiled
 * suspend lambda's completion; a launch runs it with its own.
 */
class UrlHostResolver(
    private val profile: UserProfileMetadataFfi,
    private val renderer: AccountsViewModel,
    private val sender: MutableState<Boolean>,
    private val store: MutableState<Int?>,
    private val limiter: MutableState<Boolean>,
    private val owner: AttachmentStore,
    private val comment: String,
    private val resolve: Function2<*, *, *>,
    private val navigator: ProfileMetadataState,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /**
     * The scope argument is unused, and every call runs resolveLightning with the same constructor
     * values.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        resolveLightning(profile, renderer, sender, store, limiter, owner, comment, resolve, navigator)

    // Accepts at most 16 URLs; each host is looked up once and cached under its lower-cased name.
    suspend fun resolveHosts(
        hosts: List<String>,
        shell: java.util.ArrayList<String>,
        scheme: () -> Boolean,
        cache: java.util.LinkedHashMap<String, HostStatus?>,
        resolve: Function2<*, *, *>,
        reached: Ref.BooleanRef,
    ): Boolean {
        for (host in hosts) {
            // Stops before the next URL once 16 are kept or scheme() returns false, so the URLs
            // after that point are never examined.
            if (shell.size == 16 || !scheme()) break
            val host2 = runCatching {
                URI(host).host?.let { h ->
                    val trim = h.removeSurrounding("[", "]").lowercase(Locale.ROOT)
                    if (trim.isBlank()) null else trim
                }
            }.getOrNull()
            // A null host counts as Blocked and is not cached. getOrPut looks up only hosts
            // missing from the cache; a null lookup result is stored and treated as Blocked, and
            // that host is looked up again on the next call.
            val status = host2?.let { k -> cache.getOrPut(k) { lookupHostStatus(k, resolve) } } ?: HostStatus.Blocked
            when (status) {
                HostStatus.Allowed -> shell.add(host)
                HostStatus.Blocked -> {}
                // A Network status keeps no URL but raises the reached flag for the caller.
                HostStatus.Network -> reached.element = true
            }
        }
        return true
    }

    suspend fun resolveLightning(
        profile: UserProfileMetadataFfi,
        renderer: AccountsViewModel,
        sender: MutableState2<Boolean>,
        store: MutableState2<Int?>,
        limiter: MutableState2<Boolean>,
        owner: AttachmentStore,
        comment: String,
        resolve: Function2<*, *, *>,
        navigator: ProfileMetadataState,
    ) {
        val lud16 = profile.lud16
        if (lud16 != null) {
            sender.value = true
            // The finally block clears sender even when the check throws or is cancelled.
            val resolved = try {
                fetchLightningStatus(lud16)
            } finally {
                sender.value = false
            }
            if (!resolved) {
                // The message chosen depends on whether the view model reports a network.
                store.value = if (renderer.hasNetwork) R.string.profile_lightning_unresolved else R.string.profile_lightning_no_network
                limiter.value = false
                try {
                    owner.dismiss()
                } catch (ignored: Throwable) {
                    // Failures while dismissing are ignored.
                }
                // A failed check returns without launching the update. With no lud16 set, the
                // check is skipped and the update launches directly.
                return
            }
        }
        renderer.launchJob(ProfileUpdateTask(renderer, comment, resolve, profile, navigator, limiter))
    }

    private suspend fun fetchLightningStatus(lud16: String): Boolean =
        withContext(Dispatchers.IO, LightningAddressCheck(lud16))
}
