package unnamed;

public final class ValueProvider2 extends DictationDialogs {
    public final byte kind;
    public Object delegate;

    public ValueProvider2(LocalSource delegateControl) {
        kind = 0;
        delegate = delegateControl;
    }

    public ValueProvider2() {
        kind = 1;
        delegate = StateFactory.createState(null);
    }

    @Override
    public final boolean canHandle(LocalKey key) {
        switch (kind) {
            case 0:
                ((LocalSourceNode) (LocalSource) delegate).getClass();
                return key == DefaultLocals.KEY;
            default:
                return key == NicknameNotes.editorComposable;
        }
    }

    @Override
    public final Object handle(LocalKey key) {
        switch (kind) {
            case 0:
                ((LocalSourceNode) (LocalSource) delegate).getClass();
                if (key != DefaultLocals.KEY) {
                    Checks.fail("Check failed.");
                }
                return ((LocalSourceNode) (LocalSource) delegate).currentValue.getValue();
            default:
                if (key != NicknameNotes.editorComposable) {
                    Checks.fail("Check failed.");
                }
                Object v = ((CounterValue) delegate).getValue();
                if (v == null) {
                    return null;
                }
                return v;
        }
    }

    public void setDelegate(LocalSource control) {
        delegate = control;
    }
}
