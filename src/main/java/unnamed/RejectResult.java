/*
 * Value wrapper for an InputValidationError: two results are equal when they hold the same reason
 * instance, hash by that reason, and print as Reject(reason=...).
 */
package unnamed;

public final class RejectResult {

    public final InputValidationError reason;


    public RejectResult(InputValidationError inputValidationError) {

        this.reason = inputValidationError;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RejectResult) && this.reason == ((RejectResult) obj).reason;
        }
        return true;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Reject(reason=" + this.reason + ")";
    }
}
