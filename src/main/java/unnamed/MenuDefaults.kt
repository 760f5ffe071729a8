package unnamed

/** material3's MenuDefaults.TonalElevation (a Dp, here its value) under the media picker's name. */
object MenuDefaults {
    @JvmField
    val TONAL_ELEVATION: Float = androidx.compose.material3.MenuDefaults.TonalElevation.value
}
