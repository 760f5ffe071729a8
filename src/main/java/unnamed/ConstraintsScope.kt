package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/**
 * A BoxWithConstraints content's scope as ChunkedRowsContent reads it (SelectionBarContent hands it in): the box's
 * largest width in dp. Equal while the box's scope is, so that the content skips when its constraints stay.
 */
data class ConstraintsScope(val scope: BoxWithConstraintsScope) {
    fun maxWidth(): Float = scope.maxWidth.value
}
