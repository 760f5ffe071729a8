package unnamed;

/** The dictation service's stages (ServiceStage) under the name DictationProviderCheck reads them by. */
public final class ProviderEvent {
    public static final ServiceStage ServiceReady = ServiceStage.ServiceReady;
    public static final ServiceStage ProviderUnavailable = ServiceStage.ProviderUnavailable;

    private ProviderEvent() {
    }
}
