package unnamed;

import android.database.sqlite.SQLiteStatement;

/**
 * Keeps its own reference to the same statement it passes to the base class.
 */
public final class SqliteStatementWrapper extends SqliteStatementBase implements StatementInterface {
   public final SQLiteStatement statement;

   public SqliteStatementWrapper(SQLiteStatement statement) {
      super(statement);
      this.statement = statement;
   }
}
