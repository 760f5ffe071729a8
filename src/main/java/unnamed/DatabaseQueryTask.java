/*
 * Runs one of two lookups against the owner's dz7 store for the stored ue0 context, chosen by
 * variant when h is called. Variant 0 reports whether any events row refers to the context's id;
 * any other variant returns the Iterable produced by store.i.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class DatabaseQueryTask implements ey8 {
    public final byte variant;
    public final fr9 owner;
    public final ue0 context;

    public DatabaseQueryTask(fr9 owner, ue0 context, byte variant) {
        this.variant = variant;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object h() {
        switch (this.variant) {
            case 0: {
                dz7 store = this.owner.c;
                SQLiteDatabase database = store.a();
                // The id lookup and the existence check run in one transaction; an exception skips
                // setTransactionSuccessful, so endTransaction then rolls back.
                database.beginTransaction();
                boolean hasEvents;
                try {
                    Long contextId = dz7.h(database, this.context);
                    // When dz7.h finds no id, the query is skipped and the result is false.
                    if (contextId == null) {
                        hasEvents = false;
                    } else {
                        Cursor cursor = store.a().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
                        try {
                            // LIMIT 1 with moveToNext turns the query into an existence check: one
                            // row means true.
                            hasEvents = cursor.moveToNext();
                        } finally {
                            cursor.close();
                        }
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Boolean.valueOf(hasEvents);
            }
            default: {
                dz7 store = this.owner.c;
                store.getClass();
                return (Iterable) store.i(new u31(store, this.context, (byte) 13));
            }
        }
    }
}
