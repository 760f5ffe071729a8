package unnamed

import androidx.compose.material3.MenuDefaults

/**
 * material3's MenuDefaults under its shrunk name: a its TonalElevation in dp, read from the library (its getter's
 * name, getTonalElevation-D9Ej5fM, has a '-' Java cannot write).
 */
object tt5 {
    @JvmField
    val a: Float = MenuDefaults.TonalElevation.value
}
