package unnamed;

import androidx.work.Logger;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Hands on to the Kotlin standard library (kotlin.jvm.internal.Reflection) and WorkManager's Logger;
 * tag() and suffixes() are work-runtime's WorkDatabasePathHelper tag and database companion-file
 * suffixes, which NodeUtils.migrateWorkDatabase reads (the library keeps both private: its
 * values, as javap shows them on work-runtime 2.10's WorkDatabasePathHelperKt).
 */
public final class LogTags {
    private LogTags() {
    }

    public static KClass kotlinClassOf(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static String prefixed(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    /** WorkDatabasePathHelper's log tag ("WM-WrkDbPathHelper"). */
    public static String tag() {
        return Logger.tagWithPrefix("WrkDbPathHelper");
    }

    /** The companion files a SQLite database keeps beside it ("-journal", "-shm", "-wal"). */
    public static String[] suffixes() {
        return new String[] {"-journal", "-shm", "-wal"};
    }
}
