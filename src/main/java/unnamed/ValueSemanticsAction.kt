package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.stateDescription

/**
 * The toggle row's semantics block (ValueSemanticsAction 20, SettingsScreensKt.ToggleSettingItem): the row's state
 * description as given.
 */
class ValueSemanticsAction(@JvmField val description: String, @JvmField val kind: Byte) : ValueCallback,
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.stateDescription = description
    }

    override fun accept(obj: Any?) {
        invoke(obj as SemanticsPropertyReceiver)
    }
}
