package unnamed

import androidx.compose.runtime.MutableState

/**
 * The folder settings list's add button (FolderChatUi.FolderSection, the callers' `StateLambda(pickerTarget, 9)`;
 * StateLambda.java is another class): opens the editor on a new folder, a target with no folder id,
 * which ChatFolderEditor creates on save.
 */
class NewFolderAction(private val pickerTarget: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Unit {
    override fun invoke() {
        pickerTarget.value = FolderPickerTarget(null)
    }
}
