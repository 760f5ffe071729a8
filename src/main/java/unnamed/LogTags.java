package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Hands on to the Kotlin standard library (kotlin.jvm.internal.Reflection). */
public final class LogTags {
    private LogTags() {
    }

    public static KClass kotlinClassOf(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
