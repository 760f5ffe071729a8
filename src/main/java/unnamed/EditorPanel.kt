package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/**
 * The photo editor's tool panel (PanelContent kind 2, in EditorComposables.indicatorIcon's surface): the status line
 * (statusMessage), the three tools as chips (crop, draw, erase: ModeSelectTask 0, 1, 2; none while a save runs), then
 * the chosen tool's options: the crop ratios and rotation (cropControls), the brush colours and widths (editorOptions
 * with colours) or the eraser's widths (without).
 */
object EditorPanel {
    @JvmStatic
    @Composable
    fun content(state: DragState, actions: EditorActions) {
        val enabled = !state.saving
        Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            EditorComposables.statusMessage(state, currentComposer, 0)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally)) {
                EditorComposables.labelChip(state.mode == EditorMode.Crop, stringResource(R.string.photo_editor_crop), enabled,
                    ModeSelectTask(actions, 0.toByte()), EditorContent.CROP_ICON, currentComposer, 0)
                EditorComposables.labelChip(state.mode == EditorMode.Draw, stringResource(R.string.photo_editor_draw), enabled,
                    ModeSelectTask(actions, 1.toByte()), EditorContent.DRAW_ICON, currentComposer, 0)
                EditorComposables.labelChip(state.mode == EditorMode.Erase, stringResource(R.string.photo_editor_erase), enabled,
                    ModeSelectTask(actions, 2.toByte()), EditorContent.ERASE_ICON, currentComposer, 0)
            }
            when (state.mode) {
                EditorMode.Crop -> EditorComposables.cropControls(state, actions, currentComposer, 0)
                EditorMode.Draw -> EditorComposables.editorOptions(state, actions, true, currentComposer, 0)
                EditorMode.Erase -> EditorComposables.editorOptions(state, actions, false, currentComposer, 0)
            }
        }
    }
}
