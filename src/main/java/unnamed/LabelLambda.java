package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * A switch row's label (ComposableLambda2 builds kind 3 over its content callback, the row's enabled state and its
 * label state; ContentLayouts.render asks it for the label of the switch's state): the label state's text once one
 * is set, else the content callback's text for that state.
 */
public final class LabelLambda implements Function1 {
    public final Function1 content;
    public final MutableState enabled;
    public final MutableState label;
    public final byte kind;

    public LabelLambda(Function1 content, MutableState enabled, MutableState label, byte kind) {
        this.content = content;
        this.enabled = enabled;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        Object text = this.label.getValue();
        return text != null ? text : this.content.invoke(state);
    }
}
