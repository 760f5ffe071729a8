@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import kotlinx.coroutines.sync.Mutex

/*
 * Density's conversions in their compiled form, the units as the raw floats and packed longs that
 * the JVM passes (ThrottledDensity forwards each of them to the density it wraps): a TextUnit, a
 * Size and a DpSize are packed longs, a Dp is its float.
 */

/** toDp(TextUnit). */
fun Density.toDp(sp: Long): Float = TextUnit(sp).toDp().value

/** toDpSize(Size). */
fun Density.toDpSizeLong(size: Long): Long = Size(size).toDpSize().packedValue

/** toPx(TextUnit). */
fun Density.toSpFromLong(sp: Long): Float = TextUnit(sp).toPx()

/** toSp(Dp). */
fun Density.toSpLong(dp: Float): Long = Dp(dp).toSp().packedValue

/** toDp(Int): pixels to dp. */
fun Density.toDpFromInt(px: Int): Float = px.toDp().value

/** toDp(Float): pixels to dp. */
fun Density.roundToPxFloat(px: Float): Float = px.toDp().value

/** toPx(Dp). */
fun Density.toPxFloat(dp: Float): Float = Dp(dp).toPx()

/** roundToPx(TextUnit). */
fun Density.roundToPx(sp: Long): Int = TextUnit(sp).roundToPx()

/** toSp(Float): pixels to sp. */
fun Density.toPxLong(px: Float): Long = px.toSp().packedValue

/** toSize(DpSize). */
fun Density.toPxFromLong(size: Long): Long = DpSize(size).toSize().packedValue

/** roundToPx(Dp). */
fun Density.roundToPxFromDp(dp: Float): Int = Dp(dp).roundToPx()

/*
 * A press scope's mutex (ThrottledDensity): a waiter locks it and is let through when the press
 * ends and the lock is released.
 */

/** Waits for the lock and takes it. */
suspend fun Mutex.await() = lock(null)

/** Releases the lock held for [owner]. */
fun Mutex.resume(owner: Any?) = unlock(owner)

/** Whether the lock is held, so that someone waits on it. */
fun Mutex.hasWaiter(): Boolean = isLocked
