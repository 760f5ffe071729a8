package unnamed.textmenu;

import android.content.ClipboardManager;
import unnamed.OffsetTranslator;
import unnamed.StickyLanguageState;
import unnamed.TextLayoutSnapshot;
import unnamed.TextSnapshot;
import androidx.compose.foundation.text.contextmenu.modifier.ToolbarRequester;
import androidx.compose.foundation.text.contextmenu.modifier.ToolbarRequesterImpl;
import androidx.compose.ui.text.TextLayoutResult;

/**
 * A text field's selection manager as MediaMixUi.SelectableContent and PainterAction (copies of foundation's
 * internal TextFieldSelectionManager context menu) read it: a plain holder of the state they use.
 * In a package of its own: ToggleCoroutine.kt names foundation's TextFieldSelectionManager StateMachine through its
 * import, and a class of package unnamed under that name would take its place there.
 */
public class StateMachine extends StickyLanguageState {
    /** The field's laid-out text, null until it is laid out. */
    public TextLayoutHolder textState;
    /** Offsets of the edited text to offsets of the shown (transformed) text. */
    public OffsetTranslator offsetMapping;
    /** The toolbar that the menu's modifier shows and hides. */
    public final ToolbarRequester source = new ToolbarRequesterImpl();
    public final TextSnapshot textValue;
    /** A disabled field gets no menu. */
    public boolean enabled = true;
    /** The clipboard that the menu pastes from, and whether it holds something (the menu's Paste entry). */
    public ClipboardManager clipboard;
    public boolean canPaste;
    /** Whether the menu's toolbar is shown. */
    public boolean toolbarShown;

    public StateMachine(TextSnapshot textValue, OffsetTranslator offsetMapping) {
        this.textValue = textValue;
        this.offsetMapping = offsetMapping;
    }

    public boolean isReady() {
        return enabled;
    }

    public TextSnapshot getTextValue() {
        return textValue;
    }

    /** Re-reads whether the clipboard holds something to paste, before the menu shows. */
    public void updateClipboardEntry() {
        canPaste = clipboard != null && clipboard.hasPrimaryClip();
    }

    /**
     * A selection handle's position in the text's coordinates, packed as an Offset: the start or end of the
     * selection at the bottom of its line; 0 (the origin) while the text is not laid out.
     */
    public long getHandlePosition(boolean isStart) {
        TextLayoutSnapshot layout = textState != null ? textState.getLayoutResult() : null;
        if (layout == null) {
            return 0L;
        }
        long selection = textValue.selection;
        int offset = offsetMapping.originalToTransformed(isStart ? (int) (selection >> 32) : (int) selection);
        TextLayoutResult result = layout.paragraph.result;
        float x = result.getHorizontalPosition(offset, true);
        float y = result.getLineBottom(result.getLineForOffset(offset));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /** Shows the toolbar again while text is selected in an enabled field, hides it otherwise. */
    public void refresh() {
        long selection = textValue.selection;
        if (enabled && (int) (selection >> 32) != (int) selection) {
            source.show();
        } else {
            source.hide();
        }
    }

    /** Hides the menu's toolbar (the field leaves the composition: PainterAction 0's CleanupTask 14). */
    @Override
    public void reset() {
        toolbarShown = false;
        source.hide();
    }
}
