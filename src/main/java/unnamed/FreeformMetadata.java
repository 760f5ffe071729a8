/*
 * Metadata token named "----" that carries domain, description and mean strings and is compared by
 * value on all three.
 */
package unnamed;

public final class FreeformMetadata extends NamedToken {
    public final String description;
    public final String domain;
    public final String mean;

    public FreeformMetadata(String domain, String description, String mean) {
        super("----");
        // The constructor takes domain, description and mean in that order, which differs from the
        // order of the fields.
        this.domain = domain;
        this.description = description;
        this.mean = mean;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the exact class matches, so a subclass instance is never equal; this object's
        // strings must be non-null or the comparison throws.
        if (obj == null || FreeformMetadata.class != obj.getClass()) {
            return false;
        }
        FreeformMetadata freeformMetadata = (FreeformMetadata) obj;
        if (!this.description.equals(freeformMetadata.description) || !this.domain.equals(freeformMetadata.domain) || !this.mean.equals(freeformMetadata.mean)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.mean.hashCode() + HashCombiner.addStringHash(HashCombiner.addStringHash(527, 31, this.domain), 31, this.description);
    }

    @Override
    public final String toString() {
        // mean is left out of the text, so two unequal tokens can print the same.
        return new StringBuilder(this.name).append(": domain=").append(this.domain).append(", description=").append(this.description).toString();
    }
}
