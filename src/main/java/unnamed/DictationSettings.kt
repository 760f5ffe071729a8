package unnamed

import android.content.SharedPreferences

/**
 * The dictation settings (the app state's `dbHelper`): what the dictation session reads when it
 * starts, through ThunkAction 20 (the silence timeout) and 21 (what a finished dictation does), as
 * one DictationPreferenceState, the value the dictation settings screen shows and sets. Read from the
 * app's preferences each time. Reading chosen (no file names the keys or the defaults): the two
 * keys below; with no stored timeout a dictation does not finish after silence, and with no stored
 * (or an unknown) behaviour its text is pasted into the draft.
 */
class DictationSettings(private val prefs: SharedPreferences) {
    fun snapshot(): DictationPreferenceState {
        val mode = prefs.getString(DELIVERY_KEY, null)
        return DictationPreferenceState(
            if (prefs.contains(SILENCE_KEY)) prefs.getLong(SILENCE_KEY, 0L) else null,
            DeliveryMode.values().firstOrNull { it.name == mode } ?: DeliveryMode.PasteIntoDraft,
        )
    }

    /** Stores the pause after which a dictation finishes; null stops it finishing after silence. */
    fun setFinishAfterSilence(millis: Long?) {
        prefs.edit().apply { if (millis == null) remove(SILENCE_KEY) else putLong(SILENCE_KEY, millis) }.apply()
    }

    /** Stores what a finished dictation does with its text. */
    fun setDeliveryMode(mode: DeliveryMode) {
        prefs.edit().putString(DELIVERY_KEY, mode.name).apply()
    }

    private companion object {
        const val SILENCE_KEY = "dictation_finish_after_silence_ms"
        const val DELIVERY_KEY = "dictation_delivery_mode"
    }
}
