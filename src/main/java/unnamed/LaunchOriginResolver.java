package unnamed;

/**
 * How MainActivity came to be created, from what onCreate sees: whether it was handed saved state
 * (the bundle), and whether this process's shell state already holds the claim of the active
 * account's session (ChatSubscriptionMap.isAllowed), which only a process that has shown the shell
 * before does.
 */
public final class LaunchOriginResolver {
    private LaunchOriginResolver() {}

    public static LaunchOrigin resolve(boolean bundlePresent, boolean allowed, boolean restored) {
        if (bundlePresent || restored) {
            return allowed ? LaunchOrigin.Recreated : LaunchOrigin.ProcessRestored;
        }
        return allowed ? LaunchOrigin.WarmStart : LaunchOrigin.ColdProcessStart;
    }
}
