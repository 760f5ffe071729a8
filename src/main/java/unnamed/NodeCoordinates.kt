package unnamed

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates

/** A node's layout coordinates as LambdaAdapter 3 calls them: [localToScreen] of a matrix's values is Compose's transformToScreen. */
interface NodeCoordinates : LayoutCoordinates {
    fun localToScreen(values: FloatArray) = transformToScreen(Matrix(values))
}
