package unnamed;

/** What takes the thread handoff that its events are passed through (DispatchFunction2 17 registers one). */
public interface Registrar {
    void register(ThreadHandoff handoff);
}
