package unnamed;

import kotlin.coroutines.Continuation;

/** NameFilter's texts under the name DmAppStateWorker calls them by (a fetched profile's name and picture, a note's body), and the NIP-05 lookup under the name ResumableLambda 26 calls it by. */
public final class NameResolver {
    public static final NameResolver INSTANCE = new NameResolver();

    private NameResolver() {
    }

    public static String nonBlank(String value) {
        return NameFilter.nonBlank(value);
    }

    public static String normalizeUrl(String url) {
        return NameFilter.normalizeUrl(url);
    }

    public static String normalizeContent(String content) {
        return NameFilter.normalizeContent(content);
    }

    /**
     * The NIP-05 resolver under the name ResumableLambda 26 reads it by, before its lookup (as
     * Nip05LookupJob reads Nip05Client.shared before Nip05Client.resolve).
     */
    public static final Nip05Client instance = Nip05Client.shared;

    /** A NIP-05 address's hex public key, or null (ResumableLambda 26): Nip05Client's lookup. */
    public static Object resolve(String address, Continuation continuation) {
        return Nip05Client.resolve(address, continuation);
    }
}
