package unnamed;

import androidx.work.Logger;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Hands on to the Kotlin standard library (kotlin.jvm.internal.Reflection) and WorkManager's Logger. */
public final class LogTags {
    private LogTags() {
    }

    public static KClass kotlinClassOf(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static String prefixed(String tag) {
        return Logger.tagWithPrefix(tag);
    }
}
