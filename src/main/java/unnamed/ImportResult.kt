package unnamed

/**
 * The onboarding import's outcome as ConversationLoader.fetchAttachments hands it on: the setup's
 * inline feedback (OnboardingScreen.applySetupFeedback takes the same five states and this value).
 */
typealias ImportResult = InlineErrorType
