package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * The list's layout manager, as ObjectHolder's bounds check reads it: its children ([childAt], childCount) and
 * its width less the end padding.
 */
typealias RecyclerLayout = RecyclerView.LayoutManager

/** The padding on the list's end (right) side. */
val RecyclerView.LayoutManager.endPadding: Int
    get() = paddingRight

fun RecyclerView.LayoutManager.childAt(index: Int): android.view.View? = getChildAt(index)
