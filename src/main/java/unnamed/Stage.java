package unnamed;

/** A lifecycle's stages, lowest first, as the library's Lifecycle.State (MultiStepFunction 28 steps observers down them). */
public enum Stage {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
