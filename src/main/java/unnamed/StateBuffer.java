package unnamed;

/**
 * A DAO's insert adapter (StateHolder2.buffer); kind is the merged adapter's kind (1 in StateHolder2, 2 in DispatchFunction2.DispatchState: SystemIdInfo): the work
 * database's key-value preferences, one {@link Entry} a row, replaced where its key stands (DispatchFunction2 24).
 */
public final class StateBuffer {
    public final byte kind;

    public StateBuffer(byte kind) {
        this.kind = kind;
    }

    /** Inserts the entry (its key and long value, null for none) in the connection's Preference table. */
    public void write(androidx.sqlite.SQLiteConnection connection, Entry entry) {
        androidx.sqlite.SQLiteStatement statement =
                connection.prepare("INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)");
        try {
            statement.bindText(1, entry.key);
            if (entry.value == null) {
                statement.bindNull(2);
            } else {
                statement.bindLong(2, entry.value);
            }
            statement.step();
        } finally {
            statement.close();
        }
    }

    /** Inserts the row (DispatchFunction2 27) in the connection's SystemIdInfo table, replaced where its work spec and generation stand. */
    public void write(androidx.sqlite.SQLiteConnection connection, StateOp row) {
        androidx.sqlite.SQLiteStatement statement = connection.prepare(
                "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)");
        try {
            statement.bindText(1, row.workSpecId);
            statement.bindLong(2, row.generation);
            statement.bindLong(3, row.systemId);
            statement.step();
        } finally {
            statement.close();
        }
    }
}
