package unnamed;

import androidx.compose.material3.SheetValue;

/** material3's SheetValue values under their shrunk name. */
public final class df8 {
    public static final SheetValue Hidden = SheetValue.Hidden;

    private df8() {
    }
}
