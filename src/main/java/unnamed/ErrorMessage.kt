package unnamed

import android.content.Context

/** A string resource with its format arguments. */
data class ErrorMessage @JvmOverloads constructor(
    @JvmField val resId: Int,
    @JvmField val args: List<Any?> = emptyList(),
) : ToastText {
    override fun resolve(context: Context): String = context.getString(resId, *args.toTypedArray())
}
