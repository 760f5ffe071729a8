package unnamed

import android.view.View

/**
 * The bounds a list's visibility check measures children against (RecyclerView's
 * ViewBoundsCheck.Callback, package-private, under R8's names): a child's start and end with
 * its decoration and margins, the parent's start and end inside its padding, a child by index.
 */
interface l74 {
    fun g(child: View): Int

    fun s(child: View): Int

    fun l(): Int

    fun m(): Int

    fun q(index: Int): View?
}
