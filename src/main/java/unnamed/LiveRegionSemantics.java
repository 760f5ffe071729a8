package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** A Polite live region (the photo editor's status line), so that a change of its text is announced. */
public final class LiveRegionSemantics implements ValueCallback {
    public final byte kind;

    public LiveRegionSemantics(byte kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object receiver) {
        SinkUtils.setMode((SemanticsPropertyReceiver) receiver, 0);
    }
}
