package unnamed;

/**
 * A cancellation check by the callers' kind: 9 is ParagraphWrapper.wrapAll's, which has nothing to
 * cancel it, so it never reports a cancel.
 */
public class CancellationLambda extends CancellationCheck {
    public final int kind;

    public CancellationLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object check() {
        switch (this.kind) {
            case 9:
                return Boolean.FALSE;
            default:
                throw Failures.unexpectedBranch();
        }
    }
}
