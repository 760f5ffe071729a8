/*
 * Holds one string and a byte kind and, in m, dispatches on the kind to one of many two-argument
 * behaviours that all use that string. Most kinds treat the arguments as a Composer and a changed
 * mask and either show the string as text, pass it into an icon call, or forward it to another
 * screen composable. Kind 1 shows the string in four-character groups in a monospace font. Kind 25
 * instead takes an index and an EmojiEntry, ranks how the entry's name and keywords match the
 * string, and returns a Triple or null. Kind 26, negative kinds and kinds above 28 fall through to
 * the default plain-text branch.
 */
package unnamed;

import dev.ipf.whitenoise.android.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.Triple;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Both fields are final, so an instance's behaviour is fixed at construction and m can be called
 * repeatedly with the same result for the same arguments and composition state.
 */
public final class SettingsPreviewLambda implements oy3 {
    public final byte kind;
    public final String text;

    /**
     * The int argument is not stored. This constructor produces the same state as the two-argument
     * one.
     */
    public SettingsPreviewLambda(String text, int ignored, byte kind) {
        this.kind = kind;
        this.text = text;
    }

    public SettingsPreviewLambda(String text, byte kind) {
        this.kind = kind;
        this.text = text;
    }

    /**
     * The argument types depend on kind. For kind 25, first must be an Integer index and second an
     * EmojiEntry. For every other kind, first is a Composer and second the Integer changed mask. A
     * mismatched pair throws ClassCastException at the casts.
     */
    @Override
    public final Object m(Object first, Object second) {
        Modifier.Companion baseModifier = Modifier.Companion;
        String value = this.text;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Kinds 0, 2, 3, 4, 6 and 21 use the changed mask only for a null check. They pass
                // RecomposeFlags.o0(1) and the text to another composable and never skip on their
                // own.
                ProfileMerger.o(RecomposeFlags.o0(1), composer, value);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                // The body runs unless the low two bits of changed are exactly 2, and bit 1 is
                // passed alongside. When it does not run, skipToGroupEnd keeps the output from the
                // previous composition. The same test guards every Composer kind below that checks
                // the mask.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    List sharedList = ListConstants.a;
                    int length = value.length();
                    DynamiteLoaderHolder.requireSizeAndStep(4, 4);
                    // Split the text into groups of four characters separated by spaces.
                    int chunks = length / 4;
                    // The list capacity is length divided by four, rounded up. Length 10 gives 2 +
                    // 1 = 3, and an empty string gives capacity 0, so the loop never runs.
                    int extra = length % 4 == 0 ? 0 : 1;
                    ArrayList chunkList = new ArrayList(chunks + extra);
                    int start = 0;
                    // For length 10 the loop takes the ranges [0,4), [4,8) and [8,10), with the
                    // last end cut back to length. The start >= 0 and end < 0 tests only trip if
                    // start + 4 overflows int, and then end is set to length.
                    while (start >= 0 && start < length) {
                        int end = start + 4;
                        if (end < 0 || end > length) {
                            end = length;
                        }
                        CharSequence subSequence = value.subSequence(start, end);
                        subSequence.getClass();
                        chunkList.add(subSequence.toString());
                        start = end;
                    }
                    // The chunk list is handed to wk1.G0 with a single space as the separator.
                    String grouped = wk1.G0(chunkList, " ", null, null, null, 62);
                    Modifier padded = xp2.c0(baseModifier, 16.0f);
                    TextStyle style = ((ThemeHolder) composer.consume(ComposeLocals.a)).b.k;
                    // Monospace glyphs give every four-character group the same width. The text is
                    // drawn with padding 16 and the theme style read through ComposeLocals.a.
                    TextComposables.b(grouped, padded, 0L, 0L, null, FontFamilies.monospace, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 130940);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                ProfileMerger.k(RecomposeFlags.o0(1), composer, value);
                return unit;
            }
            case 3: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                AccountSettingsUi.e(RecomposeFlags.o0(1), composer, value);
                return unit;
            }
            case 4: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                AccountSettingsUi.g(RecomposeFlags.o0(1), composer, value);
                return unit;
            }
            case 5: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier padded = xp2.c0(PaddingModifiers.f(baseModifier, 1.0f), 12.0f);
                    ProvidableCompositionLocal themeLocalKey = ComposeLocals.a;
                    // Style and colour are read by two separate consume calls on the same
                    // ComposeLocals.a key, once for the style and once for the colour.
                    TextStyle style = ((ThemeHolder) composer.consume(themeLocalKey)).b.l;
                    long color = ((ThemeHolder) composer.consume(themeLocalKey)).a.s;
                    TextComposables.b(value, padded, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                OnboardingScreens.TitleText(RecomposeFlags.o0(1), composer, value);
                return unit;
            }
            case 7: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ProvidableCompositionLocal themeLocalKey = ComposeLocals.a;
                    TextStyle style = ((ThemeHolder) composer.consume(themeLocalKey)).b.l;
                    // Kinds 7 and 9 make identical calls: theme-coloured monospace text in the
                    // same theme style.
                    TextComposables.b(value, null, ((ThemeHolder) composer.consume(themeLocalKey)).a.q, 0L, null, FontFamilies.monospace, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 130938);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Kinds 8, 12, 13, 16, 17, 18, 22, 24, 27 and the default branch make the same
                    // plain call, supplying only the text, the composer and the final mask 262142.
                    TextComposables.b(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ProvidableCompositionLocal themeLocalKey = ComposeLocals.a;
                    TextStyle style = ((ThemeHolder) composer.consume(themeLocalKey)).b.l;
                    TextComposables.b(value, null, ((ThemeHolder) composer.consume(themeLocalKey)).a.q, 0L, null, FontFamilies.monospace, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 130938);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Kinds 10 and 11 pass the text as the second argument to IconComposables.a
                    // and differ only in where the first argument comes from.
                    IconComposables.a(TimelineFormats.b(), value, null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IconComposables.a(IconVectorSource.a(), value, null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.b(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.b(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Kind 14 is the only plain-text kind here with a modifier, built by xp2.d0
                    // with 14 and 10 on baseModifier. It also passes 48 and a final mask of 262140
                    // instead of 262142.
                    TextComposables.b(value, xp2.d0(baseModifier, 14.0f, 10.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262140);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Kind 15 differs from the plain-text call by passing 2 and 1 in two of its
                    // int slots, with masks 24960 and 241662.
                    TextComposables.b(value, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 0, 24960, 241662);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.b(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.b(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.b(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Kinds 19 and 20 do not show the text directly. It is the only format
                    // argument passed with a string resource to GeneralUtils.s0, and that result
                    // is what IconComposables.a receives.
                    IconComposables.a(AppLockStore.d(), GeneralUtils.s0(R.string.open_notification_category_settings, new Object[]{value}, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IconComposables.a(ErrorReporter.a(), GeneralUtils.s0(R.string.preview_vibration_pattern, new Object[]{value}, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                TextScreens.h(RecomposeFlags.o0(1), composer, value);
                return unit;
            }
            case 22: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.b(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The MultiTransformFunction block is remembered with no key, so it is created
                    // on the first composition only and reused afterwards. It does not depend on
                    // the text.
                    Object block = composer.rememberedValue();
                    if (block == EmptySlot.a) {
                        block = new MultiTransformFunction((byte) 20);
                        composer.updateRememberedValue(block);
                    }
                    TextComposables.b(value, ModifierExtensions.applyContentModifier(baseModifier, (Function1) block), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.b(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Integer index = (Integer) first;
                // getClass null-checks both arguments, so a null index or entry throws before any
                // matching starts.
                index.getClass();
                EmojiEntry item = (EmojiEntry) second;
                item.getClass();
                List aliases = item.keywords;
                String name = item.name;
                // Rank: exact name, name prefix, exact alias, alias prefix, name contains, alias contains.
                Number rank = null;
                // Checks stop at the first level that matches. An entry whose name equals the text
                // gets rank 0 even if one of its keywords also matches.
                if (name.equals(value)) {
                    rank = 0;
                } else if (StringUtil.a0(name, value, false)) {
                    rank = 1;
                } else {
                    // Each keyword loop scans the list in order and breaks at the first hit. With
                    // an empty keyword list, only the two name checks can give a rank, 1 or 4.
                    int size = aliases.size();
                    for (int position = 0; position < size; position++) {
                        if (BoxModifierFactory.equalsNullSafe((String) aliases.get(position), value)) {
                            rank = 2;
                            break;
                        }
                    }
                    if (rank == null) {
                        for (int position = 0; position < size; position++) {
                            if (StringUtil.a0((String) aliases.get(position), value, false)) {
                                rank = 3;
                                break;
                            }
                        }
                    }
                    // Rank 4 is tested on the name before any keyword is tested for rank 5, so at
                    // this level a name match also wins.
                    if (rank == null) {
                        if (ws8.e0(name, value, false)) {
                            rank = 4;
                        } else {
                            for (int position = 0; position < size; position++) {
                                if (ws8.e0((String) aliases.get(position), value, false)) {
                                    rank = 5;
                                    break;
                                }
                            }
                        }
                    }
                }
                // A match yields Triple(rank, index, item). For example, a keyword equal to the
                // text with no exact or StringUtil.a0 name match gives (2, index, item). If no
                // level matches, null is returned.
                if (rank != null) {
                    return new Triple(rank.intValue(), index, item);
                }
                return null;
            }
            case 27: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.b(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextStyle style = ((ThemeHolder) composer.consume(ComposeLocals.a)).b.k;
                    // Kind 28 draws the text with padding 12 on baseModifier in the same theme
                    // style that kind 1 uses.
                    TextComposables.b(value, xp2.c0(baseModifier, 12.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131068);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // This branch handles kind 26, negative kinds and every kind above 28 as plain
                // text.
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.b(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
