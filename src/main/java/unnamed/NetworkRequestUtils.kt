/*
 * Packs a page index and a range bound into one Long, runs a retry loop that counts attempts per
 * value, and lists a NetworkRequest's capabilities and transports. On API 31 and later those
 * arrays come straight from the request. Earlier, each fixed candidate ID is probed with
 * hasCapability or hasTransport, so only IDs in the candidate lists can appear.
 */
package unnamed

import android.net.NetworkRequest
import android.os.Build
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector as wh4
// File: unnamed/NetworkRequestUtils.kt
object NetworkRequestUtils {
    val ERROR_CODES = intArrayOf(13, 15, 14)

    // High 32 bits carry the index, low 32 bits the bound.
    fun packWithMode(pageIndex: Int, bound: RangeBound): Long {
        // For example, page 3 with End packs to 0x0000000300000001.
        return (pageIndex.toLong() shl 32) or (
            when (bound) {
                RangeBound.Start -> 0
                RangeBound.End -> 1
            }.toLong() and 0xFFFFFFFFL
        )
    }

    fun unpackMode(packed: Long): RangeBound? {
        // Only the low word is read, so the page index is ignored. A negative low word gives null,
        // and any positive one maps to End.
        val mode = (packed and 0xFFFFFFFFL).toInt()
        return when {
            mode < 0 -> null
            mode == 0 -> RangeBound.Start
            else -> RangeBound.End
        }
    }

    /**
     * Reads a value from budgetIterable while the coroutine is active and callIterator is true,
     * and returns once the value is at or below base(). Outcome ordinal 0 calls groupId and
     * resets. Ordinals 1 and 2 call composeCalendar and retry until max attempts are reached, then
     * report through tickCount and return.
     */
    suspend fun retryWithBackoff(
        callIterator: () -> Boolean,
        budgetIterable: () -> Long,
        base: () -> Long,
        subtractedMessageIds: suspend (Long, Int) -> CatchUpResult,
        groupId: RetrySuccessHandler,
        composeCalendar: RetryBackoffCoroutine,
        max: Int,
        tickCount: suspend (Long, CatchUpResult) -> Unit,
    ) {
        require(max > 0) { "maxAttempts must be positive" }
        var lastValue: Long? = null
        var attempt = 1
        while (coroutineContext.isActive && callIterator()) {
            val value: Long = budgetIterable()
            if (value <= base()) {
                return
            }
            // A new value restarts the attempt counter.
            if (lastValue == null || value != lastValue) {
                lastValue = value
                attempt = 1
            }
            val outcome = subtractedMessageIds(value, attempt)
            when (outcome.ordinal) {
                0 -> {
                    groupId(value)
                    // Clearing lastValue makes the next read start at attempt 1 even if the same
                    // value comes back.
                    lastValue = null
                    attempt = 1
                }
                1, 2 -> {
                    if (attempt >= max) {
                        tickCount(value, outcome)
                        return
                    }
                    composeCalendar(value, attempt)
                    attempt = (attempt + 1).coerceAtMost(Int.MAX_VALUE)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    fun getCapabilityList(request: NetworkRequest): IntArray {
        return if (Build.VERSION.SDK_INT >= 31) {
            request.capabilities
        } else {
            val candidates = intArrayOf(
                17, 5, 2, 10, 29, 19, 3, 32, 7, 4, 12, 36, 23, 0, 33, 20, 11, 13, 18, 21, 15, 35, 34, 8, 1, 25, 14,
                16, 6, 9
            )
            val capabilities = ArrayList<Int>()
            for (capability in candidates) {
                if (request.hasCapability(capability)) {
                    capabilities.add(capability)
                }
            }
            capabilities.toIntArray()
        }
    }

    fun getTransportList(request: NetworkRequest): IntArray {
        return if (Build.VERSION.SDK_INT >= 31) {
            request.transportTypes
        } else {
            val candidates = intArrayOf(2, 0, 3, 6, 10, 9, 8, 4, 1, 5)
            val transports = ArrayList<Int>()
            for (transport in candidates) {
                if (request.hasTransport(transport)) {
                    transports.add(transport)
                }
            }
            transports.toIntArray()
        }
    }

    var monitor: wh4? = null
}
