/*
 * Bundles the seventeen picker arguments with change flags and a kind, and invoke routes on the
 * kind. Kind 0 asks the composer whether it may skip, then composes the grid with fresh flags;
 * kinds 1 and 2 call their target again with the stored flags and no skip check. So the stored
 * changed value matters only to the restarts, and the argument given to invoke only to kind 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The media picker's composable lambdas (MediaPreviewContent): kind 0 is MediaPickerHost's dialog
 * content, the grid with the host's arguments; kinds 1 and 2 are the restarts of MediaPickerHost and
 * MediaPickerGrid, which compose them again with the same arguments.
 */
public final class MediaPickerLambda implements Function2<Composer, Integer, Unit> {
    public final List attachments;
    public final List selectedUris;
    public final String tab;
    public final Function0 onSelectTab;
    public final Function2 onToggleSelect;
    public final Function1 onToggleSelectAll;
    public final Function1 onEligible;
    public final Function0 onRequestPermission;
    public final Function0 onRequestFilePicker;
    public final Function1 onEdit;
    public final Function2 onToggleSelectEdited;
    /**
     * The maps and sets from here on, like the lists and callbacks above, are only passed through
     * to MediaPickerGrid or MediaPickerHost; nothing in this class reads them.
     */
    public final Map previewStates;
    public final Map preparedPreviews;
    public final Set selectedEditedSourceIds;
    public final Set editedSourceIds;
    public final Map editableSourceBlockers;
    public final String editedTab;
    /**
     * Change bits of the call that a restart repeats; kinds 1 and 2 read it, kind 0 never does.
     */
    public final int changed;
    /**
     * Selects the branch of invoke; any value other than 0 or 1 falls to the grid restart.
     */
    public final byte kind;

    /**
     * Used when both changed and kind come from the caller, as the restarts need; the constructor
     * below fixes them for the dialog content.
     */
    public MediaPickerLambda(List attachments, List selectedUris, String tab, Function0 onSelectTab, Function2 onToggleSelect,
            Function1 onToggleSelectAll, Function1 onEligible, Function0 onRequestPermission, Function0 onRequestFilePicker,
            Function1 onEdit, Function2 onToggleSelectEdited, Map previewStates, Map preparedPreviews, Set selectedEditedSourceIds,
            Set editedSourceIds, Map editableSourceBlockers, String editedTab, int changed, byte kind) {
        this.attachments = attachments;
        this.selectedUris = selectedUris;
        this.tab = tab;
        this.onSelectTab = onSelectTab;
        this.onToggleSelect = onToggleSelect;
        this.onToggleSelectAll = onToggleSelectAll;
        this.onEligible = onEligible;
        this.onRequestPermission = onRequestPermission;
        this.onRequestFilePicker = onRequestFilePicker;
        this.onEdit = onEdit;
        this.onToggleSelectEdited = onToggleSelectEdited;
        this.previewStates = previewStates;
        this.preparedPreviews = preparedPreviews;
        this.selectedEditedSourceIds = selectedEditedSourceIds;
        this.editedSourceIds = editedSourceIds;
        this.editableSourceBlockers = editableSourceBlockers;
        this.editedTab = editedTab;
        this.changed = changed;
        this.kind = kind;
    }

    /** The dialog content (kind 0). */
    public MediaPickerLambda(List attachments, List selectedUris, String tab, Function0 onSelectTab, Function2 onToggleSelect,
            Function1 onToggleSelectAll, Function1 onEligible, Function0 onRequestPermission, Function0 onRequestFilePicker,
            Function1 onEdit, Function2 onToggleSelectEdited, Map previewStates, Map preparedPreviews, Set selectedEditedSourceIds,
            Set editedSourceIds, Map editableSourceBlockers, String editedTab) {
        // Zero flags are harmless here because kind 0 reads the flags handed to invoke, not this
        // field.
        this(attachments, selectedUris, tab, onSelectTab, onToggleSelect, onToggleSelectAll, onEligible, onRequestPermission,
                onRequestFilePicker, onEdit, onToggleSelectEdited, previewStates, preparedPreviews, selectedEditedSourceIds,
                editedSourceIds, editableSourceBlockers, editedTab, 0, (byte) 0);
    }

    @Override
    public final Unit invoke(Composer composer, Integer changedValue) {
        switch (this.kind) {
            case 0: {
                int flags = changedValue.intValue();
                // Low two bits equal to 2 mean no input changed and no force, so the composer may
                // skip; 0, 1 or 3 make the first argument true and the grid is composed.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Passes 0 so the grid treats every argument as of unknown change and compares
                    // them itself.
                    MediaPreviewContent.MediaPickerGrid(this.attachments, this.selectedUris, this.tab, this.onSelectTab,
                            this.onToggleSelect, this.onToggleSelectAll, this.onEligible, this.onRequestPermission,
                            this.onRequestFilePicker, this.onEdit, this.onToggleSelectEdited, this.previewStates,
                            this.preparedPreviews, this.selectedEditedSourceIds, this.editedSourceIds,
                            this.editableSourceBlockers, this.editedTab, composer, 0);
                } else {
                    // Leaves the group's earlier content in place, so the grid composed last time
                    // stays as it was.
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1:
                // Host restart: the changed argument of invoke is not read; the stored flags with
                // bit 0 set ask the host to run its body again.
                MediaPreviewContent.MediaPickerHost(this.attachments, this.selectedUris, this.tab, this.onSelectTab,
                        this.onToggleSelect, this.onToggleSelectAll, this.onEligible, this.onRequestPermission,
                        this.onRequestFilePicker, this.onEdit, this.onToggleSelectEdited, this.previewStates,
                        this.preparedPreviews, this.selectedEditedSourceIds, this.editedSourceIds,
                        this.editableSourceBlockers, this.editedTab, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                // Kind 2 and any other value land here: the same grid call as kind 0, but repeated
                // as a restart with the stored flags.
                MediaPreviewContent.MediaPickerGrid(this.attachments, this.selectedUris, this.tab, this.onSelectTab,
                        this.onToggleSelect, this.onToggleSelectAll, this.onEligible, this.onRequestPermission,
                        this.onRequestFilePicker, this.onEdit, this.onToggleSelectEdited, this.previewStates,
                        this.preparedPreviews, this.selectedEditedSourceIds, this.editedSourceIds,
                        this.editableSourceBlockers, this.editedTab, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
