/*
 * Holds one chat's saved composer expansion as a value: the account reference and group id in hex,
 * the expansion mode, and an optional manual height in dp. Equality, hash and text all cover these
 * four fields.
 */
package unnamed;

public final class SavedComposerExpansion {
    public final String accountRef;
    public final String groupIdHex;
    public final ExpansionMode mode;
    public final Float manualHeightDp;

    public SavedComposerExpansion(String accountRef, String groupIdHex, ExpansionMode mode, Float manualHeightDp) {
        this.accountRef = accountRef;
        this.groupIdHex = groupIdHex;
        this.mode = mode;
        this.manualHeightDp = manualHeightDp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SavedComposerExpansion)) return false;
        SavedComposerExpansion other = (SavedComposerExpansion) obj;
        // The height may be null, and Checks.areEqual compares the other object fields; mode is
        // compared by reference.
        return Checks.areEqual(this.accountRef, other.accountRef)
                && Checks.areEqual(this.groupIdHex, other.groupIdHex)
                && this.mode == other.mode
                && Checks.areEqual(this.manualHeightDp, other.manualHeightDp);
    }

    @Override
    public final int hashCode() {
        // accountRef, groupIdHex and mode are dereferenced here, so hashing a value with any of
        // them null throws.
        int hash = HashCombiner.hashStep(this.accountRef.hashCode() * 31, 31, this.groupIdHex);
        int result = (this.mode.hashCode() + hash) * 31;
        Float height = this.manualHeightDp;
        // A null height adds 0, which matches equals treating two null heights as equal.
        return result + (height == null ? 0 : height.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = TextHelper.builder(
                "SavedComposerExpansion(accountRef=",
                this.accountRef,
                ", groupIdHex=",
                this.groupIdHex,
                ", mode="
        );
        builder.append(this.mode);
        builder.append(", manualHeightDp=");
        builder.append(this.manualHeightDp);
        builder.append(")");
        return builder.toString();
    }
}
