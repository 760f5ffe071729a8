package unnamed;

/**
 * What OnboardingScreen.startAccountSetup does with a request: start the setup, show the offline
 * notice (creating an account needs a validated connection), or ignore it while another setup runs.
 * The caller goes by ordinal, so the order is Start, ShowOffline, IgnoreBusy.
 */
public enum SetupDecision {
    Start,
    ShowOffline,
    IgnoreBusy;
}
