package unnamed;

/** An observer of a lifecycle's stages (a StageRegistry keeps one slot each), as the library's LifecycleObserver marks one. */
public interface StageObserver {
}
