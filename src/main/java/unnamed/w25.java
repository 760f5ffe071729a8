package unnamed;

/** The first commit's name of androidx.lifecycle.LifecycleEventObserver, as its class implements it. */
public interface w25 extends androidx.lifecycle.LifecycleEventObserver {
}
