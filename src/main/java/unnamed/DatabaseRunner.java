package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.jvm.functions.Function1;

/** Room's blocking run of a DAO's block on a connection of its database (DBUtil.performBlocking). */
public final class DatabaseRunner {
    private DatabaseRunner() {
    }

    public static Object execute(RoomDatabase database, boolean readOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performBlocking(database, readOnly, inTransaction, block);
    }
}
