package unnamed

import android.graphics.drawable.AnimatedImageDrawable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/*
 * The media viewer's image calls (MediaComposablesKt's ZoomableMediaImage) under the names it gives them, as
 * EmojiNormalizer's image card makes the same calls: the description from the file name, the animated image.
 */

/** The image's description: BitmapLoader.contentDescription. */
object kp5 {
    /** The attachment's file name as the image's description for accessibility; none when it has no name. */
    @JvmStatic
    fun z(fileName: String?): String? = BitmapLoader.contentDescription(fileName)
}

/** An animated image (an AnimatedImageDrawable) in the composition: AnimatedImages.show. */
fun emb.a(
    drawable: AnimatedImageDrawable,
    contentDescription: String?,
    contentScale: ContentScale,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) = AnimatedImages.show(drawable, contentDescription, contentScale, modifier, composer, changed)
