/*
 * Shared text helpers: five composable lambdas built once at class load, key checks for a trigger
 * key with or without shift, rules for choosing which text to show and which colours to style it
 * with, and a selection-mode check for handle visibility. Every method is static and depends only
 * on its arguments and the shared constants.
 */
package unnamed;

import kotlin.Pair;
import android.view.KeyEvent;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TextDefaults {
    public static final ComposableLambdaImpl cursorBlinkSpec;
    public static final ComposableLambdaImpl handleFadeSpec;
    public static final ComposableLambdaImpl highlightSpec;
    public static final ComposableLambdaImpl scrollSpec;
    public static final ComposableLambdaImpl selectionFadeSpec;
    /** The weight of a sheet's title line (the group image search's heading): semi-bold over its title style. */
    public static final androidx.compose.ui.text.font.FontWeight titleWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();

    static {
        // Each spec wraps a lambda variant chosen by its byte under a fixed int key; building them
        // in the static initializer means every use shares one instance.
        SettingsContentLambda settingsContentLambda = new SettingsContentLambda((byte) 17);
        cursorBlinkSpec = new ComposableLambdaImpl(137205450, false, settingsContentLambda);
        SettingsContentLambda settingsContentLambda2 = new SettingsContentLambda((byte) 18);
        selectionFadeSpec = new ComposableLambdaImpl(-930281622, false, settingsContentLambda2);
        SettingsContentLambda settingsContentLambda3 = new SettingsContentLambda((byte) 19);
        handleFadeSpec = new ComposableLambdaImpl(693411766, false, settingsContentLambda3);
        ComposeActionLambda composeActionLambda = new ComposeActionLambda((byte) 7);
        scrollSpec = new ComposableLambdaImpl(-1230655913, false, composeActionLambda);
        SettingsContentLambda settingsContentLambda4 = new SettingsContentLambda((byte) 20);
        highlightSpec = new ComposableLambdaImpl(1369986866, false, settingsContentLambda4);
    }

    public static final boolean isShiftedTriggerKey(KeyEvent keyEvent) {
        // True only for a shifted event whose type is 2 and whose key code maps to Keys.TRIGGER;
        // isPlainTriggerKey is the same test without shift, so no event satisfies both.
        if (keyEvent.isShiftPressed() && KeyEventUtils.typeOf(keyEvent) == 2) {
            long keyValue = KeyCodes.toKey(keyEvent.getKeyCode());
            int i = Keys.STABLE_FLAGS;
            if (Keys.same(keyValue, Keys.TRIGGER)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isPlainTriggerKey(KeyEvent keyEvent) {
        if (!keyEvent.isShiftPressed() && KeyEventUtils.typeOf(keyEvent) == 2) {
            long keyValue = KeyCodes.toKey(keyEvent.getKeyCode());
            int i = Keys.STABLE_FLAGS;
            if (Keys.same(keyValue, Keys.TRIGGER)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Precedence: either keep flag returns text, otherwise hideText returns null, otherwise the
     * alternative is used when either alternative flag is set. A null text throws
     * NullPointerException.
     */
    public static final String pickText(String text, boolean keepPrimary, boolean keepPrimaryAlso, boolean hideText, boolean useAlternative, boolean forceAlternative, String alternative) {
        text.getClass();
        if (keepPrimary || keepPrimaryAlso) {
            return text;
        }
        if (hideText) {
            return null;
        }
        // The condition reduces to useAlternative or forceAlternative, for example hideText false
        // and useAlternative true returns alternative, which may itself be null.
        return ((useAlternative && !forceAlternative) || forceAlternative) ? alternative : text;
    }

    public static final Pair splitByFlag(String text, boolean first) {
        // Puts text in the first slot when first is true and in the second otherwise, leaving the
        // other slot null.
        return new Pair(first ? text : null, first ? null : text);
    }

    /**
     * Picks colours by precedence: highlighted, then primary together with black, then primary,
     * then black, then a custom colour, then muted, then the primary defaults. The outline always
     * comes from defaults.
     */
    public static final StyleColors createTextStyle(boolean primary, boolean black, boolean muted, Long customColor, StyleColorDefaults defaults, boolean highlighted) {
        if (highlighted) {
            return new StyleColors(defaults.highlightBackground, defaults.highlightContent, defaults.outline, null, 8);
        }
        if (primary && black) {
            // Primary with black uses the fixed background 4278190080L with the default primary
            // content.
            return new StyleColors(4278190080L, defaults.primaryContent, defaults.outline, null, 24);
        }
        if (primary) {
            return new StyleColors(defaults.primaryBackground, defaults.primaryContent, defaults.outline, null, 24);
        }
        if (black) {
            long content = defaults.primaryContent;
            long outline = defaults.outline;
            Long tint;
            if (customColor != null) {
                long colorValue = customColor;
                List palette = ColorUtils.PALETTE;
                // Masking with 0xffffff00L clears the low 8 bits, for example 0x11223344 becomes
                // 0x11223300; the masked value is kept as tint only if it is a palette colour.
                long masked = colorValue & 0xffffff00L;
                tint = masked;
                if (!ColorUtils.isPaletteColor(masked)) {
                    tint = null;
                }
            } else {
                tint = null;
            }
            return new StyleColors(4278190080L, content, outline, tint, 16);
        }
        // A custom colour becomes the background; its content colour falls back to
        // defaults.primaryContent when contentColorFor returns null.
        if (customColor != null) {
            Long contentColor = ColorUtils.contentColorFor(customColor.longValue());
            return new StyleColors(customColor, contentColor != null ? contentColor.longValue() : defaults.primaryContent, defaults.outline, null, 24);
        }
        // Muted applies only when no custom colour was given, since that branch returns first.
        if (muted) {
            return new StyleColors(defaults.mutedBackground, defaults.mutedContent, defaults.outline, null, 24);
        }
        return new StyleColors(defaults.primaryBackground, defaults.primaryContent, defaults.outline, null, 24);
    }

    /**
     * Handles show only when visible and not hidden; the answer then depends on the selection
     * mode's ordinal, so reordering SelectionMode's constants changes the result.
     */
    public static final boolean isHandleVisible(boolean visible, boolean hidden, SelectionMode selectionMode) {
        if (!visible || hidden) {
            return false;
        }
        int ordinal = selectionMode.ordinal();
        // Ordinals 0 to 2 show handles and 3 and 4 hide them.
        if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
            return true;
        }
        if (ordinal == 3 || ordinal == 4) {
            return false;
        }
        // Any other ordinal is reported and treated as hidden.
        ErrorReporter2.reportUnexpected();
        return false;
    }

    /** The weight of an action row's label (ContentLambda6 0: the icon or a progress indicator, the label, a trailing slot): medium. */
    public static final androidx.compose.ui.text.font.FontWeight contentColor = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();

    /** The text style in force where the composer is (material3's LocalTextStyle). */
    public static androidx.compose.ui.text.TextStyle current(androidx.compose.runtime.Composer composer) {
        return (androidx.compose.ui.text.TextStyle) composer.consume(androidx.compose.material3.TextKt.getLocalTextStyle());
    }
}
