package unnamed;

/**
 * Exposes a SupportDatabase through getState and declares nothing else.
 */
public interface StateProvider2 {
    SupportDatabase getState();
}
