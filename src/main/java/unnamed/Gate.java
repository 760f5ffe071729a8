package unnamed;

/** A switch that lets a visibility effect run (DispatchedLambda 17 reads it beside the visible and forced states). */
public final class Gate {
    public boolean enabled;

    public Gate(boolean enabled) {
        this.enabled = enabled;
    }
}
