package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/**
 * The static list that SettingsPreviewLambda 1 (the grouped key text) reads before it chunks its text, as compiled
 * Kotlin reads Kotlin's shared empty list; nothing reads the value further.
 */
public final class ListConstants {
    private ListConstants() {
    }

    public static final List a = EmptyList.INSTANCE;
}
