package unnamed;

/**
 * The ViewScope of API 34 and up (ApiLevelSelector; SuspendOwner.shared serves the lower levels). ViewScope declares
 * no member, so the scope is the level's identity, told apart by its name.
 */
public final class RecentScopes {
    public static final ViewScope current = new LevelScope("api34");

    private RecentScopes() {
    }

    /** A ViewScope named by the API levels it serves. */
    public static final class LevelScope implements ViewScope {
        public final String name;

        public LevelScope(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
