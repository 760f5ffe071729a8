package unnamed;

import androidx.compose.material3.tokens.BadgeTokens;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PersonAddKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * material3's badge tokens under their shrunk names (ShareScreenUi.Badge, a copy of material3's Badge):
 * the container colour, the large badge's label font, shape and size, and the small badge's shape and
 * size; and the invite friends icon.
 */
public final class jfa {
    public static final ColorSchemeKeyTokens a = BadgeTokens.INSTANCE.getColor();
    public static final TypographyKeyTokens b = BadgeTokens.INSTANCE.getLargeLabelTextFont();
    public static final ShapeKeyTokens c = BadgeTokens.INSTANCE.getLargeShape();
    /** BadgeTokens.LargeSize, 16dp (its getter is not callable from Java; the value as javap shows it). */
    public static final float d = 16.0F;
    public static final ShapeKeyTokens e = BadgeTokens.INSTANCE.getShape();
    /** BadgeTokens.Size, 6dp (the same). */
    public static final float f = 6.0F;

    /** material-icons' PersonAdd: ChatComposablesKt.GroupActions' invite friends row (**reading chosen**). */
    public static ImageVector i() {
        return PersonAddKt.getPersonAdd(Icons.Filled.INSTANCE);
    }

    private jfa() {
    }
}
