package unnamed;

import androidx.work.impl.WorkDatabase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A database query bound to its database (SwitchableSuspendLambda 0), run when the status future's executor takes it. */
public final class DatabaseBoundLambda implements Function0 {
    public final Function1 query;
    public final WorkDatabase database;
    public final byte kind;

    public DatabaseBoundLambda(Function1 query, WorkDatabase database, byte kind) {
        this.query = query;
        this.database = database;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return query.invoke(database);
    }
}
