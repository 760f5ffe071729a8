/*
 * Supplies an androidx SQLiteConnection through its single getState method.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

public interface StateProvider2 {
    SQLiteConnection getState();
}
