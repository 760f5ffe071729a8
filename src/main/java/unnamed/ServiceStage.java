package unnamed;

/**
 * The dictation service's start stages that SpeechController reports with the time since the
 * check began (reportStage; DictationProviderCheck names them ProviderEvent), and
 * ProviderLaunchContinuation sets while it launches the provider.
 */
public enum ServiceStage {
    CheckingService,
    LaunchingProvider,
    ServiceReady,
    Cancelled,
    // The provider check found no provider activity (DictationProviderCheck, before the session
    // fails as ProviderUnavailable).
    ProviderUnavailable
}
