package unnamed;

/**
 * A process as EmptyProcess hands it out (obtainProcess): the manager that keeps it, its id and its name. The
 * first commit holds no other process; EmptyProcess gives the manager's empty one for every request.
 */
public class Process2 {
    public final ProcessManager manager;
    public final long id;
    public final String name;

    public Process2(ProcessManager manager, long id, String name) {
        this.manager = manager;
        this.id = id;
        this.name = name;
    }
}
