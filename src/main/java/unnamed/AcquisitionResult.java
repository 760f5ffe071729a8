/*
 * An immutable result pairing a success flag with an optional callback, previousOwnerSurrender.
 * Equality, hashing and the text form all cover both fields.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AcquisitionResult {
    public final boolean acquired;
    public final Function0 previousOwnerSurrender;

    public AcquisitionResult(boolean z, Function0 surrender) {
        this.acquired = z;
        this.previousOwnerSurrender = surrender;
    }

    public final boolean getAcquired() {
        return this.acquired;
    }

    public final Function0 getPreviousOwnerSurrender() {
        return this.previousOwnerSurrender;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AcquisitionResult) {
                AcquisitionResult acquisitionResult = (AcquisitionResult) obj;
                // The callbacks are compared through uo4.l rather than with ==, so two results
                // with the same flag and callbacks that uo4.l accepts are equal.
                return this.acquired == acquisitionResult.acquired && uo4.l(this.previousOwnerSurrender, acquisitionResult.previousOwnerSurrender);
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hash = Boolean.hashCode(this.acquired) * 31;
        Function0 surrender = this.previousOwnerSurrender;
        // A null callback adds 0, so for example new AcquisitionResult(true) hashes to
        // Boolean.hashCode(true) * 31.
        return hash + (surrender == null ? 0 : surrender.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AcquisitionResult(acquired=" + this.acquired + ", previousOwnerSurrender=" + this.previousOwnerSurrender + ")";
    }

    /**
     * This constructor leaves previousOwnerSurrender null.
     */
    public AcquisitionResult(boolean z) {
        this(z, null);
    }
}
