package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.State;

/**
 * The emoji picker's modal sheet state under the name EmojiPickerKt keeps it by (ComponentNames.rememberScaffoldState):
 * material3's SheetState, with its current position ({@link #currentValue()}) and the position it is heading to
 * ({@link #drawerValueState}, its target value) as DrawerValues. Equal as the sheet state it holds, so that effects
 * keyed on it do not restart.
 */
public final class ScaffoldState {
    public final SheetState sheet;
    public final State<DrawerValue> drawerValueState;

    public ScaffoldState(SheetState sheet) {
        this.sheet = sheet;
        this.drawerValueState = new State<DrawerValue>() {
            @Override
            public DrawerValue getValue() {
                return DrawerValue.of(sheet.getTargetValue());
            }
        };
    }

    public DrawerValue currentValue() {
        return DrawerValue.of(sheet.getCurrentValue());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScaffoldState && ((ScaffoldState) other).sheet == sheet;
    }

    @Override
    public int hashCode() {
        return sheet.hashCode();
    }
}
