/*
 * Builds each tool icon and dialog string once, as a static composable lambda that the editor's
 * composables place in their slots. Each lambda wraps a small Function2 (ToolIcon or DialogText)
 * whose body draws the icon or the string when its slot is composed. The constants are created
 * when the class loads, so every composition shares the same instances and keys.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import dev.ipf.whitenoise.android.R;
import androidx.compose.material.icons.automirrored.filled.RedoKt;
import androidx.compose.material.icons.automirrored.filled.RotateRightKt;
import androidx.compose.material.icons.automirrored.filled.UndoKt;
import androidx.compose.material.icons.filled.AutoFixOffKt;
import androidx.compose.material.icons.filled.BrushKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.CropKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The photo editor's tool icons (EditorComposables.toolButton's icon slot, beside each tool's
 * label): rotate clockwise, cancel, undo, redo and reset, material's icons for those actions; and
 * the title and text of its discard dialog (the edits are dropped when the editor closes).
 */
public final class EditorContent {
    /**
     * Only the static constants are used; no instance is made.
     */
    private EditorContent() {
    }

    /**
     * Each constant gets its own ComposableLambdaImpl key, so Compose can tell the groups apart.
     * The false argument means the lambda does not track its own recompose scope, and its body is
     * fixed when it is created.
     */
    public static final ComposableLambdaImpl ROTATE_ICON = toolIcon(-1360415210, RotateRightKt.getRotateRight(Icons.AutoMirrored.Filled.INSTANCE));
    public static final ComposableLambdaImpl CANCEL_ICON = toolIcon(-1360415211, CloseKt.getClose(Icons.Filled.INSTANCE));
    public static final ComposableLambdaImpl UNDO_ICON = toolIcon(-1360415212, UndoKt.getUndo(Icons.AutoMirrored.Filled.INSTANCE));
    public static final ComposableLambdaImpl REDO_ICON = toolIcon(-1360415213, RedoKt.getRedo(Icons.AutoMirrored.Filled.INSTANCE));
    public static final ComposableLambdaImpl RESET_ICON = toolIcon(-1360415214, RefreshKt.getRefresh(Icons.Filled.INSTANCE));
    /** The tool chips' icons (EditorPanel: crop, draw, erase). */
    public static final ComposableLambdaImpl CROP_ICON = toolIcon(-1360415217, CropKt.getCrop(Icons.Filled.INSTANCE));
    public static final ComposableLambdaImpl DRAW_ICON = toolIcon(-1360415218, BrushKt.getBrush(Icons.Filled.INSTANCE));
    public static final ComposableLambdaImpl ERASE_ICON = toolIcon(-1360415219, AutoFixOffKt.getAutoFixOff(Icons.Filled.INSTANCE));

    /**
     * These are wrapped the same way as toolIcon, with DialogText in place of ToolIcon, so the
     * string is looked up when the slot composes.
     */
    public static final ComposableLambdaImpl DISCARD_TITLE = new ComposableLambdaImpl(-1360415215, false, new DialogText(R.string.photo_editor_discard_title));
    public static final ComposableLambdaImpl DISCARD_TEXT = new ComposableLambdaImpl(-1360415216, false, new DialogText(R.string.photo_editor_discard_message));

    private static ComposableLambdaImpl toolIcon(int key, ImageVector vector) {
        return new ComposableLambdaImpl(key, false, new ToolIcon(vector));
    }

    /** A dialog slot's text, from the app's strings. */
    private static final class DialogText implements Function2 {
        /**
         * A string resource id from R.string, looked up each time the slot runs.
         */
        private final int resId;

        DialogText(int resId) {
            this.resId = resId;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            // Compose's changed flags, boxed as an Integer by the Function2 signature.
            int changed = (Integer) changedArg;
            // The body runs unless the low two bits are 2 (no argument changed) and the composer
            // allows skipping. For example, changed 2 with bit 0 clear may skip, while changed 1
            // always runs the body.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                TextComposables.Text(StringResources.string(this.resId, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 262142);
            } else {
                // A skip must still close the group the caller opened, so the slot table stays in
                // step.
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /** The icon, undescribed: the button's label names the tool. */
    private static final class ToolIcon implements Function2 {
        private final ImageVector vector;

        ToolIcon(ImageVector vector) {
            this.vector = vector;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // The description and modifier are null; the two trailing ints are the call's
                // changed and default masks.
                IconComposables.Icon(this.vector, null, null, 0L, composer, 48, 12);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
