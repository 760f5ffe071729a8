/*
 * Holds Compose helpers for the White Noise logo and some modifier builders. showLogo draws the
 * ic_wn_mark icon with a localized description, tinted by a theme colour's brightness, and
 * registers a ShowLogoRestart with its arguments. awaitWithCondition loads a payload only when a
 * condition holds, and withOnClick and the offset functions wrap values into modifier elements.
 */
package unnamed

import dev.ipf.whitenoise.android.R

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.Composer
import unnamed.ConditionSource as PointerIconHelper
import androidx.compose.ui.graphics.vector.ImageVector as wh4
object WhiteNoiseLogo {

    @JvmStatic
    fun showLogo(
        modifier: Modifier,
        size: Float,
        composer: Composer,
        its: Int,
    ) {
        var logoModifier = modifier
        composer.f0(-384715146)
        // For example, its 0 gives dirty 6, and 6 masked with 0x13 is 2, so the first argument is
        // true; its 0x12 gives 0x16, masked to 18, so it is false.
        val dirty = its or 6
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val themeLocal = fj5.a
            val chosenColour: Long
            // Light backgrounds get the theme's contrast colour, dark ones the default.
            if (zl7.c0((composer.j(themeLocal) as cj5).a.n) > 0.5f) {
                composer.e0(-344060798)
                chosenColour = (composer.j(themeLocal) as cj5).a.o
                composer.q(false)
            } else {
                composer.e0(-344060037)
                composer.q(false)
                chosenColour = dl1.c
            }

            val icon = uhb.b(
                R.drawable.ic_wn_mark,
                composer,
            )
            val description = gj5.r0(
                R.string.white_noise_logo,
                composer,
            )
            // The icon is sized from e36.X rather than the incoming modifier, and the restart
            // below captures that value.
            logoModifier = e36.X
            je4.b(
                icon,
                description,
                fi8.p(
                    logoModifier,
                    size,
                ),
                chosenColour,
                composer,
                0x8,
            )
        } else {
            composer.Y()
        }
        val scope = composer.u()
        if (scope != null) {
            scope.updateScope(ShowLogoRestart(logoModifier, size, its))
        }
    }

    @JvmStatic
    suspend fun awaitWithCondition(
        lk: PointerIconHelper,
        ln: ResultLoader,
    ): Any {
        // The condition value must be a Boolean, and false returns NotLoaded without calling load.
        if (!(lk.currentValue() as Boolean)) {
            return NotLoaded
        }

        // load's result is cast to LoadedPayload, so any other type throws ClassCastException.
        val qm = ln.load() as LoadedPayload

        return Loaded(qm)
    }

    @JvmStatic
    fun withOnClick(
        modifier: Modifier,
        onClick: Function1<Any?, Any?>,
    ): Modifier {
        return modifier.D(
            pq6(
                onClick,
            ),
        )
    }

    @JvmStatic
    fun offset(
        modifier: Modifier,
        horizontalOffset: Float,
        verticalOffset: Float,
    ): Modifier {
        return modifier.D(
            kq6(
                horizontalOffset,
                verticalOffset,
            ),
        )
    }

    @JvmStatic
    fun verticalOffset(verticalOffset: Float): Modifier {
        // For example, verticalOffset(8f) is offset(e36.X, 0f, 8f).
        return offset(
            modifier = e36.X,
            horizontalOffset = 0.0f,
            verticalOffset = verticalOffset,
        )
    }

    @JvmField
    var defaultStyle: wh4? = null
}
