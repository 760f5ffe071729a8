package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TimePickerColors
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.animation.core.AnimationSpec
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.min

/**
 * Layout helpers under the name their callers give them (ContentLambda6 4: a chat row's content laid out in a row
 * under its semantics modifier, with the layout's default arrangement).
 */
object CalendarUtils {
    /** The dial indicator's centre (DispatchFunction2 13): x and y in dp packed as a size is (PackedSize), x high. */
    @JvmStatic
    fun sizeOf(view: FloatView): Long {
        val (x, y) = view.centre.value
        return Size(x, y).packedValue
    }

    /** The arrangement a row takes when its caller names none: its children from the start. */
    @JvmField
    val defaultLayout: Arrangement.Horizontal = Arrangement.Start

    /** Lays [content] (a composable lambda over the row's scope, as Java hands it) out in a row over [modifier], placed by [arrangement]. */
    @JvmStatic
    @Composable
    fun showLayout(modifier: Modifier, arrangement: Arrangement.Horizontal, content: Function3<Any?, Composer, Int, Any?>) {
        Row(modifier = modifier, horizontalArrangement = arrangement) {
            content.invoke(this, currentComposer, 0)
        }
    }

    /**
     * The view's current value as a square size (SwitchTask 6): the value for both width and height, packed as
     * PackedSize packs one (width's float bits high, height's low).
     */
    @JvmStatic
    fun packedSize(view: FloatView): Long {
        val side = view.animator.value
        return Size(side, side).packedValue
    }
    /** The time picker's AM/PM toggle side by side (ScreenContentLambda4 0 restarts it): [state]'s period, in [colors]. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun renderPrimary(modifier: Modifier, state: Calendar2, colors: TimePickerColors) {
        Row(modifier = modifier) { PeriodToggle(state, colors) }
    }

    /** The same toggle stacked (ScreenContentLambda4's other kind). */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun renderSecondary(modifier: Modifier, state: Calendar2, colors: TimePickerColors) {
        Column(modifier = modifier) { PeriodToggle(state, colors) }
    }

    // The two halves of the day (period 0 AM, 1 PM); a tap makes its half the state's period.
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun PeriodToggle(state: Calendar2, colors: TimePickerColors) {
        for ((period, label) in listOf(0 to "AM", 1 to "PM")) {
            val selected = state.period == period
            Text(
                text = label,
                color = if (selected) colors.periodSelectorSelectedContentColor else colors.periodSelectorUnselectedContentColor,
                modifier = Modifier
                    .background(if (selected) colors.periodSelectorSelectedContainerColor else colors.periodSelectorUnselectedContainerColor)
                    .selectable(selected = selected, onClick = { state.setPeriod(period) })
                    .padding(12.dp),
            )
        }
    }

    /**
     * The dial's tap (OffsetAnimationLambda): the hand turns to the tapped point ([x], [y] from the dial's [center],
     * an IntOffset packed, x high) and the ring's radius moves to the tap's distance with [spec], at most
     * [maxDistance] when [clip] holds. Reading chosen: nothing else calls it; its arguments are the tap, a bound, a
     * flag, a centre and a spec, as a dial's tap handler takes them.
     */
    @JvmStatic
    suspend fun canScrollVertically(view: FloatView, x: Float, y: Float, maxDistance: Float, clip: Boolean, center: Long, spec: AnimationSpec<*>) {
        val centre = IntOffset(center)
        val dx = x - centre.x
        val dy = y - centre.y
        view.angle.floatValue = atan2(dy, dx)
        val distance = hypot(dx, dy)
        @Suppress("UNCHECKED_CAST")
        view.animator.animateTo(if (clip) min(distance, maxDistance) else distance, spec as AnimationSpec<Float>)
    }
}
