package unnamed;

/** A process that hands out the processes under it (EmptyProcess: the id -1 and a fixed name). */
public abstract class BaseProcess extends Process2 {
    public BaseProcess(ProcessManager manager, int id, String name) {
        super(manager, id, name);
    }

    /** The process under this one with the given ids and name. */
    public abstract Process2 obtainProcess(long first, long second, String name);
}
