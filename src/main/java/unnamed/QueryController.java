package unnamed;

/** What runs a search for a submitted query (StateMachineTask 23). */
public interface QueryController {
    void submit(String query);
}
