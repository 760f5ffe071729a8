package unnamed;

import androidx.compose.foundation.content.ReceiveContentListener;
import androidx.compose.foundation.content.TransferableContent;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/**
 * The paste field's content receiver (ClipboardNostrHelper.PasteFromClipboard, through PasteModifier): what the user
 * pastes into the field by the keyboard or the text menu goes through processPastedTokens first, as the paste button
 * does, but with plain text left to the field (its z set). Consumed when the paste was handled: a key or address
 * replaced the text, or the rejection callback (the latest one the field was given, the remembered state) ran.
 */
public final class PasteCallback implements ReceiveContentListener {
    public final TextFieldState textFieldState;
    public final State onRejected;

    public PasteCallback(TextFieldState textFieldState, State onRejected) {
        this.textFieldState = textFieldState;
        this.onRejected = onRejected;
    }

    @Override
    public TransferableContent onReceive(TransferableContent content) {
        java.util.ArrayList texts = ClipboardNostrHelper.extractClipboardTexts(content.getClipEntry().getClipData());
        boolean handled = ClipboardNostrHelper.processPastedTokens(this.textFieldState, texts, true, (Function0) this.onRejected.getValue());
        return handled ? null : content;
    }
}
