/*
 * Composable lambda body that chooses a UI piece by type, each driven by a label string and an
 * active flag, and always returns Unit. Type 0 renders ChatListEmptyContent. Types 1 and 2 render
 * either a padded PlayerSetup.render with a remembered SearchQuery built from the label, or an add
 * or remove relay icon. Type 3 renders the label in the highlight color or the theme's secondary
 * text color. Any other type renders the label only when active. Every branch except type 0 first
 * asks the composer whether to run and calls skipToGroupEnd if not.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import dev.ipf.whitenoise.android.R;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class RelayButtonContent implements TwoArgCallback {
    public final byte type;
    public final String label;
    public final boolean active;

    /**
     * Always builds the type 3 variant.
     */
    public RelayButtonContent(String str, boolean z) {
        this.type = 3;
        this.label = str;
        this.active = z;
    }

    /**
     * The type comes from b, so any variant, including the default branch, can be built here.
     */
    public RelayButtonContent(boolean z, String str, byte b) {
        this.type = b;
        this.active = z;
        this.label = str;
    }

    /**
     * Always builds the type 0 variant.
     */
    public RelayButtonContent(int i, String str, boolean z) {
        this.type = 0;
        this.label = str;
        this.active = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Composer composer0 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Forwards the label, the active flag and the flags from IntUtils.changedFlags(1).
                RilCarrier.ChatListEmptyContent(this.label, this.active, composer0, IntUtils.changedFlags(1));
                break;
            case 1:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The first argument is true unless the two low flag bits equal 2; when
                // shouldExecute returns false the whole group is skipped.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (this.active) {
                        // The two branches use different group keys, so a change of active
                        // replaces the group instead of reusing the other branch's slots.
                        composer.startReplaceGroup(-2050331778);
                        Modifier modifier = PaddingModifiers.padding(Modifier.Companion, 20.0f);
                        boolean changed = composer.changed(this.label);
                        Object cached = composer.rememberedValue();
                        // The SearchQuery is rebuilt only when the label changed or nothing is
                        // remembered yet, so recompositions with the same label reuse the cached
                        // function.
                        if (changed || cached == EmptySlot.MARKER) {
                            cached = new SearchQuery(this.label, (byte) 17);
                            composer.updateRememberedValue(cached);
                        }
                        PlayerSetup.render(ModifierExtensions.applyContentModifierWithFlag(modifier, false, (Function1) cached), 0L, 2.0f, 0L, 0, 0.0f, composer, 384, 58);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2050030210);
                        IconComposables.icon(AddIcon.vector(), NotificationUiHelpers.getStringRes(R.string.add_relay, composer), null, 0L, composer, 0, 12);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 2:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (this.active) {
                        composer2.startReplaceGroup(-1233767272);
                        Modifier modifier2 = PaddingModifiers.padding(Modifier.Companion, 20.0f);
                        boolean changed2 = composer2.changed(this.label);
                        Object cached2 = composer2.rememberedValue();
                        if (changed2 || cached2 == EmptySlot.MARKER) {
                            // Same as type 1 except for SearchQuery tag 18 and the remove icon
                            // with its string.
                            cached2 = new SearchQuery(this.label, (byte) 18);
                            composer2.updateRememberedValue(cached2);
                        }
                        PlayerSetup.render(ModifierExtensions.applyContentModifierWithFlag(modifier2, false, (Function1) cached2), 0L, 2.0f, 0L, 0, 0.0f, composer2, 384, 58);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1233432627);
                        IconComposables.icon(RemoveIcon.vector(), NotificationUiHelpers.getStringRes(R.string.remove_relay, composer2), null, 0L, composer2, 0, 12);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            case 3:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    long color;
                    if (this.active) {
                        // The group is opened and closed empty; it only marks which branch ran,
                        // and the color is a constant.
                        composer3.startReplaceGroup(-893919161);
                        composer3.endReplaceGroup();
                        color = ColorUtils.highlight;
                    } else {
                        composer3.startReplaceGroup(-893917780);
                        // Reads the theme from the composition local, so the text follows the
                        // current palette.
                        color = ((ThemeHolder) composer3.consume(ComposeLocals.themeLocal)).palette.secondaryText;
                        composer3.endReplaceGroup();
                    }
                    TextComposables.text(this.label, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262138);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            default:
                Composer composer4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    if (this.active) {
                        composer4.startReplaceGroup(-1374801524);
                        TextComposables.text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                    } else {
                        // When inactive, an empty group with its own key is emitted, so nothing is
                        // shown.
                        composer4.startReplaceGroup(330843016);
                    }
                    composer4.endReplaceGroup();
                } else {
                    composer4.skipToGroupEnd();
                }
                break;
        }
        return UnitResult.INSTANCE;
    }
}
