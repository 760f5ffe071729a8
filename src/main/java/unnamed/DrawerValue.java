package unnamed;

import androidx.compose.material3.SheetValue;

/**
 * The emoji picker sheet's position under the name EmojiPickerKt reads it by (ScaffoldState.currentValue(),
 * drawerValueState): material3's SheetValue, value for value.
 */
public enum DrawerValue {
    Hidden,
    Expanded,
    PartiallyExpanded;

    /** The same position as material3 gives it. */
    public static DrawerValue of(SheetValue value) {
        return valueOf(value.name());
    }
}
