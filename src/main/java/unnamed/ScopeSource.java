package unnamed;

/**
 * What holds the ViewScope chosen for the running API level (ApiLevelSelector, whose provider MultiAdapter's kind 15
 * is made with); the holders keep it in their own field, so the type declares no member.
 */
public interface ScopeSource {
}
