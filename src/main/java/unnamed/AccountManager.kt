package unnamed

import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The app's state, one per process (the function references name it WhiteNoiseAppState). The
 * application builds it once, as an [AccountRepository]; the screens hold it as AccountManager.
 * Its settings live in the private "whitenoise" preferences and are mirrored here as states, so
 * the screens recompose when a setting changes; each setter writes the state first, then the
 * preference.
 */
open class AccountManager(application: Application) {
    @JvmField val appContext: Context = application.applicationContext

    @JvmField val prefs: SharedPreferences = appContext.getSharedPreferences("whitenoise", Context.MODE_PRIVATE)

    /** The theme; ActionLambda writes it with its "theme_mode" preference. */
    @JvmField val themeMode: MutableState<ThemeMode> =
        mutableStateOf(ThemeMode.fromPreference(prefs.getString("theme_mode", null)))

    /** "allow_chat_screenshots": whether the window may be captured (true unless turned off). */
    @JvmField val loggedInState: MutableState<Boolean> = mutableStateOf(prefs.getBoolean("allow_chat_screenshots", true))

    /** "force_incognito_keyboard". */
    @JvmField val featureFlags: MutableState<Boolean> = mutableStateOf(prefs.getBoolean("force_incognito_keyboard", false))

    /** "developer_mode". */
    @JvmField val accountActivationState: MutableState<Boolean> = mutableStateOf(prefs.getBoolean("developer_mode", false))

    /** "streaming_debug_mode". */
    @JvmField val accountsFlow: MutableState<Boolean> = mutableStateOf(prefs.getBoolean("streaming_debug_mode", false))

    /** "require_app_unlock": whether opening the app asks for the device credential. */
    @JvmField val appUnlockRequiredState: MutableState<Boolean> = mutableStateOf(prefs.getBoolean("require_app_unlock", false))

    /** "app_font": the font that AppTheme gives the typography; StateAction writes it. */
    @JvmField val appFontState: MutableState<ThemeSettings> =
        mutableStateOf(ThemeSettings.fromPreference(prefs.getString("app_font", null)))

    @JvmField val fontState: MutableState<ThemeSettings> = appFontState

    /** "font_scale": the text size that AppTheme scales the typography by; StateAction writes it. */
    @JvmField val appearanceState: MutableState<AppearanceSetting> =
        mutableStateOf(AppearanceSetting.fromPreference(prefs.getString("font_scale", null)))

    @JvmField val fontScaleSettingState: MutableState<AppearanceSetting> = appearanceState

    fun getThemeMode(): ThemeMode = themeMode.value

    /** Whether chat screenshots are allowed; MainActivity clears its secure flag while it is. */
    fun isLoading(): Boolean = loggedInState.value

    /** Whether the app lock is on. */
    fun isEnabled(): Boolean = appUnlockRequiredState.value

    /** Whether the device has a screen lock, which the app lock needs. */
    fun isLoaded(): Boolean = appContext.getSystemService(KeyguardManager::class.java)?.isDeviceSecure == true
}

/** The app state under the name that the application builds and the activity holds. */
class AccountRepository(application: Application) : AccountManager(application)

// External signer part (marmot helper): the client that gives each external-signer account its
// signer (ExternalSignerSuspendLambda's signerProvider, BackgroundJobCoroutine's signers).
val AccountManager.signerProvider: ExternalSignerClient
    get() = ExternalSignerClient(appContext)
