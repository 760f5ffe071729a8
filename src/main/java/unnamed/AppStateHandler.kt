@file:JvmName("AppStateHandler")

package unnamed

/**
 * The read-aloud media-mix switch's change (AppStateToggleContent's kind 1 references it; AccountFunctionAdapter 14
 * runs the same steps): nothing while the setting already has [enabled]; else the state changes first, then the
 * preference is written ("enabled").
 */
fun setTtsMediaMixEnabled(appState: AccountRepository, enabled: Boolean) {
    val preference = appState.enabledPreference
    val current = preference.state.getValue() as EnabledState
    if (current.enabled != enabled) {
        preference.state.updateState(null, EnabledState.copy(current, enabled, null, 2))
        preference.preferences.edit().putBoolean("enabled", enabled).apply()
    }
}
