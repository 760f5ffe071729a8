/*
 * ChipRow hands every argument unchanged to ActionButtons.textButton, including the composer and
 * the changed and defaults masks, so the chip draws exactly as that button does.
 */
package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The disband failure's retry chip (GroupDisbandDialogsKt): material3's TextButton in ActionButtons.textButton's form. */
public final class FolderActions {
    private FolderActions() {
    }

    /**
     * ChipRow reads none of its arguments itself; removed passes on as an opaque Object.
     */
    public static void ChipRow(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, Object removed, Function3 content, Composer composer, int changed, int defaults) {
        ActionButtons.textButton(onClick, modifier, enabled, shape, colors, removed, content, composer, changed, defaults);
    }
}
