package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/**
 * The media picker's top-bar choice of a photo's edited version (MediaPreviewContent.MediaPickerGrid, shown for a
 * loaded photo when the picker takes the choice): once the photo's edited preview is prepared ([preparedPreviews],
 * by source id), a "Photo ready" button hands the source id and that preview to [onToggleSelectEdited]; it is
 * disabled while the picker submits or the edited version is already chosen ([enabled]).
 */
object EditedSelectionToggle {
    @JvmStatic
    @Composable
    fun render(sourceId: String, preparedPreviews: Map<*, *>, enabled: Boolean, onToggleSelectEdited: Function2<Any?, Any?, *>) {
        val prepared = preparedPreviews[sourceId] as PreparedPhotoPreview? ?: return
        TextButton({ onToggleSelectEdited.invoke(sourceId, prepared) }, enabled = enabled) {
            Text(stringResource(R.string.photo_editor_prepared), color = if (enabled) Color.White else Color.White.copy(alpha = 0.5f))
        }
    }
}
