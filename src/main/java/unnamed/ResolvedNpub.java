/*
 * Carries a resolved npub string as one NpubResolution case. Equality and the hash both depend
 * only on the npub, and toString formats it as Resolved(npub=...).
 */
package unnamed;

public final class ResolvedNpub implements NpubResolution {
    public final String npub;

    public ResolvedNpub(String npub) {
        this.npub = npub;
    }

    public final String getNpub() {
        return this.npub;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolvedNpub)) {
            return false;
        }
        ResolvedNpub resolvedNpub = (ResolvedNpub) obj;
        return UiUtils.equalsNullSafe(this.npub, resolvedNpub.npub);
    }

    @Override
    public final int hashCode() {
        return this.npub.hashCode();
    }

    @Override
    public final String toString() {
        return WorkerKey.format("Resolved(npub=", this.npub, ")");
    }
}
