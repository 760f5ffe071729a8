package unnamed;

public interface EventDispatcher {

    /**
     * Dispatches the given event.
     *
     * @param event the event
     * @param modified the holder passed along with the event
     */
    void dispatch(
            Object event,
            BooleanArrayHolder modified
    );
}
