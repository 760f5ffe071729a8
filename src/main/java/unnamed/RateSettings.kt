package unnamed

import android.content.Context
import android.provider.Settings
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The read-aloud speech rate: the rate the user picked for the app ([override], null while the system's rate
 * applies: the TTS bar and its rate dialog read it), else the device's default text-to-speech rate.
 */
class RateSettings(private val context: Context) {
    @JvmField val override = MutableStateFlow<Float?>(null)

    /** The device's default text-to-speech rate ("tts_default_rate", in hundredths; 1 when unset). */
    fun defaultRate(): Float = Settings.Secure.getInt(context.contentResolver, "tts_default_rate", 100) / 100f
}
