package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/** An image over its Android bitmap, which ComposeUtils3.createPreviewBitmap's cache reads directly ([bitmap]). */
class BitmapResult(@JvmField val bitmap: Bitmap) : ImageBitmap by bitmap.asImageBitmap()
