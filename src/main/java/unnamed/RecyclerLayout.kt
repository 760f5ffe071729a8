package unnamed

import androidx.recyclerview.widget.RecyclerView


/** The padding on the list's end (right) side. */
val RecyclerView.LayoutManager.endPadding: Int
    get() = paddingRight

fun RecyclerView.LayoutManager.childAt(index: Int): android.view.View? = getChildAt(index)
