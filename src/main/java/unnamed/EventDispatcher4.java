package unnamed;

public interface EventDispatcher4 {
    void dispatch(DispatchedEvent value);

    void reset();
}
