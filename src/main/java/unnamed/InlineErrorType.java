package unnamed;

/**
 * The inline feedback that OnboardingScreen.setupFeedback gives for a setup outcome; InlineError is
 * the one that shows a message.
 */
public interface InlineErrorType {
}
