package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.compose.ui.unit.LayoutDirection

/**
 * A merged lambda class: `SharedLambda(kind)` is one of several capture-free lambdas, told apart by [kind].
 * - 3: the hosted view's default update and release (PermissionInstallUtils.defaultUpdate): does nothing with the view.
 * - 6: the free-space policy of a spaced arrangement with no alignment, as Logger2 (6) places it
 *   (MessageContentRenderer's column and row): the children keep to the start.
 * - 12: rememberInstallCallback's result mapper: whether the installer activity finished with RESULT_OK.
 * - 22: the frame callback that MultiTaskCoroutine 6 waits one frame with: the frame time is not used.
 *
 * (PermissionInstallUtils.defaultUpdate, typed `(View) -> Unit`, takes kind 3 by a cast: that kind answers Unit.)
 */
class SharedLambda(private val kind: Int) : (Any?) -> Any?, SpacerPolicy {

    override fun invoke(arg: Any?): Any? = when (kind) {
        3, 22 -> Unit
        12 -> (arg as ActivityResult).resultCode == Activity.RESULT_OK
        else -> throw IllegalArgumentException("SharedLambda has no one-argument kind $kind")
    }

    override fun spacingFor(freeSpace: Int, layoutDirection: LayoutDirection): Int =
        Logger2(kind.toByte()).spacingFor(freeSpace, layoutDirection)
}
