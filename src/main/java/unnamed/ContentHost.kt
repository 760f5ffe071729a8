package unnamed

import androidx.compose.runtime.Composable

/**
 * What a box shows over its content (ScreenContentLambda2 3: after the children, given a reader of the state the
 * box's modifier keeps up to date).
 */
fun interface ContentHost {
    @Composable
    fun show(value: () -> Any?)
}
