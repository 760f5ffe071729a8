package unnamed;

/** A counting state (StateMachineTask 10 hands it to the lifecycle watcher): read and raised by one. */
public interface NumberState {
    int getValue();

    void setValue(int value);

    default void increment() {
        setValue(getValue() + 1);
    }
}
