package unnamed;

import android.content.ClipboardManager;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The paste field's trailing button (ClipboardNostrHelper.PasteFromClipboard), as ClipboardPasteContent's trailing
 * buttons do it: while the field holds text, the clear button, which runs onClear; while it is empty and the clipboard
 * holds text, the paste button, which takes the clipboard's items through processPastedTokens (DispatchAction 27,
 * onRejected run for a paste that is no key or address). Reading chosen: the fifth value is the clear button's action,
 * as ClipboardPasteContent's clear hands the change on to its caller.
 */
public final class PasteLambda implements Function2 {
    public final TextFieldState state;
    public final boolean hasClipboardText;
    public final ClipboardManager clipboardManager;
    public final Function0 onRejected;
    public final Function0 onClear;

    public PasteLambda(TextFieldState state, boolean hasClipboardText, ClipboardManager clipboardManager, Function0 onRejected, Function0 onClear) {
        this.state = state;
        this.hasClipboardText = hasClipboardText;
        this.clipboardManager = clipboardManager;
        this.onRejected = onRejected;
        this.onClear = onClear;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (this.state.getText().length() > 0) {
                composer.startReplaceGroup(1610860613);
                IconButtons.iconButton(this.onClear, null, true, null, null, ActionIcons.clearIcon, composer, 1572864, 58);
                composer.endReplaceGroup();
            } else if (this.hasClipboardText) {
                composer.startReplaceGroup(1610860614);
                IconButtons.iconButton(new DispatchAction(this.state, this.clipboardManager, this.onRejected, (byte) 27), null, true, null, null,
                        ActionIcons.pasteIcon, composer, 1572864, 58);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1610860615);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
