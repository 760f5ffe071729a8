package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Color's constants and functions under the names the screens give them; the
 * type itself is Color. Colors are their packed value, a long, as in compiled code.
 */
object ColorValue {
    @JvmField val BLACK: Long = dl1.b
    @JvmField val b: Long = dl1.b
    @JvmField val DEFAULT_COLOR: Long = dl1.b
    /** ColorUtils.BASE (Black, the shadows' colour) under this holder's name: ChartBarsDrawer's thumb outline. */
    @JvmField val BASE: Long = ColorUtils.BASE
    @JvmField val defaultColor: Long = dl1.b
    @JvmField val WHITE: Long = dl1.c
    /** The dark backdrop that [onBackdrop] content stands on (ProtoPreferences.ShowText's round button, black at 55%). */
    @JvmField val backdrop: Long = dl1.b
    @JvmField val onBackdrop: Long = dl1.c
    @JvmField val TRANSPARENT: Long = dl1.f
    @JvmField val UNSPECIFIED: Long = dl1.g

    /** The read by which compiled code has Color initialised before it compares colors; its value is not used. */
    @JvmField val hashSeed: Int = dl1.h

    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = dl1.b(color, alpha)

    @JvmStatic
    fun copyWithAlpha(color: Long, alpha: Float): Long = dl1.b(color, alpha)

    /** Color equality on packed values. */
    @JvmStatic
    fun areEqual(color: Long, other: Long): Boolean = dl1.box(color) == dl1.box(other)

    /** Kotlin's ULong toString (an unsigned timestamp in a data class's toString), the one member here that is not Color's. */
    @JvmStatic
    fun format(value: Long): String = value.toULong().toString()

    /**
     * material3's dropdown menu content padding above and below its items (DropdownMenuVerticalPadding, in dp), the
     * one number here that is not Color's: SettingsScreenLambda 1 is the menu's scrolling column (padded vertically by
     * it, at its max intrinsic size, scrolling with the menu's scroll state).
     */
    @JvmField val value: Float = MenuPaddings.VERTICAL
}
