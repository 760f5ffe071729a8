package unnamed;

/** A node's style definition: it writes its properties into the state's current style (MultiActionTask 19's build). */
public interface StyleApplier {
    void applyTo(StyleState state);
}
