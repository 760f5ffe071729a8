package unnamed;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

/** Room's cursor column lookup under the name its callers give (WorkDbDispatcher's WorkSpec queries). */
public final class CloseableKt {
    private CloseableKt() {
    }

    /** The index of the named column; a query that lacks it throws, as Room's generated DAOs read. */
    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
