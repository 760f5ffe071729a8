package unnamed

/**
 * The account onboarding manager's storage (AccountOnboardingManager's `storage`, handed in by the
 * app state's getStore): the app's "whitenoise" preferences. Reading chosen (NAMES.md): the manager
 * keeps it and no file shows more of what it reads there.
 */
typealias Storage = android.content.SharedPreferences
