/*
 * Holds shared style tokens and a disabled alpha of 0.38, plus small static helpers: an identity
 * string builder, a window edge-to-edge toggle and an entry match test.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public abstract class ComponentDefaults {

    public static final ColorSchemeKeyTokens borderColor = ColorSchemeKeyTokens.OutlineVariant;

    public static final ColorSchemeKeyTokens defaultContentColor = ColorSchemeKeyTokens.OnSurfaceVariant;

    public static final float disabledAlpha = 0.38f;

    public static final ColorSchemeKeyTokens contentColor = defaultContentColor;

    public static void appendObjectIdentity(Object obj, StringBuilder stringBuilder) {
        if (obj == null) {
            stringBuilder.append("null");
            return;
        }
        // Anonymous classes have an empty simple name, so the part of the full class name after
        // its last dot is used instead: a.b.Outer$1 gives Outer$1, and the output then reads
        // Outer$1{ followed by the hex identity hash.
        String str = obj.getClass().getSimpleName();
        if (str.length() <= 0) {
            str = obj.getClass().getName();
            int lastIndexOf = str.lastIndexOf('.');
            if (lastIndexOf > 0) {
                str = str.substring(lastIndexOf + 1);
            }
        }
        stringBuilder.append(str);
        stringBuilder.append('{');
        stringBuilder.append(Integer.toHexString(System.identityHashCode(obj)));
    }

    public static void setEdgeToEdge(Window window, boolean z) {
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // Clears bit 256 when z is true (-257 is its complement) and sets it otherwise, so that
        // bit always ends up as the opposite of z.
        if (z) {
            systemUiVisibility &= -257;
        } else {
            systemUiVisibility |= 256;
        }
        decorView.setSystemUiVisibility(systemUiVisibility);
        window.setDecorFitsSystemWindows(z);
    }

    public static final boolean matchesEntry(TrackedEntry entry, String str2) {
        // True only for a non-null entry whose status is not done and whose key equals str2.
        return entry != null && !entry.status.isDone() && EqualityChecks.areEqual(entry.key, str2);
    }
}
