package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;

/** The savers' helpers under the names that the save lambdas call; hands on to the Compose runtime's saveable part. */
public final class SaveSupport {
    public static final Saver autoSaver = SaverKt.autoSaver();

    /** The saved form of value through saver, false for a null value (the restore side reads false as null). */
    public static Object saveValue(Object value, Saver saver, SaverScope scope) {
        if (value == null) {
            return Boolean.FALSE;
        }
        Object saved = saver.save(scope, value);
        return saved != null ? saved : Boolean.FALSE;
    }
}
