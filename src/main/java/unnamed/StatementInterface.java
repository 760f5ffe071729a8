package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;

/** androidx.sqlite's SupportSQLiteStatement under the name SqliteStatementWrapper implements. */
public interface StatementInterface extends SupportSQLiteStatement {
}
