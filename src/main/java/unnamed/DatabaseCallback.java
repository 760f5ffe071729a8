package unnamed;

import androidx.sqlite.SQLiteConnection;

/** Told when a database connection has been opened (the last step of MultiModeHelper's open, mode 19). */
public interface DatabaseCallback {
    void onOpen(SQLiteConnection db);
}
