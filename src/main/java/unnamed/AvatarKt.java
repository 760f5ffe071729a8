/*
 * Draws an avatar of a given size. It shows an image when one is passed or loaded; otherwise it
 * shows up to two uppercase initials in white on a color picked from the seed. Avatar tracks which
 * of its five arguments changed and runs its body only when some did. It emits one layout node and
 * puts either the image or the text inside it. The image is the explicit argument if there is one,
 * else a remembered state seeded from ImageCache and filled by an ImageLoader for the key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public abstract class AvatarKt {
    /**
     * Five fixed colors; Avatar indexes them by the seed's hash, so one seed always gets the same
     * color.
     */
    public static final List avatarColors = MiscUtils.listOf(new Color[]{dl1.box(ComposeMath.shiftLeft32(4278217322L)), dl1.box(ComposeMath.shiftLeft32(4287384064L)), dl1.box(ComposeMath.shiftLeft32(4284178375L)), dl1.box(ComposeMath.shiftLeft32(4278218043L)), dl1.box(ComposeMath.shiftLeft32(4288299093L))});

    public static final void Avatar(String str, String str2, float f, String str3, ImageBitmap image, Composer composer, int i, int i2) {
        ImageBitmap image2 = image;
        // Throws NullPointerException at once if name or seed is null; imageKey and image may be
        // null.
        str.getClass();
        str2.getClass();
        composer.startRestartGroup(1270610906);
        int i3;
        // Each argument owns a two-bit slot in the change mask: the higher bit if the composer saw
        // it change, the lower bit if it is known unchanged. Slots the caller already filled in i
        // are kept as given.
        if ((i & 6) == 0) {
            i3 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changed(str2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer.changed(f) ? 256 : 128;
        }
        String str4;
        // Bit 8 of i2 means imageKey was omitted, so its slot gets both bits and the value is
        // later replaced by null; bit 16 does the same for image.
        if ((i2 & 8) != 0) {
            i3 |= 3072;
            str4 = str3;
        } else if ((i & 3072) == 0) {
            str4 = str3;
            i3 |= composer.changed(str4) ? 2048 : 1024;
        } else {
            str4 = str3;
        }
        if ((i2 & 16) != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            // Bit 32768 of i selects changedInstance for image; without it, changed is used.
            i3 |= ((32768 & i) == 0 ? composer.changed(image) : composer.changedInstance(image)) ? 16384 : 8192;
        }
        // 9362 is the pattern where every slot says unchanged and bit 0 is clear; only then is the
        // body skipped and the previous output kept.
        if (composer.shouldExecute((i3 & 9363) != 9362, 1 & i3)) {
            if ((i2 & 8) != 0) {
                str4 = null;
            }
            if ((i2 & 16) != 0) {
                image2 = null;
            }
            int hashCode = str2.hashCode();
            List list = AvatarKt.avatarColors;
            // floorMod keeps the index in 0..4 even for negative hashes: a seed hash of -7 gives
            // floorMod(-7, 5) = 3, the fourth color.
            long color = dl1.a((Color) list.get(Math.floorMod(hashCode, list.size())));
            // Keying the group on seed, imageKey and image means a change to any of them starts a
            // new group, dropping the remembered loader and state below instead of reusing them.
            composer.startMovableGroup(1286396786, composer.joinKey(composer.joinKey(str2, str4), image2));
            ImageCache imageCache = ImageCache.INSTANCE;
            ImageBitmap cached = ImageCache.getCached(str4);
            // Loading is requested only when a key is given and no image was passed.
            boolean z = str4 != null && image2 == null;
            // True when the imageKey slot reads changed; a new ImageLoader is then made for the
            // new key, otherwise the remembered one is reused.
            boolean changed = (i3 & 7168) == 2048;
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new ImageLoader(str4, null, (byte) 2);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState state = EffectUtilsKt.rememberPreferredState(cached, z, (Function1) rememberedValue, composer);
            composer.endMovableGroup();
            ImageBitmap image3;
            // An explicit image wins over the cached or loaded one; image3 stays null while
            // nothing is available, which leads to the initials branch.
            if (image2 == null) {
                image3 = (ImageBitmap) state.getValue();
            } else {
                image3 = image2;
            }
            // The box is sized to f, shaped with DpFactory.DEFAULT_SHAPE, and given the seed color
            // through withShadow.
            Modifier withShadow = ComposeMath.withShadow(BoxModifierFactory.withCorners(PaddingModifiers.size(Modifier.Companion, f), DpFactory.DEFAULT_SHAPE), color, BackgroundDefaults.SHAPE);
            MeasurePolicy measurePolicy = SurfaceBox.resolveDefault(ChatTheme.DEFAULT, false);
            int i5 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = BoxModifierFactory.withComposedModifierGroup(composer, withShadow);
            // The node must be started before its properties are set: a new layout node on first
            // insertion, the existing one when recomposing. endNode closes it after the child
            // content.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.updateIfChanged(ComposeNodeKeys.SetMeasurePolicy, composer, measurePolicy);
            ComposeNodeUpdater.updateIfChanged(ComposeNodeKeys.SetCompositionContext, composer, localValues);
            Integer keyHash = Integer.valueOf(i5);
            ComposeNodeUpdater.updateIfChanged(ComposeNodeKeys.SetCompositeKeyHash, composer, keyHash);
            ComposeNodeUpdater.applyEmptyUpdate(composer);
            ComposeNodeUpdater.updateIfChanged(ComposeNodeKeys.SetModifier, composer, modifier2);
            if (image3 != null) {
                composer.startReplaceableGroup(-1333408858);
                AnimationUtils.ImageContent(image3, null, PaddingModifiers.EMPTY, ImageScaling.FIT, composer, 25008);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1333141917);
                float density = ((Density) composer.consume(LocalCompositionKeys.DENSITY)).getDensity();
                // Font size is the smaller of 40% of the avatar size and the body font size in
                // pixels; for f = 40 (dp) the first limit is 16 dp, 16 * density px.
                long pack = TextStyleUnits.pack(4294967296L, Math.min(0.4f * f * density, TextUnits.toFloat(TextStyleUnits.fontSize(((ThemeHolder) composer.consume(AppThemeLocals.CURRENT)).typography.body)) * density));
                UnitUtils.checkSpecified(pack);
                // Keeps the unit-type bits of pack and divides the pixel value by density, so a 28
                // px result at density 2 becomes 14.
                long pack2 = UnitUtils.pack(pack & 0xFF00000000L, TextUnits.toFloat(pack) / density);
                Regex regex = TextFormatUtils.WHITESPACE_REGEX;
                // The name is trimmed and split on whitespace runs; blank pieces are dropped so
                // they cannot yield an initial.
                String obj = StringUtils.trim(str).toString();
                Iterable iterable = TextFormatUtils.WHITESPACE_REGEX.split(obj, 0);
                ArrayList words = new ArrayList();
                for (Object word : iterable) {
                    if (!StringUtils.isBlank((String) word)) {
                        words.add(word);
                    }
                }
                // Up to two initials: one from each of the first two words, or two from a single word.
                List parts;
                // Example: "ada  lovelace" gives "a" and "l", a lone "bo" gives "b" and "o", and a
                // name of only spaces gives no parts.
                if (words.size() >= 2) {
                    parts = CollectionUtils.listOfNotNull(new String[]{(String) ListUtils.firstOrNull(TextFormatUtils.splitGraphemes(1, (String) words.get(0))), (String) ListUtils.firstOrNull(TextFormatUtils.splitGraphemes(1, (String) words.get(1)))});
                } else if (words.size() == 1) {
                    parts = TextFormatUtils.splitGraphemes(2, (String) words.get(0));
                } else {
                    parts = EmptyList.INSTANCE;
                }
                String initials;
                if (parts.isEmpty()) {
                    // With no words at all, this fixed fallback text is shown.
                    initials = "DM";
                } else {
                    ArrayList letters = new ArrayList();
                    Iterator iterator = parts.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        String str6 = (String) next;
                        // Only parts that start with a letter are kept for uppercasing; if none
                        // do, as for "42" (parts "4" and "2"), the first part "4" is shown
                        // unchanged.
                        if (str6.length() > 0 && Character.isLetter(str6.codePointAt(0))) {
                            letters.add(next);
                        }
                    }
                    if (!letters.isEmpty()) {
                        // Locale.ROOT keeps the uppercasing the same whatever the device locale.
                        initials = ListUtils.joinToString(ListUtils.take(letters, 2), "", null, null, null, 62).toUpperCase(Locale.ROOT);
                    } else {
                        initials = (String) ListUtils.first(parts);
                    }
                }
                TextComposables.Text(initials, null, ColorValue.WHITE, pack2, FontWeights.BOLD, null, 0L, null, 0L, 0, false, 1, 0, null, ((AppTheme) composer.consume(AppThemeLocals.CURRENT)).typography.body, composer, 1573248, 24576, 114602);
                composer.endReplaceableGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // When this scope is recomposed on its own, Avatar is called again with the same arguments
        // and the original flag words.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new AvatarLambda(str, str2, f, str4, image2, i, i2));
        }
    }

    /** Avatar under the name that the image search content calls (the same eight values). */
    public static final void avatar(String name, String seed, float size, String imageKey, ImageBitmap image, Composer composer,
            int changed, int defaults) {
        Avatar(name, seed, size, imageKey, image, composer, changed, defaults);
    }
}
