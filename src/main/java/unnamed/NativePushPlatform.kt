package unnamed

import android.content.Context

/**
 * What the native-push refresh (NativePushFallbackKt.refreshNativePushState,
 * maybeStartCapabilityFallback) asks of the platform: whether the account can take native push, and
 * whether the capability fallback (the notification stream service) must run while the account is
 * still current; the context the fallback's service is started from.
 */
interface NativePushPlatform {
    val context: Context

    fun supportsNativePush(account: NativePushFallbackOwner): Boolean

    fun needsCapabilityFallback(isStillCurrent: () -> Boolean): Boolean
}

/** The fallback's owner: an account with its runtime and generations (NativePushFallbackOwner). */
typealias AccountKey = NativePushFallbackOwner

/** The owner's five values under the names isSameAccountKey compares them by (equals' order). */
internal val AccountKey.id get() = accountRef
internal val AccountKey.kind get() = runtime
internal val AccountKey.version get() = runtimeGeneration
internal val AccountKey.state get() = accountSwitchGeneration
internal val AccountKey.flags get() = intentGeneration

/** A pending capability fallback start: its generation and its owner (CapabilityFallbackEntry). */
typealias FallbackRequest = CapabilityFallbackEntry
