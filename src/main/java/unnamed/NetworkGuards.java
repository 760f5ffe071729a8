package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Functions that the app calls as NetworkGuards.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class NetworkGuards {
    private NetworkGuards() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }


    /** A URL's host that is this machine (UrlContentFetcher): UiUtils.isLocalHost. */
    public static boolean isRestrictedHost(String host) {
        return UiUtils.isLocalHost(host);
    }

    /** A resolved address that is not a public one (UrlContentFetcher): UiUtils.isPrivateAddress. */
    public static boolean isRestrictedAddress(java.net.InetAddress address) {
        return UiUtils.isPrivateAddress(address);
    }
}
