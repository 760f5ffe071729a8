package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkTag;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A DAO's block on a database connection (DatabaseRunner.execute): kind 21 inserts EventDispatcher3's row, a tag
 * of a work spec, through its insert adapter.
 */
public final class ViewEffect implements Function1<SQLiteConnection, Object> {
    public final EventDispatcher3 owner;
    public final WorkTag row;
    public final byte kind;

    public ViewEffect(EventDispatcher3 owner, WorkTag row, byte kind) {
        this.owner = owner;
        this.row = row;
        this.kind = kind;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        owner.subscribers.insert(connection, row);
        return Unit.INSTANCE;
    }
}
