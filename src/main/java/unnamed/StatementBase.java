package unnamed;

import java.io.IOException;

/**
 * A statement prepared on a database Connection (StatementCursor's base; sqlite-framework's own base has a private
 * constructor): the SQL it was prepared from, whether it is closed, and what every statement answers: its bindings,
 * its steps over the rows and its columns. A closed statement refuses each call with SQLite's misuse error.
 */
public abstract class StatementBase implements AutoCloseable {
    public final Connection connection;
    public final String sql;
    public boolean closed;

    protected StatementBase(Connection connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    /** Throws SQLite's misuse error (21) once the statement is closed. */
    public final void checkOpen() {
        if (closed) {
            SqliteErrors.throwError(21, "statement is closed");
        }
    }

    public abstract int getColumnCount();

    @Override
    public abstract void close() throws IOException;

    public abstract void reset();

    public abstract boolean step();

    public abstract void bindText(int index, String value);

    public abstract void bindNull(int index);

    public abstract void bindLong(int index, long value);

    public abstract void bindBlob(int index, byte[] value);

    public abstract String getColumnName(int index);

    public abstract boolean isNull(int index);

    public abstract String getString(int index);

    public abstract long getLong(int index);

    public abstract byte[] getBlob(int index);
}
