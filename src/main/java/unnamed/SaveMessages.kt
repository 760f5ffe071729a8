package unnamed

import android.content.Context
import android.util.Log
import dev.ipf.whitenoise.android.R

/**
 * The text that tells a viewer's save result (MultiTaskCoroutine kind 0, the avatar viewer):
 * [outcome] is Unit for a save, a failed Result for an error, which is logged under [source].
 */
object SaveMessages {
    fun forSaveResult(context: Context, outcome: Any?, source: String): String {
        val error = (outcome as? Result<*>)?.exceptionOrNull()
        if (error != null) {
            Log.w(source, "save failed", error)
            return context.getString(R.string.shared_media_save_failed)
        }
        return context.getString(R.string.shared_media_saved)
    }
}
