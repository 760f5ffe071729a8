/*
 * Runs one prepared SQL statement that yields no rows. The constructor prepares sql on the
 * connection, binds pass straight through, and step executes the statement and reports no row.
 * Every column read throws a "no row" error with code 21. All methods except close and reset call
 * checkOpen first.
 */
package unnamed;

import java.io.IOException;

public final class StatementCursor extends StatementBase {
    public StatementCursor(Connection connection, String sql) {
        super(connection, sql);
        statement = connection.prepare(sql);
    }

    public final SqliteStatementWrapper statement;

    @Override
    public final int getColumnCount() {
        checkOpen();
        // The statement has no result columns, so the count is 0 whenever the cursor is open.
        return 0;
    }

    @Override
    public final void close() throws IOException {
        statement.close();
        // closed is set only after statement.close returns, so an exception from that call leaves
        // it false.
        closed = true;
    }

    @Override
    public final void reset() {}

    @Override
    public final boolean step() {
        checkOpen();
        // Each call runs the statement again, and returning false ends a while (step()) loop after
        // one execution.
        statement.delegate.execute();
        return false;
    }

    @Override
    public final void bindText(int index, String x) {
        // A null string throws NullPointerException before the open check.
        x.getClass();
        checkOpen();
        statement.bindText(index, x);
    }

    @Override
    public final void bindNull(int index) {
        checkOpen();
        statement.bindNull(index);
    }

    @Override
    public final void bindLong(int index, long value) {
        checkOpen();
        statement.bindLong(index, value);
    }

    @Override
    public final void bindBlob(int key, byte[] x) {
        checkOpen();
        statement.bindBlob(key, x);
    }

    @Override
    public final String getColumnName(int index) {
        checkOpen();
        // No row ever exists, so this getter and the ones below throw; throw null runs only if
        // throwError returns.
        SqliteErrors.throwError(21, "no row");
        throw null;
    }

    @Override
    public final boolean isNull(int index) {
        checkOpen();
        SqliteErrors.throwError(21, "no row");
        throw null;
    }

    @Override
    public final String getString(int index) {
        checkOpen();
        SqliteErrors.throwError(21, "no row");
        throw null;
    }

    @Override
    public final long getLong(int i) {
        checkOpen();
        SqliteErrors.throwError(21, "no row");
        throw null;
    }

    @Override
    public final byte[] getBlob(int index) {
        checkOpen();
        SqliteErrors.throwError(21, "no row");
        throw null;
    }

}
