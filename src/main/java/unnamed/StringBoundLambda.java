package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import kotlin.jvm.functions.Function1;

/**
 * The status query of a unique work by its name (SwitchableSuspendLambda 0: the automatic downloads' work of an
 * account), as WorkManager's status lookup for unique work runs it: the work's WorkInfos read from the database.
 */
public final class StringBoundLambda implements Function1 {
    public final String name;
    public final byte kind;

    public StringBoundLambda(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object database) {
        return WorkSpec.WORK_INFO_MAPPER.apply(((WorkDatabase) database).workSpecDao().getWorkStatusPojoForName(name));
    }
}
