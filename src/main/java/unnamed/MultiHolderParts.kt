package unnamed

import androidx.compose.runtime.State
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.ripple
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.Modifier
import com.google.protobuf.MessageLite
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import okhttp3.OkHttpClient

/**
 * The lazy list's content that MultiHolder.createItemNode reads (foundation's item provider held): [itemsProvider]
 * gives the current [ItemsSnapshot], [contentCache] the item nodes by key, [scope] the list's item scope.
 */
class LazyItemsHolder(@JvmField val itemsProvider: State<Any?>, @JvmField val scope: Any?) {
    @JvmField
    val contentCache = ItemContentCache()
}

/** One state of the list's items: their [keys] in order and each index's [content]. */
class ItemsSnapshot(@JvmField val keys: List<Any?>, @JvmField val content: (Int) -> Any?)

/** The node of one item: its index, key, the list's scope and its content (the latest snapshot's). */
class ItemNode(@JvmField val index: Int, @JvmField val key: Any?, @JvmField val scope: Any?, @JvmField var content: Any?)

/** The item nodes by key: a node is reused, with the new content, while the key stays at the same index with the same scope. */
class ItemContentCache {
    private val nodes = HashMap<Any?, ItemNode>()

    fun create(index: Int, keys: List<Any?>, scope: Any?, content: Any?): ItemNode {
        val key = keys.getOrNull(index) ?: index
        val cached = nodes[key]
        if (cached != null && cached.index == index && cached.scope === scope) return cached.also { it.content = content }
        return ItemNode(index, key, scope, content).also { nodes[key] = it }
    }
}

/** The content of the item at [index] of [items] (a Kotlin function beside the Java ItemContent rows). */
fun ItemContent(index: Int, items: ItemsSnapshot): () -> Any? = { items.content(index) }

/** A component a registrar's entry gives (MultiHolder's entries constructor keeps it under its class). */
interface ComponentKey

/** One entry of the components set: the [component] it registers (MultiHolder.kt imports it as KeyEntry). */
class ComponentEntry(@JvmField val component: ComponentKey?)

/**
 * The HTTP client's cache (MultiHolder's DEFAULT_OPTIONS): the [directory] and its [maxSize] in bytes; with no
 * directory the client keeps no cache.
 */
class CacheConfig(@JvmField val directory: File? = null, @JvmField val maxSize: Long = 0L)

/** The cache [config] describes, set on the client's builder (none when it names no directory). */
fun OkHttpClient.Builder.cache(config: CacheConfig): OkHttpClient.Builder =
    cache(config.directory?.let { okhttp3.Cache(it, config.maxSize) })

/** MultiHolder kind 4's handler: the channel's handler for the holder that made it. */
class ChannelHandler(@JvmField val owner: Any?)

/** The size of this message as [codec] writes it (MultiHolder.writeMessage; Serializer.kt's schema). */
fun MessageLite.serializedSize(codec: Serializer): Int = getSerializedSize(codec)


/** The work MultiHolder.processFile runs on a file: given the file, the holder and the options, it answers its result. */
fun interface WorkRequest {
    suspend fun run(file: File, holder: Any?, options: Map<String, Any?>): Any?
}

/**
 * MultiHolder.processFile's block: [request] run on [file] with [holder] and [options]; a failure is the result's
 * exception.
 */
@Suppress("UNUSED_PARAMETER")
fun FileWorkBlock(
    file: File,
    request: WorkRequest,
    holder: Any?,
    options: Map<String, Any?>,
    completion: Continuation<*>?,
    kind: Byte,
): suspend CoroutineScope.() -> Result<Any?> = { runCatching { request.run(file, holder, options) } }

/**
 * The ripple node whose colour MultiHolder.resolveColor works out (material3's theme-aware ripple): [styleState]
 * holds its own [ColorState]; 16L is the unspecified colour.
 */
open class RippleNodeHolder(color: Long = 16L) : Modifier.Node() {
    class Style(@JvmField var current: Any?)

    @JvmField
    val styleState = Style(ColorState(color))
}

/**
 * A ripple's spec (StrokeDefaults' filled and outlined ripples; MultiHolder.resolveColor reads its [color]): whether it
 * is [bounded], its [radius] (NaN: the default), its [color] (a packed compose Color; 16L = unspecified), the [shape]
 * it is clipped to (null: none) and whether it follows the theme ([themed]). As an indication (a selectable surface's,
 * ColorPickerContent) it is drawn by material3's ripple of the same bounds, radius and colour.
 */
class ColorState(
    @JvmField val bounded: Boolean,
    @JvmField val radius: Float,
    @JvmField val color: Long,
    @JvmField val shape: androidx.compose.ui.graphics.Shape?,
    @JvmField val themed: Boolean,
) : IndicationNodeFactory {
    /** A bounded themed ripple of [color] at the default radius. */
    constructor(color: Long) : this(true, Float.NaN, color, null, true)

    private val ripple by lazy { ripple(bounded, radius.dp, Color(color.toULong())) }

    override fun create(interactionSource: InteractionSource): DelegatableNode = ripple.create(interactionSource)

    override fun equals(other: Any?): Boolean = other is ColorState && other.bounded == bounded &&
        other.radius.compareTo(radius) == 0 && other.color == color && other.shape == shape && other.themed == themed

    override fun hashCode(): Int = java.util.Objects.hash(bounded, radius, color, shape, themed)
}

/** The ripple colour that material3's LocalRippleConfiguration sets over the content colour. */
class ColorOverride(@JvmField val color: Long)

object ColorLocals {
    /** material3's LocalRippleConfiguration's colour; none while no configuration is provided. */
    @JvmField
    val OVERRIDE = compositionLocalWithComputedDefaultOf<ColorOverride?> {
        LocalRippleConfiguration.currentValue?.let { ColorOverride(it.color.value.toLong()) }
    }
}
