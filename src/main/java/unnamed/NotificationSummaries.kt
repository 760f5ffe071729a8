/*
 * Derives the numbers a notification summary uses: a median limit that takes an explicit count
 * first, and a text and limit taken from an optional message record. fetchSummary loads a record
 * through the caller's suspend loader and summarizes it with the event id as fallback. It gates
 * the result through the policy and loads a second time only when the first text is still just the
 * event id.
 */
package unnamed

import dev.ipf.marmotkit.AppMessageRecordFfi
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object NotificationSummaries {
    /**
     * This limit goes with text for a null message or one without a reference. EXPANDED_LIMIT goes
     * with text for a message that has one.
     */
    private const val COLLAPSED_LIMIT = 20
    private const val EXPANDED_LIMIT = 40

    @JvmStatic
    fun resolveMedianLimit(
        accountPubkey: String,
        welcomeAccountCounts: Map<String, Int>,
        welcomeGroupCount: Int?,
        activeGroupCounts: ArrayList<Int>,
    ): Int? {
        // The order of precedence is: a positive welcome group count, then a positive count stored
        // for the account key, and only then the median of the active counts.
        welcomeGroupCount?.takeIf { it > 0 }?.let { return it }
        welcomeAccountCounts[accountPubkey]?.takeIf { it > 0 }?.let { return it }
        // Zero and negative counts are dropped before sorting. If nothing is left, the result is
        // null.
        val sortedCounts = activeGroupCounts.filter { it > 0 }.sorted()
        if (sortedCounts.isEmpty()) return null
        val mid = sortedCounts.size / 2
        // For example, [5, 0, 2, 9] becomes [2, 5, 9] with mid 1, giving 5. [2, 4, 7, 10] has mid
        // 2 and gives (7 + 4) / 2 = 5, because integer division truncates.
        return if (sortedCounts.size % 2 == 1) {
            sortedCounts[mid]
        } else {
            (sortedCounts[mid] + sortedCounts[mid - 1]) / 2
        }
    }

    /** The same with the counts as any list (ScrollOffsetCalculator2: a message row's height, the kept heights, the bubbles' heights). */
    @JvmStatic
    fun resolveMedianLimit(key: String, keptCounts: Map<String, Int>, count: Int?, counts: List<Int>): Int? =
        resolveMedianLimit(key, keptCounts, count, ArrayList(counts))

    @JvmStatic
    fun summarize(message: AppMessageRecordFfi?, fallback: String): NotificationSummary {
        // With no record, the fallback text is used with the collapsed limit.
        if (message == null) {
            return NotificationSummary(fallback, COLLAPSED_LIMIT)
        }
        val summary = if (MessagePreviewUtils.hasReference(message)) {
            // The "e" tag's value may be null here. In that case the fallback text is used below,
            // but the expanded limit still applies.
            MessagePreviewUtils.tagValue(message, "e")
        } else {
            null
        }
        val text = summary ?: fallback
        // The limit depends only on whether the message has a reference, not on whether the tag
        // value was found.
        val limit = if (MessagePreviewUtils.hasReference(message)) EXPANDED_LIMIT else COLLAPSED_LIMIT
        return NotificationSummary(text, limit)
    }

    /**
     * True only when nothing is loading, more is available, and fewer than medianLimit items are
     * loaded. For example, 12 loaded against 20 with hasMore true gives true.
     */
    @JvmStatic
    fun isUpdateDue(loadedCount: Int, medianLimit: Int, isLoading: Boolean, hasMore: Boolean): Boolean =
        !isLoading && hasMore && loadedCount < medianLimit

    suspend fun fetchSummary(
        eventId: String,
        loader: GroupAdminCoroutine,
        policy: DispatchingFunction,
    ): String? {
        // The loader's result must be an AppMessageRecordFfi or null. Anything else makes the cast
        // throw.
        val showContent = loader()
        val baseline = summarize(showContent as AppMessageRecordFfi?, eventId)
        // If the policy rejects the first summary, the result is null and no second load happens.
        return if (!(policy(baseline.text, baseline.limit) as Boolean)) {
            null
        } else if (!StringUtil.same(baseline.text, eventId)) {
            baseline.text
        } else {
            // The second load happens only when the first summary fell back to the event id.
            val expandedContent = loader()
            val expanded = summarize(expandedContent as AppMessageRecordFfi?, eventId)
            // If the second load still yields the same text, the baseline is returned without
            // asking the policy again.
            if (StringUtil.same(expanded.text, baseline.text)) {
                baseline.text
            } else if (policy(expanded.text, expanded.limit) as Boolean) {
                expanded.text
            } else {
                null
            }
        }
    }
}

/** fetchSummary's loader: the compiled suspend block (its message record load) run in the caller's coroutine. */
internal suspend operator fun GroupAdminCoroutine.invoke(): Any? = suspendCoroutineUninterceptedOrReturn { invoke(it) }

/** fetchSummary's policy: the suspend reference (text, limit) run in the caller's coroutine. */
internal suspend operator fun DispatchingFunction.invoke(first: Any?, second: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { invoke(first, second, it) }
