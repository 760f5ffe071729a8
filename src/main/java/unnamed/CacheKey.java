package unnamed;

/** The shell's key for a cached chat controller (MainShellViewModel.getOrCreateCachedValue): all four parts count. */
public record CacheKey(int itemType, int identityType, String groupId, String chatGroup) {
}
