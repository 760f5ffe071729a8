package unnamed

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks
import androidx.camera.core.impl.Quirk
import androidx.camera.core.impl.Quirks

/**
 * camera-camera2's device quirks (DeviceQuirks) under the names the merged holders read them by:
 * ObjectHolder's and CompositeHandler's default role holds the device's ExtraCroppingQuirk, looked
 * up in the loaded quirks (null on a device without it).
 */
object QuirkSettings {
    /** The quirks loaded for this device. */
    @JvmField
    val registry: Quirks = DeviceQuirks.getAll()

    /** The quirks loaded for this device. */
    @JvmStatic
    fun all(): Quirks = DeviceQuirks.getAll()

    /** The quirks loaded for this device (CompositeHandler's `ny2.a()`). */
    @JvmStatic
    fun a(): Quirks = DeviceQuirks.getAll()
}

/** The same device quirks under the name CompositeHandler reads them by. */
typealias ny2 = QuirkSettings

/** The loaded quirk of the given class, or null (Quirks.get). */
fun <T : Quirk> Quirks.b(type: Class<T>): T? = get(type)
