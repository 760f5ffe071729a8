/*
 * Draws the edit screen's body inside the Scaffold: the padding the Scaffold supplies and the
 * captured states, strings and flags go to ImageSearchParts.Body, and the flag checks decide
 * whether that call runs or the earlier output is kept.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The group edit screen's body under its bars (ImageSearchScreen.ImageSearchBody's Scaffold content): ImageSearchParts.Body. */
public final class SearchResultsLambda implements Function3<PaddingValues, Composer, Integer, Unit> {
    private final ChatController chat;
    private final TitleStrings titles;
    private final MutableState name;
    private final MutableState emojiPicker;
    private final MutableState description;
    private final MutableState preview;
    private final MutableState urlDialog;
    private final String imageActionLabel;
    private final boolean hasPreview;
    private final boolean canEdit;
    private final boolean editable;

    public SearchResultsLambda(ChatController chat, TitleStrings titles, MutableState name, MutableState emojiPicker, MutableState description, MutableState preview,
            MutableState urlDialog, AccountManager appState, String imageActionLabel, boolean hasPreview, boolean canEdit, boolean editable) {
        this.chat = chat;
        this.titles = titles;
        this.name = name;
        this.emojiPicker = emojiPicker;
        this.description = description;
        this.preview = preview;
        this.urlDialog = urlDialog;
        this.imageActionLabel = imageActionLabel;
        this.hasPreview = hasPreview;
        this.canEdit = canEdit;
        this.editable = editable;
    }

    @Override
    public Unit invoke(PaddingValues padding, Composer composer, Integer changed) {
        // When the caller left padding's two flag bits empty, the composer is asked whether
        // padding changed: 4 marks it changed, 2 unchanged; for example, changed 16 with the same
        // padding gives dirty 18.
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed;
        // Only 18 within the 0x13 mask allows a skip: padding unchanged, bit 4 set and no force
        // bit; dirty 2 (0 from the caller, same padding) still runs Body.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ImageSearchParts.Body(padding, chat, titles, name, emojiPicker, description, preview, urlDialog, imageActionLabel, hasPreview, canEdit, editable, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
