package unnamed;

/** An input's style as StateMachineTask 2 hands it to the change callback; no member is read. */
public interface StyleValue {
}
