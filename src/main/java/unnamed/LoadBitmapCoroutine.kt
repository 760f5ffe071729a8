/*
 * Loads bitmaps for a key and size through a CacheStore. loadBitmap records in a Boolean state
 * whether the store fetch succeeded. loadCachedBitmap decodes an already known file off the main
 * thread, then puts the bitmap into the store and into Compose state.
 */
package unnamed

import android.graphics.BitmapFactory
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun loadBitmap(
    state: MutableState<Boolean>,
    store: CacheStore,
    key: String,
    size: Int
) {
    // Once the flag is true, no further fetch is made.
    if (state.value) return
    // Any failure other than cancellation counts as not loaded.
    state.value = try {
        store.fetch(key, size)
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Throwable) {
        false
    }
}

suspend fun loadCachedBitmap(
    store: CacheStore,
    key: String,
    size: Int,
    file: State<File?>,
    imageState: MutableState<ImageBitmap?>
) {
    val imageFile = file.value ?: return
    // Decoding is skipped when an image is already held.
    if (imageState.value != null) return
    val bitmap = withContext(Dispatchers.IO) {
        BitmapFactory.decodeFile(imageFile.path)
    }
    // decodeFile returns null for a file it cannot decode, and then neither the store nor the
    // state changes.
    if (bitmap != null) {
        store.putBitmap(key, size, bitmap)
        imageState.value = bitmap.asImageBitmap()
    }
}
