package unnamed;

/**
 * A row of the work database's SystemIdInfo table (DispatchFunction2 27 inserts it through its DAO's insert adapter,
 * StateBuffer): the work spec a scheduler dispatched, its generation and the system id it was dispatched under.
 * Reading chosen: no file names the table; kinds 24-26 are the same database's Preference and workspec writes.
 */
public final class StateOp {
    public final String workSpecId;
    public final int generation;
    public final int systemId;

    public StateOp(String workSpecId, int generation, int systemId) {
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }
}
