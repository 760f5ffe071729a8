/*
 * Pairs a CompletableDeferred with a flag saying whether the holder owns the read, and compares
 * and hashes instances by both values.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

public final class ProfileReservation {

    public final CompletableDeferred completion;

    public final boolean ownsRead;

    public ProfileReservation(CompletableDeferred deferred2, boolean z) {
        super();
        completion = deferred2;
        ownsRead = z;
    }

    public final CompletableDeferred getCompletion() {
        return completion;
    }

    public final boolean getOwnsRead() {
        return ownsRead;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProfileReservation)) {
            return false;
        }
        CompletableDeferred completableDeferred = this.completion;
        ProfileReservation obj = (ProfileReservation) object;
        // completion must be non-null, since its equals and hashCode are called directly; equality
        // follows the deferred's own equals.
        if (!completableDeferred.equals(obj.completion)) {
            return false;
        }
        if (ownsRead != obj.ownsRead) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = completion.hashCode() * 31;
        // Combines the completion's hash times 31 with the flag's hash, which is 1231 for true and
        // 1237 for false.
        return Boolean.hashCode(ownsRead) + i;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The printed label is ProfileMaterializationReservation, not the class name.
        stringBuilder.append("ProfileMaterializationReservation(completion=");
        stringBuilder.append(this.completion);
        stringBuilder.append(", ownsRead=");
        stringBuilder.append(this.ownsRead);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
