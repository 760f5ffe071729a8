/*
 * Pairs a hostname, normalized at construction, with a resolved InetAddress. Equality, hashing and
 * the string form all use both.
 */
package unnamed;

import java.net.InetAddress;

public final class ResolvedHost {
    public final InetAddress address;
    public final String hostname;

    public ResolvedHost(String str, InetAddress inetAddress) {
        // Calling getClass rejects a null address with a NullPointerException before anything is
        // stored.
        inetAddress.getClass();
        this.address = inetAddress;
        String strNormalize = HostNormalizer.normalize(str);
        // A hostname the normalizer rejects is logged, then throw null raises a
        // NullPointerException, so no instance ever holds an unnormalized name.
        if (strNormalize == null) {
            Logger2.error("unexpected hostname: ".concat(str));
            throw null;
        }
        this.hostname = strNormalize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ResolvedHost) {
            ResolvedHost resolvedHost = (ResolvedHost) obj;
            if (resolvedHost.hostname.equals(this.hostname) && UiUtils.equalsNullSafe(resolvedHost.address, this.address)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.address.hashCode() + (this.hostname.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Produces the hostname, a slash, then the numeric address text from getHostAddress.
        return new StringBuilder(this.hostname).append('/').append(this.address.getHostAddress()).toString();
    }
}
