package unnamed;

import java.util.Map;

/** The merged classes' name for Kotlin's empty map ({@code emptyMap()}). */
public final class EmptyEntries {

    public static final Map VALUE = kotlin.collections.MapsKt.emptyMap();

    private EmptyEntries() {
    }
}
