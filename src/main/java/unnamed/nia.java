package unnamed;

import com.google.protobuf.Internal;

/**
 * The enum verifiers in the protobuf-javalite messages' schema info: each accepts the numbers of
 * its enum. f: ProtoMessage's status, whose numbers 0 to 4 its getStatus maps to known values.
 */
public final class nia implements Internal.EnumVerifier {
    public static final nia f = new nia(0, 4);
    /** ProtoDataMessage's: the sources hold none of its enum's values, so it accepts every non-negative number. */
    public static final nia k = new nia(0, Integer.MAX_VALUE);
    /** ProtoSettings': the sources hold none of its enum's values either. */
    public static final nia n = new nia(0, Integer.MAX_VALUE);

    public final int first;
    public final int last;

    public nia(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public boolean isInRange(int number) {
        return number >= this.first && number <= this.last;
    }
}
