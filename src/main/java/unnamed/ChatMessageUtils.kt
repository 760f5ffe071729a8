/*
 * Holds chat helpers: four prebuilt ro1 entries, a chat icon vector built on first use, a
 * classifier that turns raw bytes into a ChatResult or FailedChatResult, and limiters that cap
 * strings and lists before display. The icon is stored in chatIcon by the first createChatIcon
 * call and returned from there afterwards. The list limiters share a 256-item ceiling, and
 * limitNestedItems spends a single budget across the root and then the children in order.
 */
package unnamed
import kotlinx.coroutines.Dispatchers

import dev.ipf.marmotkit.MarkdownDocumentFfi
import kotlin.math.min

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.vector.ImageVector as wh4
import unnamed.TableRows as GroupSnapshot
import unnamed.MarkdownTableRowWindow as NestedItemWindow
object ChatMessageUtils {
    /**
     * The four entries differ only in their key number and last argument: the first three wrap bp1
     * with tags 18, 19 and 20, the fourth wraps cp1 with 8.
     */
    @JvmField
    val entryStyleFirst: ro1 = ro1(1566067539, false, bp1(18.toByte()))

    @JvmField
    val entryStyleSecond: ro1 = ro1(-2052105896, false, bp1(19.toByte()))

    @JvmField
    val entryStyleThird: ro1 = ro1(-849968905, false, bp1(20.toByte()))

    @JvmField
    val entryStyleFourth: ro1 = ro1(-170001478, false, cp1(8.toByte()))

    /**
     * Null until createChatIcon stores the built vector; later calls return it without rebuilding.
     */
    @JvmField
    var chatIcon: wh4? = null

    /**
     * Builds the chat icon vector once and caches it in [chatIcon].
     */
    @JvmStatic
    fun createChatIcon(): wh4 {
        val cached = chatIcon
        if (cached != null) {
            return cached
        }
        val builder = VectorBuilder.create("AutoMirrored.Filled.Chat", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
        gu9.a
        val fill = xl8.create(dl1.b)
        val path = ry0.c(20.0f, 2.0f, 4.0f, 2.0f)
        path.d(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
        path.g(2.0f, 22.0f)
        path.h(4.0f, -4.0f)
        path.f(14.0f)
        path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.g(22.0f, 4.0f)
        path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        path.b()
        path.i(6.0f, 9.0f)
        path.f(12.0f)
        path.m(2.0f)
        ry0.r(path, 6.0f, 11.0f, 6.0f, 9.0f)
        path.i(14.0f, 14.0f)
        path.g(6.0f, 14.0f)
        path.m(-2.0f)
        path.f(8.0f)
        path.m(2.0f)
        path.b()
        path.i(18.0f, 8.0f)
        path.g(6.0f, 8.0f)
        path.g(6.0f, 6.0f)
        path.f(12.0f)
        path.m(2.0f)
        path.b()
        vh4.a(builder, path.a, 0, fill)
        return builder.b().also { chatIcon = it }
    }

    /**
     * Classifies [bytes] as text or as a failure reason and, for Markdown content, parses the
     * text with [parsePerf].
     */
    @JvmStatic
    suspend fun parseMarkdownDocument(
        loaded: LoadedChatContent,
        bytes: ByteArray,
        parsePerf: ChatPerfLoggerHolder,
    ): Any {
        // Check file content validity
        return when (val utf8CheckResult = xp2.r0(Dispatchers.Default, dh0(bytes, null, 3.toByte())) as Result2) {
            // Empty maps to MarkdownResult.Binary, Invalid to InvalidEncoding and TooLarge to
            // TooLarge; only Success carries text.
            Result2.Empty -> FailedChatResult(MarkdownResult.Binary)

            is Result2.Success -> {
                // Other kinds keep the text with a null document, so parsePerf runs only for
                // Markdown.
                val document = if (loaded.kind == ChatContentKind.Markdown) {
                    parsePerf.parse(utf8CheckResult.text)
                } else {
                    null
                }
                ChatResult(ChatSnapshot(loaded, utf8CheckResult.text, document))
            }

            Result2.Invalid -> FailedChatResult(MarkdownResult.InvalidEncoding)
            Result2.TooLarge -> FailedChatResult(MarkdownResult.TooLarge)
        }
    }

    // ---------------------------------------------------------------------------
    // String / collection helpers
    // ---------------------------------------------------------------------------

    /**
     * Truncate [text] to at most [limit] Unicode code points, preserving surrogate pairs.
     */
    @JvmStatic
    fun truncateToCodePoints(limit: Int, text: String): String {
        // Counting happens after stripBidi, so the limit applies to the stripped text; for limit 3
        // and "a😀bc" (unchanged by stripping), four code points exceed it, offsetByCodePoints
        // gives 4 chars and "a😀b" is returned with the pair intact.
        val stripped = TextSanitizer.stripBidi(text)
        val totalCodePoints = stripped.codePointCount(0, stripped.length)
        return if (totalCodePoints <= limit) {
            stripped
        } else {
            val endIndex = stripped.offsetByCodePoints(0, limit)
            stripped.substring(0, endIndex)
        }
    }

    @JvmStatic
    fun <T> limitItems(items: List<T>): List<T> {
        // For 300 items the first 256 are returned; with 256 or fewer the same list instance comes
        // back.
        if (items.size <= 256) return items
        return items.take(256)
    }

    /**
     * Keeps at most 12 items of [root] and of each child, at most 256 children, and at most
     * 256 items in total.
     */
    @JvmStatic
    fun <T> limitNestedItems(
        root: List<T>,
        children: List<List<T>>,
    ): GroupSnapshot {
        // With a 20-item root, 12 are kept and flagged, leaving 244; thirty children of ten fill
        // 24 windows fully, the 25th gets 4 and is flagged, the budget hits 0, and the result is
        // flagged because 25 of 30 children were kept.
        val rootCount = min(root.size, min(12, 256))
        var sharedBudget = 256 - rootCount
        val preparedRoot = NestedItemWindow(root.take(rootCount), rootCount < root.size)

        val preparedChildren = ArrayList<NestedItemWindow>()
        val childCount = min(children.size, 256)
        var index = 0
        while (index < childCount && sharedBudget > 0) {
            val child = children[index]
            val visibleCount = min(child.size, min(12, sharedBudget))
            sharedBudget -= visibleCount
            preparedChildren.add(NestedItemWindow(child.take(visibleCount), visibleCount < child.size))
            index++
        }

        return GroupSnapshot(
            preparedRoot,
            preparedChildren,
            preparedChildren.size < children.size,
        )
    }

    /**
     * Truncates a string longer than 19 characters to its first 12 and last 6 characters
     * joined by an ellipsis.
     */
    @JvmStatic
    fun truncateTitle(value: String): String {
        // A 25-character title becomes its first 12 characters, the ellipsis and its last 6, 19 in
        // all; lengths count UTF-16 chars after sanitizeForDisplay.
        val safe = sanitizeForDisplay(value, value)
        if (safe.length <= 19) return safe
        return "${safe.take(12)}\u2026${safe.takeLast(6)}"
    }
}
