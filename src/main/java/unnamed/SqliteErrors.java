package unnamed;

import androidx.sqlite.SQLite;

/** SQLite's errors as the statements raise them: androidx.sqlite's SQLiteException with the result code and message. */
public final class SqliteErrors {
    private SqliteErrors() {
    }

    public static void throwError(int code, String message) {
        SQLite.throwSQLiteException(code, message);
    }
}
