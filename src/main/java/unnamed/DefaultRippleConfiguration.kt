package unnamed

import androidx.compose.material3.RippleConfiguration

/** material3's default ripple configuration (LocalRippleConfiguration's default); its constructor's defaults are Kotlin's only. */
object DefaultRippleConfiguration {
    @JvmStatic
    fun create(): RippleConfiguration = RippleConfiguration()
}
