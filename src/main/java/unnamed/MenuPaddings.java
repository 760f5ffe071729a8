package unnamed;

import androidx.compose.material3.MenuKt;

/** material3's dropdown menu paddings, which are internal to Kotlin code and public to Java (ColorValue.value reads them here). */
public final class MenuPaddings {
    private MenuPaddings() {
    }

    /** DropdownMenuVerticalPadding in dp: the space above and below a dropdown menu's items. */
    public static final float VERTICAL = MenuKt.getDropdownMenuVerticalPadding();
}
