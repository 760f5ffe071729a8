package unnamed;

import java.util.ArrayList;

/**
 * A lifecycle's registry (MultiStepFunction 28 moves its observers down to state): its current stage, the observers,
 * the stages of the events being dispatched now, and whether a new event came in during a dispatch.
 */
public final class StageRegistry {
    public Stage state = Stage.INITIALIZED;
    public final ObserverMap observers = new ObserverMap();
    public final ArrayList pendingStages = new ArrayList();
    public boolean newEventOccurred;
}
