/*
 * Thin suspend wrappers that each forward one call to the MarmotInterface, the image cache, or the
 * host resolver, plus a loop that waits frame by frame while a scope stays active.
 */
package unnamed

import android.net.InetAddresses
import dev.ipf.marmotkit.MarmotInterface
import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
suspend fun relayHealth(c0: MarmotInterface) = c0.relayHealth()

suspend fun loadBitmap(c0 : String) = ImageCache.loadBitmap(c0)

// Keeps awaiting ticks of the caller's context until the given scope is no longer active.
suspend fun awaitActive(c0 : CoroutineScope) {
    while (CoroutineHelpers.isActive(c0.coroutineContext)) {
        FrameClocks.of(coroutineContext).withFrameNanos(TickCallback(24.toByte()))
    }
}

suspend fun createIdentity(c0 : MarmotInterface) = c0.createIdentity(emptyList(), emptyList())

suspend fun resolveHostOrAddress(c0 : String) = run {
	val g0 = DnsQueryCall.keyPackageDeletionQuery
	// A numeric address is parsed straight into a one-element array. Other text containing ':'
	// returns null without a lookup, and anything else goes to HostResolver.
	if (InetAddresses.isNumericAddress(c0)) arrayOf(InetAddresses.parseNumericAddress(c0)) else if (StringUtils.containsChar(c0, ':')) null else HostResolver.resolve(c0, g0)
}

suspend fun notifyConnectivityRestored(c0 : MarmotInterface) {
    c0.notifyConnectivityRestored()
}

/**
 * This always passes false, so native push is turned off for the owner's account.
 */
suspend fun setNativePushEnabled(c0 : NativePushFallbackOwner) = c0.runtime.marmot.setNativePushEnabled(c0.accountRef, false)

/**
 * Consent is set before the status and the telemetry settings are read, following argument order.
 */
suspend fun healthSnapshot(c0 : MarmotInterface, enabled : Boolean) = HealthSnapshot(c0.setUsageDiagnosticsConsent(enabled), c0.usageDiagnosticsStatus(), c0.relayTelemetrySettings())
