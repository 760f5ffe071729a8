package unnamed;

import android.content.Context;
import android.graphics.drawable.AnimatedImageDrawable;
import android.widget.ImageView;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.jvm.functions.Function1;

/**
 * An animated image (a GIF or animated WebP decoded to an AnimatedImageDrawable; EmojiNormalizer's animated media
 * result): an ImageView in the composition showing the drawable, its scale type from the content scale and its
 * description (f3 kind 2, the view's update), the animation running while the image is composed (started when it
 * enters, stopped when it leaves or the drawable changes: CleanupTask kind 3).
 */
public final class AnimatedImages {
    private AnimatedImages() {
    }

    public static void show(AnimatedImageDrawable drawable, String contentDescription, ContentScale contentScale, Modifier modifier,
            Composer composer, int changed) {
        EffectsKt.DisposableEffect(drawable, (Function1) scope -> {
            drawable.start();
            return new CleanupTask(drawable, (byte) 3);
        }, composer, 0);
        Function1<Context, ImageView> factory = ImageView::new;
        AndroidView_androidKt.AndroidView(factory, modifier, new f3(contentScale, drawable, contentDescription, (byte) 2),
                composer, 0, 0);
    }
}
