package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import androidx.work.impl.model.WorkTag;

/**
 * A generated DAO's insert adapter (Room 2.7's EntityInsertAdapter), its kind naming the entity: kind 3 is
 * WorkManager's WorkTag, a tag of a work spec, kept once per pair (EventDispatcher3.subscribers).
 */
public final class InsertAdapter extends EntityInsertAdapter<WorkTag> {
    public final byte kind;

    public InsertAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
    }

    @Override
    protected void bind(SQLiteStatement statement, WorkTag entity) {
        statement.bindText(1, entity.getTag());
        statement.bindText(2, entity.getWorkSpecId());
    }
}
