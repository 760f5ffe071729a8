package unnamed;

import java.util.Set;

/**
 * Kotlin's empty set under the name SearchComposables.loadRoutes reads it by (the default of the
 * stored notification routes): kotlin.collections.EmptySet's one instance.
 */
public final class EmptySet {
    public static final Set EMPTY = kotlin.collections.EmptySet.INSTANCE;

    private EmptySet() {
    }
}
