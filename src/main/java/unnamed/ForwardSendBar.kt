package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/**
 * The forward picker's bottom bar (ForwardScreenUtils.forwardChatPicker's Scaffold, EditorComposable 4 ->
 * ScreenContentLambda's bar kind): Cancel goes back; Forward, once chats are chosen and a sending account is, raises
 * the send confirmation (the picker's body takes no more choices while it is up) and hands the sending account's
 * label and the chosen chats to the picker's onSend (SettingsScreenLambdaA: whether the forward started); a started one
 * closes the sheet (onBack, the sheet's dismiss).
 */
object ForwardSendBar {
    /** The bar's container (LayoutUtils2.container): material3's BottomAppBar with the given row content. */
    @JvmStatic
    @Composable
    fun container(modifier: Modifier?, content: Function3<RowScope, Composer, Int, Unit>) {
        BottomAppBar(modifier ?: Modifier) { content.invoke(this, currentComposer, 0) }
    }

    @JvmStatic
    @Composable
    fun content(
        scope: RowScope,
        onBack: Function0<*>,
        onSend: Function2<Any?, Any?, *>,
        selection: MutableState<Any?>,
        confirmState: MutableState<Any?>,
        selectionState: SelectionState,
    ) {
        val chosen = selection.value as List<*>
        val label = selectionState.label as String?
        val sending = confirmState.value == true
        TextButton({ onBack.invoke() }, enabled = !sending) { Text(stringResource(R.string.cancel)) }
        with(scope) { Spacer(Modifier.weight(1f)) }
        Button(
            {
                confirmState.value = true
                // A forward that did not start (another one runs, or the account is no longer valid) lets the choice go on;
                // one that started runs on in the app state, and the sheet closes through its dismiss (the kept pick dropped).
                if (onSend.invoke(label, ArrayList(chosen)) != true) confirmState.value = false else onBack.invoke()
            },
            enabled = !sending && label != null && chosen.isNotEmpty(),
        ) { Text(stringResource(R.string.forward)) }
    }
}
