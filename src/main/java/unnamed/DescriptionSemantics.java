package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** A node's contentDescription (the photo editor's tool buttons and its announcement box). */
public final class DescriptionSemantics implements ValueCallback {
    public final String description;
    public final byte kind;

    public DescriptionSemantics(String description, byte kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public void accept(Object receiver) {
        SinkUtils.bindValue((SemanticsPropertyReceiver) receiver, description);
    }
}
