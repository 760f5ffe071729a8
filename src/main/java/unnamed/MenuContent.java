package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import dev.ipf.whitenoise.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The add-media button's dropdown (MediaPreviewContent.AddMediaButton). Kind 2, the menu's body: a gallery
 * item and a document item. Kinds 0 and 1, those items' labels (attach_gallery, attach_document). Kinds 3 and
 * 4, their clicks: the menu closes (its expanded state goes back to false), then the media or the file picker
 * opens.
 */
public final class MenuContent implements Function0, Function2, Function3 {
    public final Function0 onPickMedia;
    public final Function0 onPickFile;
    public final MutableState expanded;
    public final byte kind;

    public MenuContent(Function0 onPickMedia, Function0 onPickFile, MutableState expanded, byte kind) {
        this.onPickMedia = onPickMedia;
        this.onPickFile = onPickFile;
        this.expanded = expanded;
        this.kind = kind;
    }

    /** Kinds 3 and 4: an item's click. */
    @Override
    public final Object invoke() {
        this.expanded.setValue(Boolean.FALSE);
        (this.kind == 3 ? this.onPickMedia : this.onPickFile).invoke();
        return Unit.INSTANCE;
    }

    /** Kinds 0 and 1: an item's label. */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            int label = this.kind == 0 ? R.string.attach_gallery : R.string.attach_document;
            Texts.text(Formatter2.stringResource(label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Kind 2: the menu's items (the column scope is the menu's). */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            vp.b(ComposeLib.composableLambda(-1478120451, new MenuContent(this.onPickMedia, this.onPickFile, this.expanded, (byte) 0), composer),
                    new MenuContent(this.onPickMedia, this.onPickFile, this.expanded, (byte) 3), null, null, null, false, null, null,
                    composer, 0, 508);
            vp.b(ComposeLib.composableLambda(1130408412, new MenuContent(this.onPickMedia, this.onPickFile, this.expanded, (byte) 1), composer),
                    new MenuContent(this.onPickMedia, this.onPickFile, this.expanded, (byte) 4), null, null, null, false, null, null,
                    composer, 0, 508);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
