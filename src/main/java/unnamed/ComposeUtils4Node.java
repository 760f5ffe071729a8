package unnamed;

import android.view.View;
import androidx.compose.foundation.layout.InsetsPaddingModifierNode;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function1;

/**
 * FunctionNode's node: foundation's insets padding node whose insets (key) are the transform of its view's window
 * insets holder (source, the view's TtsDefaults while attached); invalidate() hands a new key to the padding, which
 * measures again.
 */
final class ComposeUtils4Node extends InsetsPaddingModifierNode implements CompositionLocalConsumerModifierNode {
    public Function1 transform;
    public TtsDefaults source;
    public WindowInsets key;

    ComposeUtils4Node(WindowInsets initial) {
        super(initial);
        this.key = initial;
    }

    @Override
    public void onAttach() {
        View view = CompositionLocalConsumerModifierNodeKt.currentValueOf(this, AndroidCompositionLocals_androidKt.getLocalView());
        source = (TtsDefaults) TtsDefaults.cache.get(view);
        if (source != null) {
            key = (WindowInsets) transform.invoke(source);
            invalidate();
        }
        super.onAttach();
    }

    @Override
    public void onDetach() {
        source = null;
        super.onDetach();
    }

    void invalidate() {
        update(key);
    }
}
