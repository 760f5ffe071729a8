package unnamed;

import com.google.protobuf.Internal;

/**
 * The enum verifiers in the protobuf-javalite messages' schema info: each accepts the numbers of
 * its enum. f: ProtoMessage's status, whose numbers 0 to 4 its getStatus maps to known values.
 */
public final class nia implements Internal.EnumVerifier {
    public static final nia f = new nia(0, 4);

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
