package unnamed

/**
 * The account onboarding manager's storage (AccountOnboardingManager's `storage`), as ViewModelAction's
 * default kind hands it in: a MessageSender over the app state. The manager keeps it and no file shows
 * more of what it reads there.
 */
typealias Storage = MessageSender
