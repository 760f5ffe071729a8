/*
 * Unchecked exception with constructors for a plain message, a cause, both, a coded reason byte,
 * and a message extended with a parcel's read position. The overloads that take an int pass their
 * message and cause on exactly as the shorter ones do.
 */
package unnamed;

import android.os.Parcel;

public class BaseRuntimeException extends RuntimeException {
    public BaseRuntimeException() {
    }

    public BaseRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public BaseRuntimeException(String message) {
        super(message);
    }

    /**
     * Only reason 8 produces a message, "Context cannot be null"; any other byte leaves the
     * message null.
     */
    public BaseRuntimeException(byte reason) {
        super(reason != 8 ? null : "Context cannot be null");
    }

    public BaseRuntimeException(Throwable cause) {
        super(cause);
    }

    /**
     * Appends the parcel's current position and total size to the message, for example "Bad data"
     * with pos 12 and size 40 becomes "Bad data Parcel: pos=12 size=40". A null message throws
     * NullPointerException from concat.
     */
    public BaseRuntimeException(String message, Parcel parcel) {
        super(message.concat(" Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize()));
    }

    public BaseRuntimeException(String message, int variant) {
        super(message);
    }

    public BaseRuntimeException(String message, Throwable cause, int variant) {
        super(message, cause);
    }

    public BaseRuntimeException(Throwable cause, int variant) {
        super(cause);
    }
}
