package unnamed;

/** The keeper of processes (EmptyProcess's); EMPTY_PROCESS is the one an empty process hands out for every request. */
public class ProcessManager {
    public static final Process2 EMPTY_PROCESS = new Process2(null, -1, "Empty Process");
}
