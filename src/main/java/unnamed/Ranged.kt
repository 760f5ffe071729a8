package unnamed

import android.view.View

/**
 * The bounds check's view of a list (ObjectHolder's list role): how many children it shows, each child by index,
 * the room left before the list's end, and a child's left and right edges with its decoration insets and margins.
 */
interface Ranged {
    fun getItemCount(): Int

    fun findViewAt(i: Int): View?

    fun getOffsetRemaining(): Int

    fun getLeftInset(view: View): Int

    fun getRightInset(view: View): Int
}
