/*
 * Runs one UPDATE against the workspec table on the given SQLiteConnection. The (id, generation)
 * constructor makes variant 0, which sets next_schedule_time_override to Long.MAX_VALUE only where
 * next_schedule_time_override_generation equals the generation. The (stopReason, id) constructor
 * makes variant 1, which sets stop_reason for that id. Each statement is closed in a finally
 * block, and any failure is rethrown as the original throwable.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkSpecUpdateAction implements ay3 {

    public final byte variant;
    public final int value;
    public final String id;

    /**
     * Parameter order alone tells the two constructors apart: a String first selects the override
     * update.
     */
    public WorkSpecUpdateAction(String id, int generation) {
        this.variant = 0;
        this.id = id;
        this.value = generation;
    }

    public WorkSpecUpdateAction(int stopReason, String id) {
        this.variant = 1;
        this.value = stopReason;
        this.id = id;
    }

    @Override
    public final Object c(Object rawInput) {
        try {
            byte variant = this.variant;
            Unit unit = Unit.INSTANCE;
            String workSpecId = this.id;
            int number = this.value;
            SQLiteConnection connection = (SQLiteConnection) rawInput;
            switch (variant) {
                case 0: {
                    // The id and generation must both match, so a row whose generation has moved
                    // on is left unchanged.
                    SQLiteStatement statement = connection.prepare("UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)");
                    try {
                        statement.bindText(1, workSpecId);
                        // The int generation is widened to long for binding; placeholders here are
                        // numbered from 1.
                        statement.bindLong(2, number);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                default: {
                    // The placeholders run in the opposite order to variant 0: stop_reason first,
                    // id second.
                    SQLiteStatement statement = connection.prepare("UPDATE workspec SET stop_reason=? WHERE id=?");
                    long stopReason = number;
                    try {
                        statement.bindLong(1, stopReason);
                        statement.bindText(2, workSpecId);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Callers see the exact exception from prepare, bind or step, not a wrapper.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable propagates unchanged; the
        // RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
