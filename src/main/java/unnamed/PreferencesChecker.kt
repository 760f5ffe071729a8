package unnamed

import android.content.Context

/**
 * Lazily checks the selected SharedPreferences keys once the gate passes. With the all-keys marker
 * any stored entry counts.
 */
class PreferencesChecker(
    private val context: Context,
    private val prefsName: String,
    keys: Set<String>,
    private val gate: Unit_Gate,
    private val update: PreferencesUpdate,
) {

    private val prefs by lazy {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }

    /**
     * This is an identity check, so only the ALL_PREFERENCE_KEYS instance means all keys, stored
     * here as null. An equal set is treated as an explicit key list.
     */
    private val keys: Set<String>? = if (keys === ALL_PREFERENCE_KEYS) null else keys.toSet()

    suspend fun hasPendingKeys(data: Any?): Boolean {
        if (!gate.check(data)) return false
        // Preferences are loaded lazily, so they are read only after the gate passes.
        val selectedKeys = keys ?: return prefs.all.isNotEmpty()
        return selectedKeys.any { key -> prefs.contains(key) }
    }
}
