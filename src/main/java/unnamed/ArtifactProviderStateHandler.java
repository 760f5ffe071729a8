package unnamed;

/** The first commit's name of androidx.lifecycle.LifecycleEventObserver, as its class implements it. */
public interface ArtifactProviderStateHandler extends androidx.lifecycle.LifecycleEventObserver {
}
