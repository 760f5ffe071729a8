package unnamed;

import android.database.sqlite.SQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

/**
 * A framework SQLiteStatement as androidx.sqlite's statement (SqliteStatementWrapper's base): the bindings are
 * FrameworkSQLiteProgram's, the runs hand on to the statement.
 */
public class SqliteStatementBase extends FrameworkSQLiteProgram {
    /** The framework statement itself (StatementCursor's step runs it). */
    public final SQLiteStatement delegate;

    public SqliteStatementBase(SQLiteStatement statement) {
        super(statement);
        this.delegate = statement;
    }

    public void execute() {
        delegate.execute();
    }

    public int executeUpdateDelete() {
        return delegate.executeUpdateDelete();
    }

    public long executeInsert() {
        return delegate.executeInsert();
    }

    public long simpleQueryForLong() {
        return delegate.simpleQueryForLong();
    }

    public String simpleQueryForString() {
        return delegate.simpleQueryForString();
    }
}
