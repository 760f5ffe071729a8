package unnamed;

/** The events between lifecycle stages, as the library's Lifecycle.Event; targetStage is the stage each one leads to. */
public enum StageEvent {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

    public Stage targetStage() {
        switch (this) {
            case ON_CREATE:
            case ON_STOP:
                return Stage.CREATED;
            case ON_START:
            case ON_PAUSE:
                return Stage.STARTED;
            case ON_RESUME:
                return Stage.RESUMED;
            case ON_DESTROY:
                return Stage.DESTROYED;
            default:
                throw new IllegalArgumentException(this + " has no target stage");
        }
    }
}
