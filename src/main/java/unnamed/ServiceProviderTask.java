/*
 * Returns a fresh get() from one of the holder's providers, chosen by mode: 0 gives the
 * SurfaceBinder, 1 gives the SurfaceSession, and any other value gives the IndexListener.
 */
package unnamed;

public final class ServiceProviderTask implements yx3 {
    public final CameraUseCase2 holder;
    public final byte mode;

    public ServiceProviderTask(CameraUseCase2 holder, byte b) {
        this.mode = b;
        this.holder = holder;
    }

    @Override
    public final Object b() {
        switch(this.mode) {
            case 0:
                return (SurfaceBinder) this.holder.binderProvider.get();
            case 1:
                return (SurfaceSession) this.holder.sessionProvider.get();
            default:
                return (IndexListener) this.holder.listenerProvider.get();
        }
    }
}
