package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * The semantics of ForwardUiKt's forward status row, remembered under the status text so that it always carries the
 * text shown: the row's contentDescription (kind 29, the one case a file names; reading chosen, as
 * DescriptionSemantics gives a node its text).
 */
public final class ForwardStatusLambda implements ValueCallback {
    public final String statusText;
    public final byte kind;

    public ForwardStatusLambda(String statusText, byte kind) {
        this.statusText = statusText;
        this.kind = kind;
    }

    @Override
    public void accept(Object receiver) {
        SinkUtils.bindValue((SemanticsPropertyReceiver) receiver, statusText);
    }
}
