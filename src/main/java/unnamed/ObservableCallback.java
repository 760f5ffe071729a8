package unnamed;

import androidx.room.RoomDatabase;
import kotlin.jvm.functions.Function0;

/**
 * The tracker's callbacks that Room asks, one class for their kinds. Kind 9 is WorkDatabaseInvalidationTracker's
 * allow-refresh check: the trigger tracker refreshes only while the database is out of compatibility mode or open.
 */
public final class ObservableCallback implements Function0<Boolean> {
    public final WorkDatabaseInvalidationTracker tracker;
    public final byte kind;

    public ObservableCallback(WorkDatabaseInvalidationTracker tracker, byte kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public Boolean invoke() {
        RoomDatabase database = tracker.database;
        return !database.inCompatibilityMode$room_runtime_release() || database.isOpenInternal();
    }
}
