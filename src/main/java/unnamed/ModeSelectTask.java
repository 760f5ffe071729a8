/*
 * Runs an editor mode switch chosen by the kind byte and returns Unit. Kind 0 sets Crop, 1 sets
 * Draw, and any other value, including negative bytes, sets Erase.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModeSelectTask implements yx3 {

    public final byte kind;
    public final EditorActions editorActions;

    public ModeSelectTask(EditorActions editorActions, byte b) {
        this.kind = b;
        this.editorActions = editorActions;
    }

    @Override
    public final Object b() {
        // The byte is widened to int, so negative values keep their sign and go to the default
        // branch.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        EditorActions editorActions = this.editorActions;
        switch (i) {
            case 0:
                editorActions.setMode(EditorMode.Crop);
                return unit;
            case 1:
                editorActions.setMode(EditorMode.Draw);
                return unit;
            default:
                editorActions.setMode(EditorMode.Erase);
                return unit;
        }
    }
}
