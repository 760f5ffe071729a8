package unnamed;

import okhttp3.internal._HostnamesCommonKt;

/** OkHttp's host canonicalisation under the name that HostNormalizer's callers give it. */
public final class HostNormalizer {
    private HostNormalizer() {
    }

    /** The canonical host (lower case, IDN as ASCII, IP addresses in canonical form), or null if invalid. */
    public static String normalize(String host) {
        return _HostnamesCommonKt.toCanonicalHost(host);
    }
}
