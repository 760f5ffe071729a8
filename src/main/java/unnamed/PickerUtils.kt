package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

/**
 * The two members of PickerUtils that PickerContract calls; PickerUtils.java, which also holds a copy of compose-ui's
 * focus walk over Modifier.Node's private members, stays out (README).
 */
object PickerUtils {
    /** The system picker that answers the library's fallback pick action, or null (default and system activities only). */
    @JvmStatic
    fun resolvePhotoPicker(context: Context): ResolveInfo? =
        context.packageManager.resolveActivity(Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112)

    /** The MIME type a pick of [mediaType] asks for: images only, or null for images and videos together. */
    @JvmStatic
    fun mimeTypeFor(mediaType: PickVisualMedia.VisualMediaType): String? = when (mediaType) {
        is PickVisualMedia.ImageOnly -> "image/*"
        is PickVisualMedia.ImageAndVideo -> null
        else -> throw UnreachableHandler.fail()
    }
}
