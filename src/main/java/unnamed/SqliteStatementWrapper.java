package unnamed;

import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

/**
 * Keeps its own reference to the same statement it passes to the base class.
 */
public final class SqliteStatementWrapper extends SqliteStatementBase implements StatementInterface {
   public final SQLiteStatement statement;
   /** The statement as the program its arguments are bound to (ChatUtils2.bindArguments binds blobs and strings on it). */
   public final SQLiteProgram program;

   public SqliteStatementWrapper(SQLiteStatement statement) {
      super(statement);
      this.statement = statement;
      this.program = statement;
   }

   /** Binds a text to the index'th parameter (androidx.sqlite's name for bindString). */
   public void bindText(int index, String value) {
      bindString(index, value);
   }
}
