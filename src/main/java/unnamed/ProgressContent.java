/*
 * Composable content for a progress row, with the kind byte choosing how it renders. Kind 0 reads
 * the theme's typography and provides its body style around a kind 1 copy of the same values. Kind
 * 1 draws the row with the enabled flag negated, and kind 2 draws it with the flag as stored.
 * Kinds 0 and 1 let the composer skip, while kind 2 always draws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ProgressContent implements Function2 {
    public final byte kind;
    public final String text;
    public final long duration;
    public final boolean isLocked;
    public final boolean isEnabled;

    /**
     * The caller chooses the kind, and kind 0 builds kind 1 itself.
     */
    public ProgressContent(String message, long backoffMs, boolean isBlocked, boolean isFile, byte kind) {
        this.kind = kind;
        this.text = message;
        this.duration = backoffMs;
        this.isLocked = isBlocked;
        this.isEnabled = isFile;
    }

    /**
     * Always builds kind 2.
     */
    public ProgressContent(int i, long backoffMs, String message, boolean isBlocked, boolean isFile) {
        this.kind = 2;
        this.text = message;
        this.duration = backoffMs;
        this.isLocked = isBlocked;
        this.isEnabled = isFile;
    }

    @Override
    public final Object invoke(Object composer, Object arg2) {
        boolean isEnabled = false;
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composerObj = (Composer) composer;
                int changed2 = (Integer) arg2;

                // The local isEnabled is always false, so the first argument is true unless the
                // low two bits of changed2 equal 2. Thus changed2 = 3 passes true and changed2 = 2
                // passes false. When shouldExecute returns false, the group is skipped.
                if (composerObj.shouldExecute((changed2 & 3) != 2 ? true : isEnabled, changed2 & 1)) {
                    Object colorScheme = composerObj.consume(ComposeLocals.themeLocal);
                    ThemeHolder themeHolder = (ThemeHolder) colorScheme;
                    TypographySet theme = themeHolder.typography;
                    // The inner content is a kind 1 copy of the same four values, wrapped by
                    // ComposableLambdaFactory.rememberLambda under a fixed key.
                    ProgressContent content = new ProgressContent(this.text, this.duration, this.isLocked, this.isEnabled, (byte) 1);
                    TextComposables.provideStyle(theme.bodyStyle,
                            (Function2) ComposableLambdaFactory.rememberLambda(152129378, content, composerObj), composerObj, 48);
                } else {
                    composerObj.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composerObj = (Composer) composer;
                int changed2 = (Integer) arg2;

                if (composerObj.shouldExecute((changed2 & 3) != 2 ? true : isEnabled, changed2 & 1)) {
                    // The row receives the negated flag, so for the same isEnabled, content
                    // reached through kind 0 or kind 1 shows the opposite of what kind 2 shows.
                    boolean inverted = !this.isEnabled;
                    ProgressRows.ProgressRow(this.text, this.duration, this.isLocked, inverted, composerObj, 0);
                } else {
                    composerObj.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composerObj = (Composer) composer;
                int changed2 = (Integer) arg2;

                // Kind 2 has no skip check and always draws the row, passing flags computed from 1
                // rather than the caller's changed value.
                Integer changed = Integer.valueOf(changed2);
                changed.intValue();
                int changedFlags = IntUtils.updateChangedFlags(1);
                ProgressRows.ProgressRow(this.text, this.duration, this.isLocked, this.isEnabled, composerObj, changedFlags);
                return unit;
            }
        }
    }
}
