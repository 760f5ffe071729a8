package unnamed;

/** What binds the camera graph's surfaces, as its component provides it (ServiceProviderTask mode 0); no member is called. */
public interface SurfaceBinder {
}
