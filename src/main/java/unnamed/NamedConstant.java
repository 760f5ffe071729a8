package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A cancellation cause with its message and kind (NamedEnumConstant("Mutation interrupted", 0) was
 * a mutation's interruption, as MutationInterruptedException is now).
 */
public class NamedConstant extends CancellationException {
    public final byte kind;

    public NamedConstant(String message, byte kind) {
        super(message);
        this.kind = kind;
    }
}
