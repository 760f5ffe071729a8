package unnamed;

/**
 * The dictation service's start stages that SpeechController reports with the time since the
 * check began (reportStage), and ProviderLaunchContinuation sets while it launches the provider.
 */
public enum ServiceStage {
    CheckingService,
    LaunchingProvider,
    ServiceReady,
    Cancelled
}
