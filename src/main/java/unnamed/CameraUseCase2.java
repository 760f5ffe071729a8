package unnamed;

import javax.inject.Provider;

/**
 * The camera graph's component as ServiceProviderTask reads it, in the shape of a Dagger component: the providers of
 * its surface binder, its session state (SurfaceSession) and its index listener, each asked at call time.
 */
public final class CameraUseCase2 {
    public final Provider binderProvider;
    public final Provider sessionProvider;
    public final Provider listenerProvider;

    public CameraUseCase2(Provider binderProvider, Provider sessionProvider, Provider listenerProvider) {
        this.binderProvider = binderProvider;
        this.sessionProvider = sessionProvider;
        this.listenerProvider = listenerProvider;
    }
}
