package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** modifier.graphicsLayer(...) with its $default mask under the name DisappearingMessageUi2's switch cue calls (ComposeCallsKt.graphicsLayer). */
public final class LayerModifiers {
    private LayerModifiers() {
    }

    public static Modifier graphicsLayer(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX, float translationY,
            float shadowElevation, float rotationX, Shape shape, boolean clip, int mask) {
        return ComposeCallsKt.graphicsLayer(modifier, scaleX, scaleY, alpha, translationX, translationY, shadowElevation, rotationX, shape, clip, mask);
    }
}
