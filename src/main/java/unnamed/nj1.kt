/*
 * Holds Compose library constants for Java callers: @JvmField turns each property of the object
 * into a static field, set once when the object first loads.
 */
package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.autofill.ContentDataType

/** Alignment's constants under their shrunk names; w0, x0 the runtime's never-equal and referential policies; r0 compose ui's ContentDataType.None. */
object nj1 {
    @JvmField val Y: Alignment = Alignment.TopStart
    @JvmField val Z: Alignment = Alignment.TopCenter
    @JvmField val d0: Alignment = Alignment.CenterStart
    @JvmField val e0: Alignment = Alignment.Center
    @JvmField val f0: Alignment = Alignment.CenterEnd
    @JvmField val g0: Alignment = Alignment.BottomStart
    @JvmField val h0: Alignment = Alignment.BottomCenter
    @JvmField val i0: Alignment = Alignment.BottomEnd
    /**
     * j0 to l0 align only vertically, as a Row's children take them; m0 to o0 align only
     * horizontally, as a Column's children take them.
     */
    @JvmField val j0: Alignment.Vertical = Alignment.Top
    @JvmField val k0: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val l0: Alignment.Vertical = Alignment.Bottom
    @JvmField val m0: Alignment.Horizontal = Alignment.Start
    @JvmField val n0: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val o0: Alignment.Horizontal = Alignment.End
    /**
     * With w0 every write to a state counts as a change, even of an equal value; with x0 only a
     * write of a different instance does.
     */
    @JvmField val w0: SnapshotMutationPolicy<Any?> = neverEqualPolicy()
    @JvmField val x0: SnapshotMutationPolicy<Any?> = referentialEqualityPolicy()
    @JvmField val r0: ContentDataType = ContentDataType.None
}
