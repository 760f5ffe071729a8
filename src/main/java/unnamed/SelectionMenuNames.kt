package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

/*
 * The selection container's text menu as MultiCaseFunction2 (a copy of foundation's SelectionManager menu builder and
 * its selection change, kinds 28 and default) reads it, under R8's names: plain holders of the state the copy uses
 *. g68/f68 (Selection, its anchors), g29/k29/y19/z19 (the menu's items) and fw (AnnotatedString) were there.
 */

/**
 * A selectable text of the container (foundation's Selectable): its id [a], its text ([e]), where it is laid out and
 * how its text is laid out (the line queries of the selection's magnifier, khb.e).
 */
class e66(
    @JvmField val a: Long,
    private val text: () -> fw,
    private val layout: () -> LayoutCoordinates?,
    private val textLayout: () -> TextLayoutResult?,
) {
    fun e(): fw = text()

    fun coordinates(): LayoutCoordinates? = layout()

    fun layoutResult(): TextLayoutResult? = textLayout()
}

/** The selection handle being dragged (foundation's Handle): the selection's start or end, or a text field's cursor. */
enum class y74 { Cursor, SelectionStart, SelectionEnd }

/** The container's selectables and the part of each that is selected (foundation's SelectionRegistrarImpl). */
class s78 {
    /** The selected part of each selectable, by its id. */
    class Subselections {
        private val byId = HashMap<Long, g68>()

        fun e(selectableId: Long): g68? = byId[selectableId]

        fun set(selectableId: Long, selection: g68?) {
            if (selection == null) byId.remove(selectableId) else byId[selectableId] = selection
        }

        fun clear() = byId.clear()
    }

    private val selectables = ArrayList<e66>()
    private val subselections = Subselections()

    fun subscribe(selectable: e66) {
        selectables.add(selectable)
    }

    fun unsubscribe(selectable: e66) {
        selectables.remove(selectable)
        subselections.set(selectable.a, null)
    }

    fun a(): Subselections = subselections

    /** The selectables in reading order within [containerCoordinates] (top to bottom, then left to right); unplaced ones last. */
    fun f(containerCoordinates: LayoutCoordinates): ArrayList<e66> {
        fun position(selectable: e66): Offset? =
            selectable.coordinates()?.takeIf { it.isAttached }?.let { containerCoordinates.localPositionOf(it, Offset.Zero) }
        return ArrayList(selectables.sortedWith(compareBy<e66>({ position(it)?.y ?: Float.MAX_VALUE }, { position(it)?.x ?: Float.MAX_VALUE })))
    }

    /** The selectables in the order they were registered. */
    fun all(): List<e66> = selectables
}

/**
 * The selection container's manager (foundation's SelectionManager): the registrar [X], the current selection, the
 * container's coordinates, and what the menu's items do with them (copy, select all, the toolbar shown again).
 */
class f78(@JvmField val X: s78, private val clipboard: ClipboardManager?) {
    @JvmField var selection: g68? = null

    @JvmField var containerCoordinates: LayoutCoordinates? = null

    /** Whether the selection's toolbar is shown. */
    @JvmField var toolbarShown: Boolean = false

    /** The handle being dragged, null while none is (its magnifier follows it: DispatchingCallback 27). */
    @JvmField var draggingHandle: y74? = null

    fun h(): y74? = draggingHandle

    fun i(): g68? = selection

    /** Whether some text is selected (the menu's Copy). */
    fun l(): Boolean = selectedText().isNotEmpty()

    /** The container's coordinates; the menu is built only for a placed container. */
    fun n(): LayoutCoordinates = checkNotNull(containerCoordinates) { "the selection container is not placed" }

    /**
     * A new selection of the container: kept, and split into the part of each selectable between its two ends
     * (in registration order); null clears it.
     */
    fun p(selection: g68?) {
        this.selection = selection
        val parts = X.a()
        parts.clear()
        if (selection == null) return
        val ordered = X.all()
        val startIndex = ordered.indexOfFirst { it.a == selection.a.c }
        val endIndex = ordered.indexOfFirst { it.a == selection.b.c }
        if (startIndex < 0 || endIndex < 0) return
        val first = minOf(startIndex, endIndex)
        val last = maxOf(startIndex, endIndex)
        val forward = startIndex < endIndex || (startIndex == endIndex && !selection.c)
        val from = if (forward) selection.a else selection.b
        val to = if (forward) selection.b else selection.a
        for (index in first..last) {
            val selectable = ordered[index]
            val length = selectable.e().Y.length
            val start = if (index == first) from.b else 0
            val end = if (index == last) to.b else length
            parts.set(selectable.a, g68(f68(ResolvedTextDirection.Ltr, start, selectable.a), f68(ResolvedTextDirection.Ltr, end, selectable.a), false))
        }
    }

    /** The selected text, the selectables' parts in order, one line each. */
    fun selectedText(): String = X.all().mapNotNull { selectable ->
        X.a().e(selectable.a)?.let { part ->
            val text = selectable.e().Y
            text.substring(minOf(part.a.b, part.b.b).coerceIn(0, text.length), maxOf(part.a.b, part.b.b).coerceIn(0, text.length))
        }
    }.filter { it.isNotEmpty() }.joinToString("\n")

    /** Copies the selected text to the clipboard. */
    fun copy() {
        clipboard?.setPrimaryClip(ClipData.newPlainText(null, selectedText()))
    }

    /** Selects every selectable's whole text. */
    fun selectAll() {
        val ordered = X.all()
        if (ordered.isEmpty()) return
        val first = ordered.first()
        val last = ordered.last()
        p(g68(f68(ResolvedTextDirection.Ltr, 0, first.a), f68(ResolvedTextDirection.Ltr, last.e().Y.length, last.a), false))
    }

    /** Shows the selection's toolbar again (after Select All changed what it spans). */
    fun showToolbar() {
        toolbarShown = selection != null
    }
}

/** An action of the container's menu (MultiCaseFunction2): kind 7 copies, 8 shows the toolbar again, 9 selects all. */
class j68(private val manager: f78, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            7 -> manager.copy()
            9 -> manager.selectAll()
            else -> manager.showToolbar()
        }
    }
}

/** A menu item's click (g29's onClick, handed the menu's session, which the caller closes): its action, then the follow-up if any. */
class h78(private val action: () -> Unit, private val then: (() -> Unit)?, @Suppress("unused") private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(session: Any?) {
        action()
        then?.invoke()
    }
}

/** The menu's components as they are added (the scope's builder): [a] adds one; [build] gives the menu's data. */
class f76 {
    private val components = ArrayList<y19>()

    fun a(component: y19) {
        components.add(component)
    }

    fun build(): z19 = z19(ArrayList(components))
}

/** The scope the menu is built in (foundation's TextContextMenuBuilderScope): its builder [a], and [a]() adds a separator. */
class x19(@JvmField val a: f76) {
    fun a() {
        a.a(k29())
    }
}

/** foundation's TextContextMenuKeys under R8's name: [b] is Copy's key, [d] Select All's. */
object nib {
    @JvmField val b: Any = androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys.CopyKey

    @JvmField val d: Any = androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys.SelectAllKey
}

/**
 * The centre of the selection's magnifier at one of its ends (foundation's getMagnifierCenter; khb.e, DispatchingCallback
 * 27): the end's horizontal position, kept within its line, at the middle of the line, in the container's
 * coordinates; unspecified while the end's text or the container is not laid out or the end lies past the text. The
 * magnifier follows the end itself here, so its size ([magnifierSize], an IntSize packed) does not move the centre.
 */
@Suppress("UNUSED_PARAMETER")
fun magnifierCenter(manager: f78, magnifierSize: Long, anchor: f68): Long {
    val selectable = manager.X.all().firstOrNull { it.a == anchor.c } ?: return Offset.Unspecified.packedValue
    val container = manager.containerCoordinates ?: return Offset.Unspecified.packedValue
    val coordinates = selectable.coordinates() ?: return Offset.Unspecified.packedValue
    val layout = selectable.layoutResult() ?: return Offset.Unspecified.packedValue
    if (anchor.b > layout.layoutInput.text.length) return Offset.Unspecified.packedValue
    val line = layout.getLineForOffset(anchor.b)
    val left = minOf(layout.getLineLeft(line), layout.getLineRight(line))
    val right = maxOf(layout.getLineLeft(line), layout.getLineRight(line))
    val x = layout.getHorizontalPosition(anchor.b, true).coerceIn(left, right)
    val y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f
    return container.localPositionOf(coordinates, Offset(x, y)).packedValue
}
