/*
 * Runs WorkSpecUpdateAction against a minimal workspec table in an in-memory SQLite connection,
 * then reads single columns back to see which row and column each action changed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.driver.AndroidSQLiteDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The work spec store's updates: the schedule override only at the stored generation, the stop reason by id. */
@RunWith(RobolectricTestRunner.class)
public class WorkSpecUpdateActionTest {
    /**
     * A single step is enough for CREATE and INSERT, and try-with-resources closes the statement.
     */
    private static void exec(SQLiteConnection connection, String sql) {
        try (SQLiteStatement statement = connection.prepare(sql)) {
            statement.step();
        }
    }

    /**
     * Steps once without checking for a row, so the id must exist.
     */
    private static long column(SQLiteConnection connection, String column, String id) {
        try (SQLiteStatement statement = connection.prepare("SELECT " + column + " FROM workspec WHERE id=?")) {
            statement.bindText(1, id);
            statement.step();
            return statement.getLong(0);
        }
    }

    @Test
    public void overridesTheScheduleOnlyAtTheStoredGenerationAndSetsAStopReason() {
        SQLiteConnection connection = new AndroidSQLiteDriver().open(":memory:");
        exec(connection, "CREATE TABLE workspec (id TEXT PRIMARY KEY, next_schedule_time_override INTEGER, "
                + "next_schedule_time_override_generation INTEGER, stop_reason INTEGER)");
        exec(connection, "INSERT INTO workspec VALUES ('a', 5, 2, 0), ('b', 5, 2, 0)");

        // Both rows start with override 5 at generation 2; generation 1 does not match, so row a
        // keeps 5.
        new WorkSpecUpdateAction("a", 1).invoke(connection);
        assertEquals(5L, column(connection, "next_schedule_time_override", "a"));
        // At generation 2 the override becomes Long.MAX_VALUE for a only.
        new WorkSpecUpdateAction("a", 2).invoke(connection);
        assertEquals(Long.MAX_VALUE, column(connection, "next_schedule_time_override", "a"));
        assertEquals(5L, column(connection, "next_schedule_time_override", "b"));

        // The (int, String) constructor sets stop_reason on b alone.
        new WorkSpecUpdateAction(-256, "b").invoke(connection);
        assertEquals(-256L, column(connection, "stop_reason", "b"));
        assertEquals(0L, column(connection, "stop_reason", "a"));
        connection.close();
    }
}
