/*
 * A placeholder process: it passes -1 and the label "Empty Process" to the base constructor, and
 * every obtainProcess call returns the manager's shared EMPTY_PROCESS, ignoring both longs and the
 * name.
 */
package unnamed;

public final class EmptyProcess extends BaseProcess {
    public final ProcessManager processManager;

    public EmptyProcess(ProcessManager processManager) {
        super(processManager, -1, "Empty Process");
        this.processManager = processManager;
    }

    @Override
    public final Process2 obtainProcess(long first, long second, String name) {
        ProcessManager processManager = this.processManager;
        processManager.getClass();
        return ProcessManager.EMPTY_PROCESS;
    }
}
