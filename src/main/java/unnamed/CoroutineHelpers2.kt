/*
 * Provides shared coroutine and Compose helpers in one companion object. It holds eight Compose
 * lambda descriptors and an identity-hash helper. It builds collapse keys for long messages. It
 * runs a suspend block under a coroutine context, entering the thread context first and restoring
 * it afterwards. It also decides whether a flow collector gets a context wrapper. runScopedDefault
 * only computes a marker and delegates to runScoped, so the enter/exit pairing lives in one place.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.FlowCollector as FlowSink
import androidx.compose.runtime.internal.composableLambdaInstance as ColorSpec
import kotlinx.coroutines.flow.internal.SendingCollector
abstract class CoroutineHelpers2 {
    companion object {
        /**
         * Each descriptor is built by composableLambdaInstance with a fixed integer key, tracking
         * off (false), and a factory instance. The eight keys all differ.
         */
        val primaryDescriptor = ColorSpec(1625794466, false, PrimaryFactory(18))

        val secondaryDescriptor = ColorSpec(-1568305086, false, PrimaryFactory(19))

        val tertiaryDescriptor = ColorSpec(1820227887, false, PrimaryFactory(20))

        val quaternaryDescriptor = ColorSpec(225637936, false, SecondaryFactory(13))

        val quinaryDescriptor = ColorSpec(1961327577, false, SecondaryFactory(14))

        val senaryDescriptor = ColorSpec(-1140675904, false, SecondaryFactory(15))

        val septenaryDescriptor = ColorSpec(-1661433979, false, SecondaryFactory(16))

        val octonaryDescriptor = ColorSpec(2100438010, false, SecondaryFactory(17))

        fun identityHash(tracked: TrackedObject): Int {
            return System.identityHashCode(tracked)
        }

        // Builds a "collapse_long_messages" key, or null when either part is blank.
        @JvmStatic
        fun buildCollapseKey(
            turnId: String?,
            textHash: String
        ): String? {
            // Blank parts become null after trimming, and only the hash is lowercased. For
            // example, turnId " t1 " and textHash " AB12 " give "collapse_long_messages:t1:ab12".
            // A turnId of "  " gives null.
            val normalizedTurnId = turnId?.trim()?.takeIf { it.isNotEmpty() }
            val normalizedTextHash = textHash.trim().lowercase().takeIf { it.isNotEmpty() }
            if (normalizedTurnId == null || normalizedTextHash == null) {
                return null
            }
            return "collapse_long_messages:$normalizedTurnId:$normalizedTextHash"
        }

        // Runs the block on the value inside the given context and restores the thread context afterwards.
        @JvmStatic
        suspend fun runScoped(
            context: CoroutineContext,
            value: Any?,
            marker: Any?,
            block: suspend (Any?) -> Any?
        ): Any? {
            // The value returned on entry is handed to exitThreadContext in the finally block, so
            // the thread context is restored even when the block throws. If the block suspends,
            // the suspension marker comes back at once and the finally runs then, not when the
            // block later finishes.
            val saved = enterThreadContext(context, marker)
            try {
                // The caller's continuation is wrapped with the context, and the block starts on
                // it without dispatch, so an immediate result is returned directly.
                return suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    block.startCoroutineUninterceptedOrReturn(value, ContextContinuation(continuation, context))
                }
            } finally {
                exitThreadContext(context, saved)
            }
        }

        suspend fun runScopedDefault(
            context: CoroutineContext,
            value: FlowSink<*>,
            block: suspend (Any?) -> Any?
        ): Any? {
            return runScoped(context, value, threadContextMarker(context), block)
        }

        // Sinks of these two kinds are returned as they are; any other one is wrapped with the context.
        fun <T> wrapIfNeeded(flow: FlowSink<T>, context: CoroutineContext): FlowSink<T> {
            // Any other collector gets a BufferedFlow wrapper that carries the context.
            return when (flow) {
                is SendingCollector<*> -> {
                    flow
                }
                is DiscardingSink<*> -> {
                    flow
                }
                else -> {
                    BufferedFlow(flow, context)
                }
            }
        }
    }
}
