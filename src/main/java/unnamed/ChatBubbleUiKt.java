/*
 * This file holds the Compose UI that previews, chooses and stores chat bubble colours.
 * ChatBubbleColorSection builds a preference key scoped to the active account, and to a group when
 * one is given, then hands it to the section's content lambdas. ColorSwatchRow shows preset
 * swatches and an optional picker with a hex field, and reports every choice through onSelect.
 * saveBubbleColor writes the normalized colour to SharedPreferences, reads it back, and publishes
 * what it read into the view model's MutableState maps. Each composable follows the restart-group
 * pattern: it builds dirty bits, runs or skips its body, then registers a lambda that can replay
 * the call. A few small helpers handle masking, parenthesis matching, joining and walking up
 * layout nodes.
 */
package unnamed;

import android.content.SharedPreferences;

import dev.ipf.whitenoise.android.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LookaheadDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class ChatBubbleUiKt {
    public static final ComposableLambdaImpl BubbleLeftIcon;
    public static final ComposableLambdaImpl BubbleRightIcon;
    public static final ComposableLambdaImpl BubbleSwatchBorder;

    static {
        // These three wrappers are built once, during class initialisation, each with a fixed key
        // and its own byte argument.
        BubbleLeftIcon = new ComposableLambdaImpl(-849524006, false, new SingletonContentLambda((byte) 23));
        BubbleRightIcon = new ComposableLambdaImpl(-606661999, false, new SingletonContentLambda((byte) 24));
        BubbleSwatchBorder = new ComposableLambdaImpl(-1781121234, false, new SingletonSlotLambda((byte) 28));
    }

    public static final void PreviewBubbles(Long mineColor, Long otherColor, boolean isDark, Composer composer, int changed) {
        composer.startRestartGroup(-1293707318);
        // Each parameter gets two dirty bits: 4 or 2 for mineColor, 32 or 16 for otherColor, and
        // 256 or 128 for isDark, merged with the caller's changed flags.
        int dirty = (composer.changed(mineColor) ? 4 : 2) | changed | (composer.changed(otherColor) ? 32 : 16)
                | (composer.changed(isDark) ? 256 : 128);
        // 0x93 tests bit 0 and the three "unchanged" bits 2, 16 and 128, and 146 means all three
        // are set with bit 0 clear. If only isDark changed, dirty & 0x93 is 18, which is not 146,
        // so the body runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ThemeColors themeColors = ((ThemeHolder) composer.consume(fj5.a)).a;
            // Each theme colour goes through zl7.t0 and then keeps only its low 32 bits. This way
            // a negative int such as -1 becomes 0xFFFFFFFF instead of a sign-extended long.
            StyleColorDefaults colors = new StyleColorDefaults(zl7.t0(themeColors.y) & 0xffffffffL, zl7.t0(themeColors.z) & 0xffffffffL,
                    zl7.t0(themeColors.r) & 0xffffffffL, zl7.t0(themeColors.s) & 0xffffffffL,
                    zl7.t0(themeColors.c) & 0xffffffffL, zl7.t0(themeColors.d) & 0xffffffffL,
                    zl7.t0(themeColors.a) & 0xffffffffL);
            Arrangement.HorizontalOrVertical arrangement = Arrangement2.spacedBy(8.0F);
            Modifier fillWidth = fi8.f(Modifier.Companion, 1.0F);
            MeasurePolicy measurePolicy = vl1.a(arrangement, nj1.m0, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = uo4.Y(composer, fillWidth);
            // On first composition a node is created; on later ones the existing node is reused.
            // The node then receives the measure policy, composition locals, key hash and
            // modifier, in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(jw4.R0);
            } else {
                composer.useNode();
            }
            lc9.e(o56.e0, composer, measurePolicy);
            lc9.e(o56.d0, composer, localMap);
            Integer keyHash = compositeKeyHash;
            lc9.e(o56.f0, composer, keyHash);
            lc9.d(composer);
            lc9.e(o56.c0, composer, modifier);
            // The first bubble uses isMine true with mineColor and the second uses false with
            // otherColor. Both pass flags 48 so that PreviewBubble treats isMine as unchanged.
            PreviewBubble(gj5.r0(R.string.bubble_preview_mine, composer), true,
                    TextDefaults.createTextStyle(false, isDark, true, mineColor, colors, false), composer, 48);
            PreviewBubble(gj5.r0(R.string.bubble_preview_other, composer), false,
                    TextDefaults.createTextStyle(false, isDark, false, otherColor, colors, false), composer, 48);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the same three values and the original changed flags, so
            // recomposing only this scope replays the call.
            scope.updateScope(new PreviewRestartLambda(mineColor, otherColor, isDark, changed));
        }
    }

    public static final void ChatBubbleColorSection(AccountManager viewModel, Function0 title, String groupIdHex, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(1971481043);
        int dirty;
        // When bits 6 of changed say nothing about viewModel, it is compared here. Bit 8 chooses
        // an instance comparison over an equality comparison.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(title) ? 32 : 16;
        }
        // Bit 4 of defaults means groupIdHex was omitted. Its dirty bits are then set to 0x180,
        // and the id resolves to null below.
        int groupIdDefault = defaults & 4;
        String groupId = groupIdHex;
        if (groupIdDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(groupIdHex) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (groupIdDefault != 0) {
                // A defaulted group id becomes null, which selects the account-wide key and
                // subtitle.
                groupId = null;
            }
            ThemeMode selectedMode = viewModel.getThemeMode();
            boolean isDarkTheme = mca.Y(composer);
            ThemeVariant scheme = ThemeVariants.resolve(selectedMode, isDarkTheme);
            String pubKey = null;
            String activePub = viewModel.getActivePubkeyHex();
            if (activePub != null) {
                // Only a non-empty result of ws8.T0 is used as the pubkey.
                String trimmed = ws8.T0(activePub).toString();
                if (trimmed.length() > 0) {
                    pubKey = trimmed;
                }
            }
            // Without a usable pubkey the literal "none" is used. The key then reads
            // account:none:global, whereas pubkey ab12 with group g1 gives account:ab12:chat:g1.
            if (pubKey == null) {
                pubKey = "none";
            }
            // Per-chat key when a group id is given, otherwise the account-wide key.
            String bubbleKey = groupId != null ? "account:" + pubKey + ":chat:" + groupId
                    : "account:" + pubKey + ":global";
            // The subtitle string depends only on whether a group id is present.
            String body = gj5.r0(groupId == null ? R.string.chat_bubble_colors_global_subtitle
                    : R.string.chat_bubble_colors_chat_subtitle, composer);
            // The title slot wraps the title function. The content slot receives the subtitle, the
            // resolved scheme, the group id, the view model and the built key.
            tp0.d(null, tp0.E(-1608533865, new SlotLambda(title, (byte) 15), composer), null, null, null, 0, 0L, 0L, null,
                    tp0.E(-416039198, new ComposeContentLambda2(body, scheme, groupId, viewModel, bubbleKey), composer),
                    composer, 805306416, 509);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the resolved groupId, which is null if it was defaulted,
            // together with the original changed and defaults flags.
            scope.updateScope(new ChatBubbleColorRecomposer(viewModel, title, groupId, changed, defaults));
        }
    }

    /**
     * The global branch, used when groupId is null, keys preferences by tp0.y(role, scheme,
     * pubKey) and its state by an AccountBubbleColorSlot. The per-chat branch keys both by
     * tp0.l(activePub, groupId, role), so the scheme plays no part in per-chat keys. The published
     * state always holds the value read back from preferences, not the argument itself.
     */
    public static final void saveBubbleColor(String groupId, AccountManager viewModel, ThemeVariant scheme, BubbleSide role,
            Long color) {
        Long stored = null;
        if (groupId == null) {
            SharedPreferences prefs = viewModel.prefs;
            String activePub = viewModel.getActivePubkeyHex();
            // A null or empty pubkey skips both the write and the state update.
            if (activePub != null) {
                String pubKey = ws8.T0(activePub).toString();
                if (pubKey.length() > 0) {
                    String key = tp0.y(role, scheme, pubKey);
                    // If no key can be built, nothing is written, but the read-back and state
                    // update below still run.
                    if (key != null) {
                        Long normalized = ColorCodes.normalize(color);
                        SharedPreferences.Editor editor = prefs.edit();
                        // A null normalized colour removes the stored entry rather than saving a
                        // value.
                        if (normalized == null) {
                            editor.remove(key);
                        } else {
                            editor.putLong(key, normalized);
                        }
                        // apply() commits to disk asynchronously but updates the in-memory
                        // preferences at once, so the read-back that follows already sees the new
                        // value.
                        editor.apply();
                    }
                    // The key is rebuilt and the value read back with tp0.C. The matching
                    // globalBubbleColors entry is then fetched, or created with ColorStateLambda,
                    // and set to that stored value.
                    String readKey = tp0.y(role, scheme, pubKey);
                    if (readKey != null) {
                        stored = tp0.C(prefs, readKey);
                    }
                    ((MutableState) viewModel.globalBubbleColors.e(new AccountBubbleColorSlot(role, scheme, pubKey),
                            new ColorStateLambda(stored, (byte) 2))).setValue(stored);
                }
            }
        } else {
            SharedPreferences prefs = viewModel.prefs;
            String stateKey = tp0.l(viewModel.getActivePubkeyHex(), groupId, role);
            // A null per-chat key skips everything, including the write.
            if (stateKey != null) {
                String key = tp0.l(viewModel.getActivePubkeyHex(), groupId, role);
                if (key != null) {
                    Long normalized = ColorCodes.normalize(color);
                    SharedPreferences.Editor editor = prefs.edit();
                    if (normalized == null) {
                        editor.remove(key);
                    } else {
                        editor.putLong(key, normalized);
                    }
                    editor.apply();
                }
                String readKey = tp0.l(viewModel.getActivePubkeyHex(), groupId, role);
                if (readKey != null) {
                    stored = tp0.C(prefs, readKey);
                }
                ((MutableState) viewModel.chatBubbleColors.e(stateKey, new ColorStateLambda(stored, (byte) 3))).setValue(stored);
            }
        }
    }

    public static final void PreviewBubble(String text, boolean isMine, StyleColors textStyle, Composer composer, int changed) {
        composer.startRestartGroup(612512486);
        // isMine is never compared here; its dirty bits come only from changed. Both callers pass
        // 48, so unchanged text (2) plus unchanged style (128) plus 16 gives 146, and the body may
        // be skipped.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(textStyle) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = fi8.f(companion, 1.0F);
            MeasurePolicy localMeasurePolicy = fq0.c(nj1.Y, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = uo4.Y(composer, fillWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(jw4.R0);
            } else {
                composer.useNode();
            }
            lc9.e(o56.e0, composer, localMeasurePolicy);
            lc9.e(o56.d0, composer, localMap);
            Integer keyHash = compositeKeyHash;
            lc9.e(o56.f0, composer, keyHash);
            lc9.d(composer);
            lc9.e(o56.c0, composer, modifier);
            // Mine and other bubbles differ only in this alignment and in the border built from
            // isMine below.
            Alignment horizontal = isMine ? nj1.f0 : nj1.d0;
            Modifier modifierAlign = sq0.a.align(companion, horizontal);
            // The background and content colours are taken from the style through zl7.f. The
            // border from f3b.L depends on isMine and the style's outline.
            long background = zl7.f(textStyle.background);
            long content = zl7.f(textStyle.content);
            yw8.a(modifierAlign, by7.b(18.0F), background, content, 0.0F, 0.0F,
                    f3b.L(isMine, textStyle.outline, false, composer, 54, 8),
                    tp0.E(-2100488923, new BubbleTextLambda(text, (byte) 14), composer), composer, 12582912, 48);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The byte 4 marks this as the PreviewBubble replay, as distinct from the
            // PreviewBubbles one, which shares the lambda class.
            scope.updateScope(new PreviewRestartLambda(text, isMine, textStyle, changed, (byte) 4));
        }
    }

    /**
     * Lists the preset swatches and an optional custom picker with a hex field. In the Amoled
     * scheme, every colour is masked by opaqueColor and must pass ColorUtils.isPaletteColor.
     */
    public static final void ColorSwatchRow(Long selected, Function1 onSelect, String description, ThemeVariant scheme,
            String customLabel, int hideSelectedHint, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-2110756128);
        int dirty = (composer.changed(selected) ? 4 : 2) | changed | (composer.changedInstance(onSelect) ? 32 : 16)
                | (composer.changed(description) ? 256 : 128) | (composer.changed(scheme.ordinal()) ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(customLabel) ? 16384 : 8192;
        }
        int hintBits;
        // Bit 0x20 of changed1 marks hideSelectedHint as defaulted. In that case it is never
        // compared and it gets the bits 65536.
        if ((changed1 & 0x20) == 0 && composer.changed(hideSelectedHint)) {
            hintBits = 131072;
        } else {
            hintBits = 65536;
        }
        int i = dirty | hintBits;
        int resolvedHint;
        // 0x12493 tests bit 0 plus the "unchanged" bit of each of the six parameters, and 74898
        // means all six are unchanged with bit 0 clear.
        if (composer.shouldExecute((0x12493 & i) != 74898, i & 1)) {
            composer.startDefaults();
            // During recomposition with valid defaults, the earlier defaults are kept. Otherwise a
            // defaulted hint becomes the swatch content-description string, and its dirty bits are
            // cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((changed1 & 0x20) != 0) {
                    i &= ~0x70000;
                }
            } else if ((changed1 & 0x20) != 0) {
                i &= ~0x70000;
                hideSelectedHint = R.string.bubble_color_swatch_content_description;
            }
            composer.endDefaults();
            ThemeColors themeColors = ((ThemeHolder) composer.consume(fj5.a)).a;
            // Gray-only mode holds only when scheme is ThemeScheme.Amoled.
            boolean grayOnly = scheme == ThemeScheme.Amoled;
            Object empty = iq1.a;
            Object rememberedValue;
            if (grayOnly) {
                // Each branch remembers its own function reference under a different replace-group
                // key. Switching scheme therefore never reuses the other branch's value.
                composer.startReplaceGroup(1080875240);
                rememberedValue = composer.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = ReadableBlueFreeTextArgbFunction.INSTANCE;
                    composer.updateRememberedValue(rememberedValue);
                }
            } else {
                composer.startReplaceGroup(1080906736);
                rememberedValue = composer.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = WhiteTextArgbFunction.INSTANCE;
                    composer.updateRememberedValue(rememberedValue);
                }
            }
            FunctionReferenceImpl contentColorRef = (FunctionReferenceImpl) rememberedValue;
            composer.endReplaceGroup();
            Function1 contentColorArgb = (Function1) contentColorRef;
            Long jOpaqueColor;
            if (selected != null) {
                // For example, 0xFF336699 in Amoled becomes 0xFF336600. A masked value that fails
                // ColorCodes.isOpaque leaves no swatch selected.
                long masked = opaqueColor(selected.longValue(), grayOnly);
                jOpaqueColor = masked;
                if (grayOnly && !ColorCodes.isOpaque(masked)) {
                    jOpaqueColor = null;
                }
            } else {
                jOpaqueColor = null;
            }
            // The preset list is rebuilt on first composition or when the scheme's dirty bits read
            // "changed". grayOnly depends only on scheme, so the cached list stays valid
            // otherwise.
            boolean schemeChanged = (i & 0x1c00) == 2048;
            Object rememberedValue2 = composer.rememberedValue();
            if (schemeChanged || rememberedValue2 == empty) {
                Iterable presets = ColorCodes.presets;
                ArrayList<Long> mapped = new ArrayList<>(xk1.h0(presets, 10));
                // Every preset is masked first; in gray-only mode, any that then fail isOpaque are
                // dropped.
                for (Number preset : (Iterable<Number>) presets) {
                    mapped.add(Long.valueOf(opaqueColor(preset.longValue(), grayOnly)));
                }
                ArrayList<Long> filtered = new ArrayList<>();
                int size = mapped.size();
                int index = 0;
                while (index < size) {
                    Long item = mapped.get(index);
                    index++;
                    long value = item.longValue();
                    if (grayOnly && !ColorCodes.isOpaque(value)) {
                        continue;
                    }
                    filtered.add(item);
                }
                rememberedValue2 = wk1.g1(wk1.j1(filtered));
                composer.updateRememberedValue(rememberedValue2);
            }
            List allColors = (List) rememberedValue2;
            Object[] keys = {description, scheme, customLabel};
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new StateFactoryLambda((byte) 20);
                composer.updateRememberedValue(rememberedValue3);
            }
            // The picker-visibility state is obtained through tp0.G, using the keys description,
            // scheme and customLabel, with the remembered StateFactoryLambda as its initialiser.
            MutableState showCustomColorPicker = (MutableState) tp0.G(keys, (Function0) rememberedValue3, composer, 48);
            Object[] keys2 = {description, scheme, customLabel, selected};
            // The initialiser is rebuilt whenever the masked selection changes, and keys2 also
            // carries selected. This lets the hex field's text follow the current selection.
            boolean selectedChanged = composer.changed(jOpaqueColor);
            Object rememberedValue4 = composer.rememberedValue();
            if (selectedChanged || rememberedValue4 == empty) {
                rememberedValue4 = new ColorStateLambda(jOpaqueColor, (byte) 0);
                composer.updateRememberedValue(rememberedValue4);
            }
            MutableState customInputState = (MutableState) tp0.G(keys2, (Function0) rememberedValue4, composer, 0);
            String srgbHex = (String) customInputState.getValue();
            String hexDigits = ws8.C0(ws8.T0(srgbHex).toString(), "#");
            // Six hex digits are read as an opaque RGB colour.
            Number sRGB;
            parse: {
                // Any length other than six, or any character for which Character.digit returns
                // -1, leaves sRGB null. For example, "336699" parses to 0x336699 | 0xFF000000 =
                // 0xFF336699, while "33669G" gives null.
                if (hexDigits.length() == 6) {
                    int index = 0;
                    while (true) {
                        if (index >= hexDigits.length()) {
                            ChatEditPolicy.checkRadix(16);
                            // Six hex digits reach at most 0xFFFFFF, so this parse cannot overflow
                            // a long.
                            sRGB = Long.parseLong(hexDigits, 16) | 0xff000000L;
                            break parse;
                        }
                        char ch = hexDigits.charAt(index);
                        ChatEditPolicy.checkRadix(16);
                        int digit = Character.digit((int) ch, 16);
                        Integer digitValue = digit;
                        if (digit < 0) {
                            digitValue = null;
                        }
                        if (digitValue == null) {
                            break;
                        }
                        index++;
                    }
                }
                sRGB = null;
            }
            Long parsedCustomColor;
            // A typed colour counts only if it parsed, still passes isOpaque after masking in
            // gray-only mode, and gets a non-null result from contentColorArgb.
            if (sRGB != null) {
                long jOpaqueColor2 = opaqueColor(sRGB.longValue(), grayOnly);
                parsedCustomColor = jOpaqueColor2;
                if (grayOnly && !ColorCodes.isOpaque(jOpaqueColor2)) {
                    parsedCustomColor = null;
                }
                if (parsedCustomColor == null || contentColorArgb.invoke(parsedCustomColor.longValue()) == null) {
                    parsedCustomColor = null;
                }
            } else {
                parsedCustomColor = null;
            }
            String moreColors = gj5.r0(R.string.more_colors, composer);
            MeasurePolicy measurePolicy = vl1.a(Arrangement2.spacedBy(12.0F), nj1.m0, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = uo4.Y(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(jw4.R0);
            } else {
                composer.useNode();
            }
            lc9.e(o56.e0, composer, measurePolicy);
            lc9.e(o56.d0, composer, localMap);
            Integer keyHash = compositeKeyHash;
            lc9.e(o56.f0, composer, keyHash);
            lc9.d(composer);
            lc9.e(o56.c0, composer, modifier);
            resolvedHint = hideSelectedHint;
            // The swatch list receives the presets, the masked selection, the text-colour
            // function, the theme, the picker state, the "more colours" label, the hint and
            // onSelect.
            FlowLayoutKt.FlowRow(fi8.f(companion, 1.0F), Arrangement2.spacedBy(12.0F), Arrangement2.spacedBy(12.0F),
                    null, 0, 0,
                    (kotlin.jvm.functions.Function3) tp0.E(1791832251, new ColorSwatchList(allColors, jOpaqueColor, contentColorArgb, themeColors,
                            showCustomColorPicker, moreColors, hideSelectedHint, onSelect, grayOnly), composer),
                    composer, 1573302, 56);
            // The picker's starting colour is the typed hex colour if there is one. Failing that,
            // it is the masked selection, then the element wk1.B0 returns from the presets, and
            // finally themeColors.a through zl7.t0.
            if ((Boolean) showCustomColorPicker.getValue()) {
                composer.startReplaceGroup(1327565512);
                long initial;
                if (sRGB != null) {
                    initial = opaqueColor(sRGB.longValue(), grayOnly);
                } else if (jOpaqueColor != null) {
                    initial = jOpaqueColor;
                } else {
                    Long last = (Long) wk1.B0(allColors);
                    initial = last != null ? last.longValue() : zl7.t0(themeColors.a);
                }
                boolean pickerChanged = composer.changed(grayOnly) | composer.changed(customInputState);
                int onSelectBits = i & 0x70;
                // onSelectBits equal to 32 means onSelect was reported changed, which forces the
                // confirm action to be rebuilt alongside the picker-state changes.
                boolean confirmChanged = pickerChanged | onSelectBits == 32;
                Object rememberedValue5 = composer.rememberedValue();
                if (confirmChanged || rememberedValue5 == empty) {
                    rememberedValue5 = new MultiCaseAction(onSelect, grayOnly, customInputState, (byte) 0);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Function1 onConfirm = (Function1) rememberedValue5;
                boolean filterChanged = composer.changed(grayOnly) | composer.changed(contentColorArgb);
                Object rememberedValue6 = composer.rememberedValue();
                if (filterChanged || rememberedValue6 == empty) {
                    rememberedValue6 = new ColorPickerFunction(contentColorArgb, grayOnly, (byte) 0);
                    composer.updateRememberedValue(rememberedValue6);
                }
                ColorPickerLayout.ColorPicker(initial, onConfirm, null, grayOnly, (Function1) rememberedValue6, composer, 0);
                String inputText = (String) customInputState.getValue();
                // The field shows an error only when ws8.t0 is false for its text and no usable
                // custom colour was parsed.
                boolean showError = !ws8.t0((String) customInputState.getValue()) && parsedCustomColor == null;
                Modifier fieldModifier = fi8.f(companion, 1.0F);
                boolean inputChanged = composer.changed(customInputState);
                Object rememberedValue7 = composer.rememberedValue();
                if (inputChanged || rememberedValue7 == empty) {
                    rememberedValue7 = new TextChangeLambda(customInputState, (byte) 14);
                    composer.updateRememberedValue(rememberedValue7);
                }
                Function1 onValueChange = (Function1) rememberedValue7;
                ComposableLambdaImpl trailing = tp0.E(2017869720, new SwitchedLambda(sRGB, customInputState, (byte) 18), composer);
                jhb.b(inputText, onValueChange, fieldModifier, false, null, ColorSwatchSingletons.fieldLabel,
                        ColorSwatchSingletons.fieldPlaceholder, null, null, trailing, showError, null, null, null, true, 0,
                        0, null, null, composer, 14156160, 12583296, 8245048);
                // The Use button is enabled only when a usable custom colour exists. Its
                // remembered action captures that colour and onSelect.
                boolean useCustomColor = parsedCustomColor != null;
                Alignment.Horizontal end = nj1.o0;
                HorizontalAlignElement endAlignment = new HorizontalAlignElement(end);
                boolean useChanged = onSelectBits == 32 | composer.changed(parsedCustomColor);
                Object rememberedValue8 = composer.rememberedValue();
                if (useChanged || rememberedValue8 == empty) {
                    rememberedValue8 = new ActionTask(parsedCustomColor, onSelect, (byte) 1);
                    composer.updateRememberedValue(rememberedValue8);
                }
                ActionButtons.primary((Function0) rememberedValue8, endAlignment, useCustomColor, null, null, null, null, null,
                        ColorSwatchSingletons.useButtonLabel, composer, 805306368, 504);
                composer.endReplaceGroup();
            } else {
                // The empty replace group keeps the group structure matched between the picker and
                // no-picker branches.
                composer.startReplaceGroup(1329291468);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // resolvedHint is set in both branches, so the restart lambda always replays with the
            // hint that was in effect.
            resolvedHint = hideSelectedHint;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ColorSwatchRowRestart(selected, onSelect, description, scheme, customLabel, resolvedHint, changed,
                    changed1));
        }
    }

    // In AMOLED mode the lowest byte is cleared, along with anything above the 32 ARGB bits.
    public static final long opaqueColor(long j, boolean z) {
        // For example, with z true, 0xFF336699 becomes 0xFF336600, and 0x1FF336699 also loses bit
        // 32. With z false, j is returned untouched.
        if (z) {
            j &= 0xffffff00L;
        }
        return j;
    }

    // True when payload equals focus, or payload is wrapped in one pair of balanced outer parentheses whose inner text matches.
    public static final boolean isWrappedMatch(String payload, String focus) {
        if (payload.equals(focus)) {
            return true;
        }
        if (payload.length() != 0) {
            // balance always equals i at the top of the loop, so the check against
            // payload.length() - 1 asks whether this is the last character.
            int i = 0;
            int depth = 0;
            int balance = 0;
            while (i < payload.length()) {
                char ch = payload.charAt(i);
                int i2 = balance + 1;
                // Only the first character must be '('; other characters simply pass.
                if (balance == 0 && ch != '(') {
                    return false;
                }
                if (ch != '(') {
                    // A ')' that brings depth back to 0 before the end rejects the payload. For
                    // example, "(a)(b)" fails at index 2.
                    if (ch == ')' && --depth == 0 && balance != payload.length() - 1) {
                        return false;
                    }
                } else {
                    depth++;
                }
                i++;
                balance = i2;
            }
            if (depth == 0) {
                // Only one layer is stripped: "((a))" sends "(a)" after ws8.T0 to uo4.l with
                // focus, and "()" sends an empty inner text.
                return uo4.l(ws8.T0(payload.substring(1, payload.length() - 1)).toString(), focus);
            }
            // An unclosed payload such as "(a" ends with depth 1 and returns false.
            return false;
        }
        return false;
    }

    public static final String toJsonBlock(Collection collection) {
        if (!collection.isEmpty()) {
            // The elements go to wk1.G0 with ",\n" and two "\n" strings. That result passes
            // through xs8.O and gets "}," appended.
            return xs8.O(wk1.G0((Iterable) collection, ",\n", "\n", "\n", null, 56)).concat("},");
        }
        // An empty collection yields " }" instead, with no leading comma.
        return " }";
    }

    public static final LookaheadDelegate findRootNode(LookaheadDelegate interactionCoordinator) {
        LayoutNode rootInteropNode = interactionCoordinator.getCoordinator().getLayoutNode();
        // The walk climbs upward while the current node's parent has a lookahead root, each time
        // jumping to that parent's lookahead root. It stops at a node whose parent is null or has
        // no lookahead root.
        while (true) {
            LayoutNode parent = rootInteropNode.getParent$ui();
            LayoutNode grandParent = null;
            if ((parent != null ? parent.getLookaheadRoot$ui() : null) == null) {
                break;
            }
            LayoutNode parent2 = rootInteropNode.getParent$ui();
            if (parent2 != null) {
                grandParent = parent2.getLookaheadRoot$ui();
            }
            Objects.requireNonNull(grandParent);
            LayoutNode parent3 = rootInteropNode.getParent$ui();
            Objects.requireNonNull(parent3);
            rootInteropNode = parent3.getLookaheadRoot$ui();
            Objects.requireNonNull(rootInteropNode);
        }
        // Throws NullPointerException if the final node's outer coordinator has no lookahead
        // delegate.
        LookaheadDelegate outerWrapper = rootInteropNode.getOuterCoordinator$ui().getLookaheadDelegate();
        Objects.requireNonNull(outerWrapper);
        return outerWrapper;
    }
}
