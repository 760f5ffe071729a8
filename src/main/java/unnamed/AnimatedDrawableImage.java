package unnamed;

import android.graphics.drawable.AnimatedImageDrawable;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

/** An animated image as MediaAttachmentView draws it: AnimatedImages.show (its content scale passed as it holds it). */
public final class AnimatedDrawableImage {
    private AnimatedDrawableImage() {
    }

    public static void show(AnimatedImageDrawable drawable, String contentDescription, Object contentScale, Modifier modifier,
            Composer composer, int changed) {
        AnimatedImages.show(drawable, contentDescription, (ContentScale) contentScale, modifier, composer, changed);
    }
}
