package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * A block of values on a shaped background (SqlExecutor.renderContent): each input as a line of text in the
 * foreground colour. The colours come packed as Compose packs a Color.
 */
@Composable
fun InputsContent(modifier: Modifier, foreground: Long, background: Long, shape: Shape, inputs: List<*>) {
    Column(modifier.background(Color(background.toULong()), shape)) {
        for (input in inputs) {
            Text(input.toString(), color = Color(foreground.toULong()))
        }
    }
}
