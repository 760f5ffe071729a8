/*
 * Compose UI for picking and previewing an image, with back-navigation wiring and a route loader
 * alongside. showLabeledItem and showIconChip each draw a single clickable tile. SearchResult and
 * imagePreview forward to showImageSearchContent, which puts a title and subtitle beside an avatar
 * or beneath a banner image, depending on the PictureType. showGroupImageSearch remembers the
 * query, results, loading, error, generation-counter and job states and hands them, with the
 * labels and a photo-picker launcher, to a bottom sheet; submitImageSearch works on states of
 * those same kinds to cancel, number and launch a search. showNavigationEntry supplies fixed
 * callbacks and defers to handleNavigationBack, and loadRoutes parses stored route strings from
 * SharedPreferences. Each composable opens a restart group, skips its body when its flags show
 * nothing changed, and on closing registers a lambda that recomposes it with the arguments it
 * resolved.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import android.content.SharedPreferences;

import dev.ipf.whitenoise.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Alignment;
import kotlin.Pair;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.navigationevent.NavigationEventDispatcher;

public abstract class SearchComposables {
    /**
     * Public, static and mutable, so every caller in the process sees and can overwrite the same
     * ImageVector.
     */
    public static ImageVector instance;

    /**
     * Draws the item as a clickable surface whose border is drawn in the active colour when
     * selected and the inactive colour otherwise. Its content comes from a SwitchedLambda fed with
     * the item and a produced state. The lookup key is item.key, or item.fallback when key is
     * null. The same key goes both to onImages and to the remembered action that produceState
     * runs.
     */
    public static final void showLabeledItem(LabeledItem item, boolean selected, Function2 onName, Function1 onImages, Function0 onAllow, Composer composer, int n) {
        composer.startRestartGroup(-1589503767);
        // Each parameter gets a three-bit slot, starting at bit 1, in the order item, selected,
        // onName, onImages, onAllow. The slot holds the higher value (4, 32, 256, ...) when the
        // composer reports a change and the lower one (2, 16, 128, ...) otherwise. For example, if
        // only selected changed, the slots read 2, 32, 128, 1024, 8192. The caller's n is or-ed in
        // as well.
        int flags = n | (composer.changed(item) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changed(onName) ? 256 : 128)
                | (composer.changedInstance(onImages) ? 2048 : 1024) | (composer.changedInstance(onAllow) ? 16384 : 8192);
        // The mask 0x2493 takes bit 0 plus the low bit of every slot, and 0x2492 is those low bits
        // set with bit 0 clear. So the body is skipped only when all five parameters read
        // "unchanged" and bit 0 is clear; any single change makes the test true.
        if (composer.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            String key = item.key;
            if (key == null) {
                key = item.fallback;
            }
            // onImages is called on every run of the body, not only when the key changes, and its
            // result becomes the first key of produceState below.
            Object images = onImages.invoke(key);
            // Tests the onName slot (0x380 equal to 256 means onName changed), not the key slot,
            // and adds a direct comparison of key. The remembered Action3 therefore captures a
            // fresh onName and key whenever either one differs.
            boolean keyChanged = (flags & 0x380) == 256 | composer.changed(key);
            // rememberedValue hands back the slots in the order they were written, so the remember
            // blocks in this body must keep the same order and count on every composition or they
            // would read each other's values.
            Object cachedAction = composer.rememberedValue();
            Object empty = EmptySlot.empty;
            if (keyChanged || cachedAction == empty) {
                cachedAction = new Action3(onName, key, null, (byte) 28);
                composer.updateRememberedValue(cachedAction);
            }
            // produceState restarts whenever images or key differs from the last composition. The
            // returned state is not read here; it is captured by the content lambda of the
            // surface.
            MutableState state = IntUtils.produceState(images, key, (Function2) cachedAction, composer, 0);
            long borderColor;
            if (selected) {
                // Each branch opens a replace group with its own key, so switching selected swaps
                // the group instead of misreading the theme lookups stored by the other branch.
                composer.startReplaceGroup(1495254608);
                borderColor = ColorSchemes.current(composer).activeColor;
            } else {
                composer.startReplaceGroup(1495255856);
                borderColor = ColorSchemes.current(composer).inactiveColor;
            }
            composer.endReplaceGroup();
            // Falls back to defaultText when text is blank, and to "" when defaultText is null
            // too. For example, text "  " with defaultText null gives "".
            String text = item.text;
            if (StringUtils.isBlank(text)) {
                text = item.defaultText;
                if (text == null) {
                    text = "";
                }
            }
            Modifier.Companion base = Modifier.Companion;
            Modifier sized = ArithmeticGuard.sized(base, 1.0F, false);
            // Tests the slot of selected (0x70 equal to 32) together with a comparison of text,
            // because the SemanticsLambda captures both values.
            boolean textChanged = (flags & 0x70) == 32 | composer.changed(text);
            Object cachedSemantics = composer.rememberedValue();
            if (textChanged || cachedSemantics == empty) {
                cachedSemantics = new SemanticsLambda(selected, text, (byte) 2);
                composer.updateRememberedValue(cachedSemantics);
            }
            // The click handler is onAllow, the 10dp value serves as the shape and iconColor fills
            // the surface. The border is built from the chosen colour with 2.0 when selected and
            // 1.0 otherwise. The content lambda is keyed 1042252932 so it stays the same
            // composable across recompositions.
            SurfaceBox2.surface(
                    IntUtils.clickable(ModifierExtensions.applyContentModifier(sized, false, (Function1) cachedSemantics), false, null, null, onAllow, 15),
                    DpFactory.dp(10.0F), ColorSchemes.current(composer).iconColor, 0L, 0.0F, 0.0F,
                    ChatEditPolicy.withAlpha(borderColor, selected ? 2.0f : 1.0f),
                    ComposableLambdaFactory.composableLambda(1042252932, new SwitchedLambda(item, state, (byte) 0), composer),
                    composer, 12582912, 56);
        } else {
            // When nothing changed, the composer keeps everything emitted last time and none of
            // the remembered values are touched.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can be invalidated. Otherwise the
        // scope is given a LabeledItemRecompose built from the same six arguments, so it can rerun
        // the function by itself.
        ScopeUpdateScope recompileScope = composer.endRestartGroup();
        if (recompileScope != null) {
            recompileScope.updateScope(new LabeledItemRecompose(item, selected, onName, onImages, onAllow, n));
        }
    }

    /** showImageSearchContent under the name its restart (EditorComposable kind 6) composes it again by. */
    public static final void SearchResult(String name, String fallbackName, String avatarSeed, String imageKey, String subtitle,
            PictureType pictureType, Function2 loader, Composer composer, int n) {
        showImageSearchContent(name, fallbackName, avatarSeed, imageKey, subtitle, pictureType, loader, composer, n);
    }


    /** showImageSearchContent under the name the group image sheet (GroupImageSearchContent) previews the image by. */
    public static final void imagePreview(String name, String fallbackName, String avatarSeed, String imageKey, String subtitle,
            PictureType pictureType, Function2 loader, Composer composer, int n) {
        showImageSearchContent(name, fallbackName, avatarSeed, imageKey, subtitle, pictureType, loader, composer, n);
    }

    /**
     * Shows a search result in one of two layouts chosen by pictureType.ordinal(). Ordinal 0 gives
     * a row with a 64dp avatar and a weighted text column. Ordinal 1 gives a column with a banner
     * showing a cached bitmap or a placeholder icon, followed by the texts. Any other ordinal
     * throws. The title is name, or fallbackName when name is blank.
     */
    public static final void showImageSearchContent(String name, String fallbackName, String avatarSeed, String imageKey, String subtitle, PictureType pictureType, Function2 loader, Composer composer, int n) {
        Function2 modifierKey = NodeKeys.modifierKey;
        Function2 hashKey = NodeKeys.hashKey;
        Function2 localsKey = NodeKeys.localsKey;
        Function2 measureKey = NodeKeys.measureKey;
        Alignment.Horizontal horizontalCenter = ColorSchemes.horizontalCenter;
        // These getClass calls throw NullPointerException for a null argument before any composer
        // work begins; imageKey is not checked and may be null.
        name.getClass();
        fallbackName.getClass();
        avatarSeed.getClass();
        subtitle.getClass();
        pictureType.getClass();
        composer.startRestartGroup(1000404983);
        // The seven slots follow the parameter order. pictureType is compared by its ordinal, and
        // the loader slot is set to 0x80000 without asking the composer at all.
        int flags = n | (composer.changed(name) ? 4 : 2) | (composer.changed(fallbackName) ? 32 : 16) | (composer.changed(avatarSeed) ? 256 : 128)
                | (composer.changed(imageKey) ? 2048 : 1024) | (composer.changed(subtitle) ? 16384 : 8192)
                | (composer.changed(pictureType.ordinal()) ? 131072 : 65536) | 0x80000;
        Function2 load;
        // 0x92492 is the low bit of all seven slots; the body is skipped only when every slot
        // reads "unchanged" and bit 0 is clear.
        if (composer.shouldExecute((0x92493 & flags) != 599186, flags & 1)) {
            composer.startDefaults();
            Object empty = EmptySlot.empty;
            int defaultedFlags;
            // When bit 0 of n is set and the defaults are still valid, the caller's loader is
            // kept. On every other pass the loader argument is replaced by a
            // MarmotCallContinuation that is created once and then remembered. Both branches clear
            // the loader slot from the flags.
            if ((n & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                defaultedFlags = flags & ~0x380000;
                load = loader;
            } else {
                Object cachedLoader = composer.rememberedValue();
                if (cachedLoader == empty) {
                    cachedLoader = new MarmotCallContinuation(2, null, (byte) 2);
                    composer.updateRememberedValue(cachedLoader);
                }
                load = (Function2) cachedLoader;
                defaultedFlags = flags & ~0x380000;
            }
            composer.endDefaults();
            int ordinal = pictureType.ordinal();
            Modifier.Companion base = Modifier.Companion;
            Function0 nodeFactory = NodeConstructors.layoutNode;
            // Ordinal 0 falls through to the avatar row in the else branch, ordinal 1 takes the
            // banner path, and anything else reaches HashCombiner.failure, which is thrown.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw HashCombiner.failure(-683474112, composer, false);
                }
                composer.startReplaceGroup(288141147);
                // 0x1c00 is the imageKey slot, and 2048 means imageKey changed. Only then, or on
                // first composition, is the state reseeded from ImageCache.getCached(imageKey);
                // otherwise a bitmap stored in the state earlier survives recomposition.
                int imageFlags = defaultedFlags & 0x1c00;
                boolean imageChanged = imageFlags == 2048;
                Object cachedImage = composer.rememberedValue();
                if (imageChanged || cachedImage == empty) {
                    ImageCache cache = ImageCache.INSTANCE;
                    cachedImage = ChatAppUtils.wrapInMutableState(ImageCache.getCached(imageKey));
                    composer.updateRememberedValue(cachedImage);
                }
                MutableState imageState = (MutableState) cachedImage;
                // The ImageLoadEffect is rebuilt when imageKey, the state instance or the load
                // function differs. It receives the same MutableState the banner reads below, so a
                // value it stores there replaces the placeholder on the next recomposition.
                boolean loadChanged = imageFlags == 2048 | composer.changed(imageState) | composer.changedInstance(load);
                Object cachedEffect = composer.rememberedValue();
                Object effect;
                MutableState image;
                if (!loadChanged && cachedEffect != empty) {
                    effect = cachedEffect;
                    image = imageState;
                } else {
                    effect = new ImageLoadEffect(imageKey, load, image = imageState, null, (byte) 0);
                    composer.updateRememberedValue(effect);
                }
                ChatSupport.sideEffect((Function2) effect, composer, imageKey);
                // The outer column spaces its children 8dp apart and centres them horizontally.
                MeasurePolicy column = ColorProvider.columnPolicy(Arrangement2.spacedBy(8.0F), horizontalCenter, composer, 6);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier modifier = UiUtils.withComposedModifierGroup(composer, base);
                Constants.nodeInit.getClass();
                // Every layout node is emitted the same way: open a reusable node, create it while
                // inserting or reuse the existing one otherwise, then push the measure policy,
                // composition locals, compound hash and modifier into it. The node has to exist
                // before these setters run.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                CoroutineTimeouts.updateIfChanged(measureKey, composer, column);
                CoroutineTimeouts.updateIfChanged(localsKey, composer, locals);
                Formatter2.setHash(hashCode, composer, hashKey, composer);
                CoroutineTimeouts.updateIfChanged(modifierKey, composer, modifier);
                // The banner modifier is built inside out: full width, sizing with 3.0, a clip to
                // the 12dp shape, an iconColor background, and finally the test tag.
                Modifier clipped = UiUtils.clip(ArithmeticGuard.sized(PaddingModifiers.fillWidth(base, 1.0F), 3.0F, false), DpFactory.dp(12.0F));
                ProvidableCompositionLocal themeKey = ComposeLocals.theme;
                Modifier banner = ChatSupport.withTag(ComposeMath.background(clipped, ((ThemeHolder) composer.consume(themeKey)).colors.iconColor, BasicShapes.rectangle), "image_search_banner_preview");
                MeasurePolicy box = BoxLayouts.boxPolicy(ColorSchemes.center, false);
                int bannerHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap bannerLocals = composer.getCurrentCompositionLocalMap();
                Modifier bannerModifier = UiUtils.withComposedModifierGroup(composer, banner);
                // A second node nested in the column, a centred box that holds either the bitmap
                // or the placeholder.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                CoroutineTimeouts.updateIfChanged(measureKey, composer, box);
                CoroutineTimeouts.updateIfChanged(localsKey, composer, bannerLocals);
                Formatter2.setHash(bannerHashCode, composer, hashKey, composer);
                CoroutineTimeouts.updateIfChanged(modifierKey, composer, bannerModifier);
                // Each branch gets its own replace group key, so moving from the placeholder to a
                // loaded bitmap swaps the group cleanly. The bitmap is cropped to fill the box;
                // the placeholder is a 36dp icon tinted onSurface.
                ImageBitmap value = (ImageBitmap) image.getValue();
                if (value != null) {
                    composer.startReplaceGroup(-700571097);
                    ImageViews.image(value, null, PaddingModifiers.fillAll, ContentScales.crop, composer, 25008);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-700256261);
                    ImageVector icon = Icons2.placeholder();
                    long tint = ((ThemeHolder) composer.consume(themeKey)).colors.onSurface;
                    IconViews.icon(icon, null, PaddingModifiers.withSize(base, 36.0F), tint, composer, 432, 0);
                    composer.endReplaceGroup();
                }
                // Closes the banner box, so the texts that follow become children of the outer
                // column rather than of the box.
                composer.endNode();
                TextComposables.render(StringUtils.isBlank(name) ? fallbackName : name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                        ((ThemeHolder) composer.consume(themeKey)).typography.titleStyle, composer, 0, 24960, 110590);
                TextStyle bodyStyle = ((ThemeHolder) composer.consume(themeKey)).typography.bodyStyle;
                // defaultedFlags >> 12 & 0xe moves the subtitle slot (bits 13 to 15) into the
                // first slot of the text call, so it learns whether subtitle changed. For example,
                // a changed subtitle gives 16384 >> 12 = 4.
                TextComposables.render(subtitle, null, ((ThemeHolder) composer.consume(themeKey)).colors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                        defaultedFlags >> 12 & 0xe, 0, 131066);
                // Closes the outer column, which balances the first startReusableNode of this
                // branch.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(287148434);
                Alignment.Vertical verticalCenter = ColorSchemes.verticalCenter;
                // The row spaces avatar and texts 16dp apart and centres them vertically.
                MeasurePolicy row = LayoutKt.rowPolicy(Arrangement2.spacedBy(16.0F), verticalCenter, composer, 54);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier modifier = UiUtils.withComposedModifierGroup(composer, base);
                Constants.nodeInit.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                CoroutineTimeouts.updateIfChanged(measureKey, composer, row);
                CoroutineTimeouts.updateIfChanged(localsKey, composer, locals);
                Formatter2.setHash(hashCode, composer, hashKey, composer);
                CoroutineTimeouts.updateIfChanged(modifierKey, composer, modifier);
                // The avatar call gets a flag word of its own. The name slot is kept where it is,
                // and the avatarSeed slot moves from bits 7 to 9 down to bits 4 to 6 (a changed
                // seed, 256, becomes 32). The imageKey slot stays at 0x1c00, and a fixed 0x180
                // fills the slot of the constant 64.0F size.
                AvatarKt.avatar(name, avatarSeed, 64.0F, imageKey, null, composer,
                        defaultedFlags & 0xe | 0x180 | defaultedFlags >> 3 & 0x70 | defaultedFlags & 0x1c00, 16);
                // A weight of 1 with fill set lets the text column take all width the avatar
                // leaves in the row.
                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                MeasurePolicy column = ColorProvider.columnPolicy(Spacings.top, horizontalCenter, composer, 0);
                int columnHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = UiUtils.withComposedModifierGroup(composer, weight);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                CoroutineTimeouts.updateIfChanged(measureKey, composer, column);
                CoroutineTimeouts.updateIfChanged(localsKey, composer, columnLocals);
                Formatter2.setHash(columnHashCode, composer, hashKey, composer);
                CoroutineTimeouts.updateIfChanged(modifierKey, composer, columnModifier);
                // Same title rule as in the banner branch: a blank name, such as " ", shows
                // fallbackName instead.
                String title = StringUtils.isBlank(name) ? fallbackName : name;
                ProvidableCompositionLocal themeKey = ComposeLocals.theme;
                TextComposables.render(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                        ((ThemeHolder) composer.consume(themeKey)).typography.titleStyle, composer, 0, 24960, 110590);
                TextStyle bodyStyle = ((ThemeHolder) composer.consume(themeKey)).typography.bodyStyle;
                TextComposables.render(subtitle, null, ((ThemeHolder) composer.consume(themeKey)).colors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                        defaultedFlags >> 12 & 0xe, 0, 131066);
                // Two endNode calls close the text column first and then the row, matching the two
                // startReusableNode calls of this branch.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            // On a skipped pass the caller's loader is kept, so the restart lambda gets back what
            // it was given.
            composer.skipToGroupEnd();
            load = loader;
        }
        ScopeUpdateScope recompileScope = composer.endRestartGroup();
        if (recompileScope != null) {
            // After an executed pass, load holds the remembered default loader unless the caller's
            // one was kept, and that resolved value is what the next restart receives.
            recompileScope.updateScope(new EditorComposable(name, fallbackName, avatarSeed, imageKey, subtitle, pictureType, load, n));
        }
    }

    /**
     * Builds the group image sheet. It resolves the defaulted parameters, remembers the picked
     * image, the search states, a coroutine scope and a photo-picker launcher, and then shows
     * BottomSheets.sheet, dismissed through onDismiss, with all of them captured by
     * SearchSheetContent. n3 marks which parameters the caller left to their defaults: bit 2 for
     * autoSearch, 0x200 for onRemove, 0x800 for pictureType, and 0x1000, 0x2000 and 0x4000 for the
     * three labels.
     */
    public static final void showGroupImageSearch(String initialQuery, boolean autoSearch, String title, String seed, String imageKey, String hint, boolean openPicker, Function1 onSelect,
            Function1 onPhotoPicked, Function0 onRemove, Function0 onDismiss, PictureType pictureType, String choosePhotoLabel, String removeLabel, String applyLabel,
            UrlContentFetcher2 fetcher, Function2 loader, Function1 onResult, Composer composer, int n, int n2, int n3) {
        // Null checks that throw before composing; onPhotoPicked, fetcher, loader and onResult are
        // not checked here.
        Formatter2.requireNonNulls(initialQuery, title, seed, imageKey, hint);
        onSelect.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(833299980);
        int flags = n | (composer.changed(initialQuery) ? 4 : 2);
        // A defaulted autoSearch is always marked unchanged, because its value is computed from
        // initialQuery further down.
        if ((n3 & 2) == 0 && composer.changed(autoSearch)) {
            flags |= 32;
        } else {
            flags |= 16;
        }
        flags |= composer.changed(title) ? 256 : 128;
        flags |= composer.changed(seed) ? 2048 : 1024;
        flags |= (composer.changed(imageKey) ? 16384 : 8192) | (composer.changed(hint) ? 131072 : 65536) | (composer.changed(openPicker) ? 1048576 : 524288)
                | (composer.changedInstance(onSelect) ? 8388608 : 4194304) | (composer.changedInstance(onPhotoPicked) ? 67108864 : 33554432);
        // A defaulted onRemove gets a fixed 0x30000000 in its slot. Otherwise the composer is
        // asked only when the caller's n left that slot at zero.
        int removeDefault = n3 & 0x200;
        Function0 remove;
        if (removeDefault != 0) {
            flags |= 0x30000000;
            remove = onRemove;
        } else {
            remove = onRemove;
            if ((n & 0x30000000) == 0) {
                flags |= composer.changedInstance(onRemove) ? 536870912 : 268435456;
            }
        }
        int flags2;
        // A second flag word holds the remaining parameters, with onDismiss in its first slot; the
        // caller's n2 is reused when it already filled that slot.
        if ((n2 & 6) == 0) {
            flags2 = n2 | (composer.changedInstance(onDismiss) ? 4 : 2);
        } else {
            flags2 = n2;
        }
        int typeDefault = n3 & 0x800;
        if (typeDefault != 0) {
            flags2 |= 0x30;
        } else if ((n2 & 0x30) == 0) {
            flags2 |= composer.changed(pictureType == null ? -1 : pictureType.ordinal()) ? 32 : 16;
        }
        int photoLabelDefault = n3 & 0x1000;
        if (photoLabelDefault != 0) {
            flags2 |= 0x180;
        } else {
            flags2 |= composer.changed(choosePhotoLabel) ? 256 : 128;
        }
        int removeLabelDefault = n3 & 0x2000;
        if (removeLabelDefault != 0) {
            flags2 |= 0xc00;
        } else {
            flags2 |= composer.changed(removeLabel) ? 2048 : 1024;
        }
        int applyLabelDefault = n3 & 0x4000;
        // The three trailing parameters (fetcher, loader, onResult) get fixed bits 0xc90000
        // without a change check.
        flags2 = (applyLabelDefault != 0 ? flags2 | 0x6000 : flags2 | (composer.changed(applyLabel) ? 16384 : 8192)) | 0xc90000;
        String photoLabel;
        PictureType type;
        Function2 load;
        Function1 result;
        boolean search;
        UrlContentFetcher2 fetch;
        String removeText;
        String applyText;
        // The body runs when either flag word shows a changed parameter or bit 0 is set, and is
        // skipped only when both masks equal their all-unchanged values.
        if (composer.shouldExecute((flags & 0x12492493) != 306783378 || (flags2 & 0x492493) != 4793490, flags & 1)) {
            composer.startDefaults();
            Object empty = EmptySlot.empty;
            int defaultedFlags;
            // When bit 0 is set and defaults are still valid, all the caller's values are kept as
            // given.
            if ((n & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((n3 & 2) != 0) {
                    flags &= ~0x70;
                }
                type = pictureType;
                removeText = removeLabel;
                applyText = applyLabel;
                fetch = fetcher;
                load = loader;
                result = onResult;
                // Clears the fetcher and loader slots (0x3f0000) from the second word, the same
                // way on both branches.
                defaultedFlags = flags2 & ~0x3f0000;
                photoLabel = choosePhotoLabel;
            } else {
                if ((n3 & 2) != 0) {
                    // A defaulted autoSearch is true exactly when initialQuery has visible
                    // characters. For example, " cats " gives true and "" or "  " gives false.
                    autoSearch = !StringUtils.isBlank(initialQuery);
                    flags &= ~0x70;
                }
                if (removeDefault != 0) {
                    remove = null;
                }
                // Defaults: Avatar for the picture type, and null for the three labels, which are
                // then filled from string resources below.
                type = typeDefault != 0 ? PictureType.Avatar : pictureType;
                photoLabel = photoLabelDefault != 0 ? null : choosePhotoLabel;
                removeText = removeLabelDefault != 0 ? null : removeLabel;
                applyText = applyLabelDefault != 0 ? null : applyLabel;
                // In this branch fetcher, loader and onResult are replaced by remembered instances
                // without looking at n3; each instance is created once and then reused.
                Object cachedFetcher = composer.rememberedValue();
                if (cachedFetcher == empty) {
                    cachedFetcher = new UrlContentFetcher2();
                    composer.updateRememberedValue(cachedFetcher);
                }
                fetch = (UrlContentFetcher2) cachedFetcher;
                Object cachedLoader = composer.rememberedValue();
                if (cachedLoader == empty) {
                    cachedLoader = new MarmotCallContinuation(2, null, (byte) 3);
                    composer.updateRememberedValue(cachedLoader);
                }
                load = (Function2) cachedLoader;
                defaultedFlags = flags2 & ~0x3f0000;
                Object cachedResult = composer.rememberedValue();
                if (cachedResult == empty) {
                    cachedResult = new StateUpdater((byte) 18);
                    composer.updateRememberedValue(cachedResult);
                }
                result = (Function1) cachedResult;
            }
            composer.endDefaults();
            // The picked image starts as null. One state instance is shared by the picker
            // callback, the openPicker effect and the sheet content.
            Object cachedPicked = composer.rememberedValue();
            if (cachedPicked == empty) {
                cachedPicked = ChatAppUtils.wrapInMutableState(null);
                composer.updateRememberedValue(cachedPicked);
            }
            MutableState pickedImage = (MutableState) cachedPicked;
            // The contract is created on every composition; only the callback given to the
            // launcher is remembered.
            PickerContract contract = new PickerContract((byte) 2);
            // 0xe000000 is the onPhotoPicked slot, and 67108864 means it changed; a new callback
            // object is then built around the new function and the shared picked-image state.
            boolean pickedChanged = (0xe000000 & flags) == 67108864;
            Object cachedCapture = composer.rememberedValue();
            if (pickedChanged || cachedCapture == empty) {
                cachedCapture = new StateCaptureLambda(onPhotoPicked, pickedImage, (byte) 1);
                composer.updateRememberedValue(cachedCapture);
            }
            ManagedActivityResultLauncher launcher = zl7.h0(contract, (Function1) cachedCapture, composer, 0);
            Boolean pickerKey = openPicker;
            // 0x380000 is the openPicker slot, and 1048576 means changed. The effect is keyed by
            // openPicker, so it is handed a new EnabledLambda whenever the flag flips.
            boolean pickerChanged = (0x380000 & flags) == 1048576;
            Object cachedEnabled = composer.rememberedValue();
            if (pickerChanged || cachedEnabled == empty) {
                cachedEnabled = new EnabledLambda(openPicker, pickedImage, null, (byte) 7);
                composer.updateRememberedValue(cachedEnabled);
            }
            ChatSupport.sideEffect((Function2) cachedEnabled, composer, pickerKey);
            // The coroutine scope is created once and then reused, so coroutines launched in it
            // across recompositions share one scope.
            Object cachedScope = composer.rememberedValue();
            if (cachedScope == empty) {
                cachedScope = ChatSupport.rememberFlow(composer);
                composer.updateRememberedValue(cachedScope);
            }
            CoroutineScope scope = (CoroutineScope) cachedScope;
            // The query state is reseeded only when initialQuery's slot reads changed (4).
            // Otherwise, text typed into the sheet survives recomposition even when the same
            // initialQuery is passed again.
            boolean queryChanged = (flags & 0xe) == 4;
            Object cachedQuery = composer.rememberedValue();
            if (queryChanged || cachedQuery == empty) {
                cachedQuery = ChatAppUtils.wrapInMutableState(initialQuery);
                composer.updateRememberedValue(cachedQuery);
            }
            MutableState queryState = (MutableState) cachedQuery;
            Object cachedText = composer.rememberedValue();
            if (cachedText == empty) {
                cachedText = ChatAppUtils.wrapInMutableState("");
                composer.updateRememberedValue(cachedText);
            }
            MutableState textState = (MutableState) cachedText;
            Object cachedResults = composer.rememberedValue();
            if (cachedResults == empty) {
                // The results start as an empty list, and loading starts as false; the error and
                // job states start as null.
                cachedResults = mca.a0(EmptyList.INSTANCE);
                composer.updateRememberedValue(cachedResults);
            }
            MutableState resultsState = (MutableState) cachedResults;
            Object cachedLoading = composer.rememberedValue();
            if (cachedLoading == empty) {
                cachedLoading = ChatAppUtils.wrapInMutableState(Boolean.FALSE);
                composer.updateRememberedValue(cachedLoading);
            }
            MutableState loadingState = (MutableState) cachedLoading;
            Object cachedError = composer.rememberedValue();
            if (cachedError == empty) {
                cachedError = ChatAppUtils.wrapInMutableState(null);
                composer.updateRememberedValue(cachedError);
            }
            MutableState errorState = (MutableState) cachedError;
            Object cachedCounter = composer.rememberedValue();
            // The counter holds the generation number that submitImageSearch raises for each
            // search it starts.
            MutableIntState counter = (MutableIntState) (cachedCounter == empty ? ComposeHelpers.rememberCounter(0, composer) : cachedCounter);
            Object cachedJob = composer.rememberedValue();
            if (cachedJob == empty) {
                cachedJob = ChatAppUtils.wrapInMutableState(null);
                composer.updateRememberedValue(cachedJob);
            }
            MutableState jobState = (MutableState) cachedJob;
            // The trimmed query is recomputed on every composition, but SearchQueries.normalize
            // runs again only when that trimmed text differs from last time.
            String trimmed = StringUtils.trim((String) queryState.getValue()).toString();
            boolean trimmedChanged = composer.changed(trimmed);
            Object cachedNormalized = composer.rememberedValue();
            if (trimmedChanged || cachedNormalized == empty) {
                SearchQueries queries = SearchQueries.instance;
                cachedNormalized = SearchQueries.normalize(trimmed);
                composer.updateRememberedValue(cachedNormalized);
            }
            String normalized = (String) cachedNormalized;
            String photoText;
            // A null label falls back to a string resource read inside a group with a fixed key. A
            // given label is used as is, after an empty replace group with its own key, so the
            // branch taken is recorded as a group of its own.
            if (photoLabel == null) {
                photoText = ComposeHelpers.groupString(composer, 1937468413, R.string.group_image_choose_photo, composer, false);
            } else {
                composer.startReplaceGroup(1937467793);
                composer.endReplaceGroup();
                photoText = photoLabel;
            }
            // These three strings always come from resources and have no parameter to override
            // them.
            String chooseEmoji = StringResources.get(R.string.group_image_choose_emoji, composer);
            String sourceEmoji = StringResources.get(R.string.group_image_source_emoji, composer);
            String sourcePhotos = StringResources.get(R.string.group_image_source_photos, composer);
            String removeTitle;
            if (removeText == null) {
                removeTitle = ComposeHelpers.groupString(composer, 1937479454, R.string.group_image_search_remove, composer, false);
            } else {
                composer.startReplaceGroup(1937478834);
                composer.endReplaceGroup();
                removeTitle = removeText;
            }
            String applyTitle;
            if (applyText == null) {
                applyTitle = ComposeHelpers.groupString(composer, 1937482781, R.string.group_image_search_apply, composer, false);
            } else {
                composer.startReplaceGroup(1937482192);
                composer.endReplaceGroup();
                applyTitle = applyText;
            }
            // The StateUpdater around jobState, the state in which submitImageSearch stores the
            // running Job, is created once. It is registered with a constant key, so key changes
            // never restart it.
            Object cachedDispose = composer.rememberedValue();
            if (cachedDispose == empty) {
                cachedDispose = new StateUpdater(jobState, (byte) 20);
                composer.updateRememberedValue(cachedDispose);
            }
            Function1 dispose = (Function1) cachedDispose;
            ChatSupport.keyedEffect(UnitKey.instance, dispose, composer);
            long scrim = ScrimColors.scrim(composer);
            // The sheet is built with the value true, a scrim colour and a content lambda with a
            // fixed key. defaultedFlags & 0xe passes on only onDismiss's slot, since onDismiss is
            // the first argument.
            BottomSheets.sheet(onDismiss, null, BottomSheets.rememberState(true, null, composer, 6, 2), 0.0F, false, null, scrim, 0L, 0L, null, null, null,
                    ComposableLambdaFactory.composableLambda(1219566062,
                    new SearchSheetContent(title, trimmed, normalized, seed, imageKey, type, remove, onPhotoPicked, sourceEmoji, chooseEmoji, openPicker, sourcePhotos,
                    photoText, launcher, queryState, load, result, search = autoSearch, onSelect, pickedImage, hint, scope, fetch, textState, jobState, errorState,
                    resultsState, counter, loadingState, removeTitle, onDismiss, applyTitle), composer), composer, defaultedFlags & 0xe, 3072, 8122);
        } else {
            // On a skipped pass the caller's values are kept, so the restart lambda rebuilds the
            // sheet from what it was given.
            composer.skipToGroupEnd();
            photoLabel = choosePhotoLabel;
            removeText = removeLabel;
            applyText = applyLabel;
            fetch = fetcher;
            load = loader;
            result = onResult;
            search = autoSearch;
            type = pictureType;
        }
        ScopeUpdateScope recompileScope = composer.endRestartGroup();
        if (recompileScope != null) {
            // After an executed pass the lambda receives the resolved values (computed autoSearch,
            // Avatar type, remembered fetcher and loader) together with the original n, n2 and n3.
            recompileScope.updateScope(new GroupImageSearchRecompose(initialQuery, search, title, seed, imageKey, hint, openPicker, onSelect, onPhotoPicked, remove, onDismiss,
                    type, photoLabel, removeText, applyText, fetch, load, result, n, n2, n3));
        }
    }

    /**
     * Writes the boolean through setValue, which boxes it as a Boolean.
     */
    public static final void setBooleanState(MutableState mutableState2, boolean bl) {
        mutableState2.setValue(bl);
    }

    /**
     * Starts a search from the current query and replaces any running one. The previous job is
     * cancelled first, even when the new query turns out to be empty. For example, queryState "  "
     * trims to "", sets the error to group_image_search_enter_query and empties the results; in
     * that case the counter, the loading flag and jobState keep their values.
     */
    public static final void submitImageSearch(CoroutineScope scope, MutableState jobState, MutableState queryState, MutableState errorState, MutableState resultsState,
            MutableIntState counter, MutableState loadingState, UrlContentFetcher2 fetcher) {
        Job job = (Job) jobState.getValue();
        if (job != null) {
            job.cancel(null);
        }
        String query = StringUtils.trim((String) queryState.getValue()).toString();
        int length = query.length();
        EmptyList noResults = EmptyList.INSTANCE;
        if (length == 0) {
            // errorState holds a string resource id here, while a successful start sets it to
            // null.
            errorState.setValue(R.string.group_image_search_enter_query);
            resultsState.setValue(noResults);
            return;
        }
        // Each search gets a new generation so results of older searches can be told apart.
        int generation = counter.getIntValue() + 1;
        // For example, with the counter at 4 this search runs as generation 5; the body is handed
        // both the number and the counter, so it can compare the two later.
        counter.setIntValue(generation);
        errorState.setValue(null);
        // Old results and errors are cleared and loading is switched on before the job is
        // launched, so the sheet never shows stale results next to a running search.
        resultsState.setValue(noResults);
        SearchComposables.setBooleanState(loadingState, true);
        // The new Job is stored in jobState, so the next call can cancel it.
        jobState.setValue(CoroutineBuilders.launch(scope, null, null, new ImageSearchBody(fetcher, query, generation, counter, resultsState, errorState, loadingState, null), 3));
    }

    /** The image search's source button (camera or gallery): the icon chip with the icon's image. */
    public static final void sourceButton(String label, String description, VectorPainter icon, boolean enabled, boolean checked, Function0 onClick, Modifier modifier, Composer composer, int n, int n2) {
        showIconChip(label, description, icon.image, enabled, checked, onClick, modifier, composer, n, n2);
    }

    /**
     * Draws a 52dp-high chip: a clickable surface with a 16dp shape, the theme's container and
     * content colours, and a border from the disabled colour. The content is icon and label with
     * checked. When bit 0x10 of n2 is set, checked is treated as defaulted and forced to false.
     */
    public static final void showIconChip(String label, String description, ImageVector icon, boolean enabled, boolean checked, Function0 onClick, Modifier modifier, Composer composer, int n, int n2) {
        composer.startRestartGroup(-1037618710);
        int flags = n | (composer.changed(label) ? 4 : 2) | (composer.changed(description) ? 32 : 16) | (composer.changed(icon) ? 256 : 128) | (composer.changed(enabled) ? 2048 : 1024);
        int checkedDefault = n2 & 0x10;
        // A defaulted checked gets a fixed 0x6000 in its slot instead of a change check.
        int flags2 = (checkedDefault != 0 ? flags | 0x6000 : flags | (composer.changed(checked) ? 16384 : 8192)) | (composer.changedInstance(onClick) ? 131072 : 65536);
        // The modifier slot is checked only when the caller's n left it at zero.
        if ((n & 0x180000) == 0) {
            flags2 |= composer.changed(modifier) ? 1048576 : 524288;
        }
        if (composer.shouldExecute((0x92493 & flags2) != 599186, flags2 & 1)) {
            if (checkedDefault != 0) {
                checked = false;
            }
            Modifier sized = PaddingModifiers.withHeight(modifier, 52.0F);
            // The semantics block captures only description and is rebuilt when the description
            // slot reads changed (32).
            boolean descriptionChanged = (flags2 & 0x70) == 32;
            Object cachedSemantics = composer.rememberedValue();
            if (descriptionChanged || cachedSemantics == EmptySlot.empty) {
                cachedSemantics = new ActionDispatcher5(description, (byte) 21);
                composer.updateRememberedValue(cachedSemantics);
            }
            Modifier semantic = ModifierExtensions.applyContentModifier(sized, false, (Function1) cachedSemantics);
            Shape shape = DpFactory.dp(16.0F);
            ProvidableCompositionLocal themeKey = ComposeLocals.theme;
            // The surface gets a flag word of its own. The onClick slot (bits 16 to 18) moves down
            // to the first slot with >> 15, and the enabled slot (bits 10 to 12) moves to the
            // third with >> 3. For example, a changed enabled gives 2048 >> 3 = 256.
            SurfaceBox2.surfaceBox(onClick, semantic, enabled, shape, ((ThemeHolder) composer.consume(themeKey)).colors.containerColor,
                    ((ThemeHolder) composer.consume(themeKey)).colors.contentColor, 0.0F, 0.0F,
                    ChatEditPolicy.withAlpha(((ThemeHolder) composer.consume(themeKey)).colors.disabledColor, 1.0F), null,
                    ComposableLambdaFactory.composableLambda(1737946559, new ChipContent(checked, icon, label, (byte) 1), composer), composer,
                    flags2 >> 15 & 0xe | flags2 >> 3 & 0x380, 704);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recompileScope = composer.endRestartGroup();
        if (recompileScope != null) {
            recompileScope.updateScope(new IconChipRecompose(label, description, icon, enabled, checked, onClick, modifier, n, n2));
        }
    }

    /**
     * Registers back handling for host with predictive set to false. Three StepSupplier callbacks
     * are created once and remembered; one of them replaces the caller's onCancelled on every
     * executed pass, while onCompleted and enabled are passed through.
     */
    public static final void showNavigationEntry(NavigationHost host, boolean enabled, Function0 onCancelled, Function0 onCompleted, Composer composer, int n) {
        composer.startRestartGroup(1220469155);
        // The onCancelled slot gets a fixed 0x180 with no change check, because its value is not
        // used when the body runs.
        int flags = (composer.changed(host) ? 4 : 2) | n | (composer.changed(enabled) ? 32 : 16) | 0x180 | (composer.changedInstance(onCompleted) ? 2048 : 1024);
        Function0 cancelled;
        if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            Object cachedCancelled = composer.rememberedValue();
            Object empty = EmptySlot.empty;
            if (cachedCancelled == empty) {
                cachedCancelled = new StepSupplier((byte) 14);
                composer.updateRememberedValue(cachedCancelled);
            }
            cancelled = (Function0) cachedCancelled;
            Object cachedStarted = composer.rememberedValue();
            if (cachedStarted == empty) {
                cachedStarted = new StepSupplier((byte) 15);
                composer.updateRememberedValue(cachedStarted);
            }
            Function0 started = (Function0) cachedStarted;
            Object cachedProgressed = composer.rememberedValue();
            if (cachedProgressed == empty) {
                cachedProgressed = new StepSupplier((byte) 16);
                composer.updateRememberedValue(cachedProgressed);
            }
            Function0 progressed = (Function0) cachedProgressed;
            // Shifting by 9 moves the enabled slot from bits 4 to 6 to bits 13 to 15 and the
            // onCompleted slot from bits 10 to 12 to bits 19 to 21, which are their positions in
            // handleNavigationBack. For example, a changed enabled gives 32 << 9 = 16384. The host
            // slot stays at 0xe, and fixed bits fill the slots of the remembered callbacks.
            int shifted = flags << 9;
            handleNavigationBack(host, false, started, progressed, enabled, cancelled, onCompleted, composer,
                    shifted & 0x380000 | (flags & 0xe | 0xdb0 | 0xe000 & shifted | 0x30000));
        } else {
            composer.skipToGroupEnd();
            // On a skipped pass the caller's onCancelled is kept for the restart lambda.
            cancelled = onCancelled;
        }
        ScopeUpdateScope recompileScope = composer.endRestartGroup();
        if (recompileScope != null) {
            recompileScope.updateScope(new AccountRowWrapper(host, enabled, cancelled, onCompleted, n, (byte) 11));
        }
    }

    /**
     * Connects host to the NavigationEventDispatcher of the current owner. A remembered
     * NavigationController is built from host's stack, a BackHandlerLambda captures the callbacks,
     * and an effect keyed by host links host, controller and dispatcher. Each parameter slot is
     * filled by asking the composer only when the caller's n left it at zero.
     */
    public static final void handleNavigationBack(NavigationHost host, boolean predictive, Function0 onStarted, Function0 onProgressed, boolean enabled, Function0 onCancelled,
            Function0 onCompleted, Composer composer, int n) {
        composer.startRestartGroup(898330592);
        int flags;
        if ((n & 6) == 0) {
            flags = (composer.changed(host) ? 4 : 2) | n;
        } else {
            flags = n;
        }
        if ((n & 0x30) == 0) {
            flags |= composer.changed(predictive) ? 32 : 16;
        }
        if ((n & 0x180) == 0) {
            flags |= composer.changedInstance(onStarted) ? 256 : 128;
        }
        if ((n & 0xc00) == 0) {
            flags |= composer.changedInstance(onProgressed) ? 2048 : 1024;
        }
        if ((n & 0x6000) == 0) {
            flags |= composer.changed(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & n) == 0) {
            flags |= composer.changedInstance(onCancelled) ? 131072 : 65536;
        }
        if ((0x180000 & n) == 0) {
            flags |= composer.changedInstance(onCompleted) ? 1048576 : 524288;
        }
        if (composer.shouldExecute((flags & 0x92493) != 599186, flags & 1)) {
            // When the HAS_DISPATCHER local is true, nothing is registered here. The restart group
            // is closed early with its own restart lambda, so every path ends the group exactly
            // once.
            if ((Boolean) composer.consume(BackLocalKeys.HAS_DISPATCHER)) {
                ScopeUpdateScope recompileScope = composer.endRestartGroup();
                if (recompileScope != null) {
                    recompileScope.updateScope(new ComposableSlotLambda(host, predictive, onStarted, onProgressed, enabled, onCancelled, onCompleted, n, (byte) 0));
                    return;
                }
                return;
            }
            NavigationEventDispatcherOwner owner = LocalBackLocals.currentOwner(composer);
            // Without an owner, the method logs a warning, closes its group, registers a recompose
            // callback and returns.
            if (owner == null) {
                Logger2.warn("No NavigationEventDispatcher was provided via LocalNavigationEventDispatcherOwner");
                ScopeUpdateScope recompileScope = composer.endRestartGroup();
                if (recompileScope != null) {
                    recompileScope.updateScope(new ComposableSlotLambda(host, predictive, onStarted, onProgressed, enabled, onCancelled, onCompleted, n, (byte) 1));
                }
                return;
            }
            // The dispatcher is read on every run, and its identity is one of the keys of the
            // effect below.
            NavigationEventDispatcher dispatcher = owner.dispatcher();
            int hostFlags = flags & 0xe;
            boolean hostChanged = hostFlags == 4;
            Object cachedController = composer.rememberedValue();
            Object empty = EmptySlot.empty;
            if (hostChanged || cachedController == empty) {
                // The controller takes the stack value current when it is built. It is rebuilt
                // only when host's slot reads changed or the slot is still empty, not when the
                // stack changes later.
                cachedController = new NavigationController((NavigationStack) host.stackState.getValue(), new NavigationCallback(host, (byte) 29));
                composer.updateRememberedValue(cachedController);
            }
            NavigationController controller = (NavigationController) cachedController;
            // The handler is rebuilt when the controller instance or any parameter slot reads
            // changed: host 4, predictive 32, onStarted 256, onProgressed 2048, enabled 16384,
            // onCancelled 131072, onCompleted 1048576.
            boolean handlerChanged = (flags & 0x380000) == 1048576 | (composer.changedInstance(controller) | (flags & 0x70) == 32 | (flags & 0x380) == 256
                    | (flags & 0x1c00) == 2048 | (0xe000 & flags) == 16384 | (0x70000 & flags) == 131072) | hostFlags == 4;
            Object cachedHandler = composer.rememberedValue();
            if (handlerChanged || cachedHandler == empty) {
                BackHandlerLambda handler = new BackHandlerLambda(controller, predictive, onStarted, onProgressed, enabled, onCancelled, onCompleted, host);
                composer.updateRememberedValue(handler);
                cachedHandler = handler;
            }
            ChatSupport.scrollToStart((Function0) cachedHandler, composer);
            // The effect is rebuilt when host changed or the controller or dispatcher instance
            // differs, and keyedEffect is keyed by host.
            boolean effectChanged = hostFlags == 4 | composer.changedInstance(controller) | composer.changedInstance(dispatcher);
            Object cachedEffect = composer.rememberedValue();
            if (effectChanged || cachedEffect == empty) {
                cachedEffect = new NavigationEffectBody(host, controller, dispatcher, (byte) 14);
                composer.updateRememberedValue(cachedEffect);
            }
            ChatSupport.keyedEffect(host, (Function1) cachedEffect, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recompileScope = composer.endRestartGroup();
        if (recompileScope != null) {
            recompileScope.updateScope(new ComposableSlotLambda(host, predictive, onStarted, onProgressed, enabled, onCancelled, onCompleted, n, (byte) 1));
        }
    }

    // Each stored route has the form "policy|kind|key".
    public static Map loadRoutes(SharedPreferences preferences) {
        Set set = EmptySet.EMPTY;
        Set<String> stringSet = preferences.getStringSet("routes", set);
        // Uses the empty set when the preferences return null, so a missing key yields an empty
        // map.
        Iterable iterable = (Iterable) (stringSet != null ? stringSet : set);
        ArrayList list = new ArrayList<>();
        for (String entry : (Iterable<String>) iterable) {
            List parts = StringUtils.split(entry, new String[]{"|"}, 3, 2);
            int size = parts.size();
            Pair route = null;
            if (size == 3 && !StringUtils.isBlank((CharSequence) parts.get(2))) {
                Iterator policyIterator = ChannelPolicy.ALL.iterator();
                Object policyCandidate;
                // A linear search that stops at the first policy whose name() equals the first
                // part. The comparison is exact, so a part differing only in case matches nothing
                // and leaves the candidate null.
                do {
                    if (!policyIterator.hasNext()) {
                        policyCandidate = null;
                        break;
                    }
                    policyCandidate = policyIterator.next();
                } while (!UiUtils.equalsNullSafe(((ChannelPolicy) policyCandidate).name(), parts.get(0)));
                ChannelPolicy channelPolicy = (ChannelPolicy) policyCandidate;
                Iterator kindIterator = ChatKind.ALL.iterator();
                Object kindCandidate;
                // The same search over ChatKind.ALL, run against the second part.
                do {
                    if (!kindIterator.hasNext()) {
                        kindCandidate = null;
                        break;
                    }
                    kindCandidate = kindIterator.next();
                } while (!UiUtils.equalsNullSafe(((ChatKind) kindCandidate).name(), parts.get(1)));
                ChatKind chatKind = (ChatKind) kindCandidate;
                if (channelPolicy != null && chatKind != null) {
                    PolicyKey policyKey = new PolicyKey((String) parts.get(2), chatKind);
                    route = new Pair(policyKey, channelPolicy);
                }
            }
            if (route != null) {
                list.add(route);
            }
        }
        // The pairs keep the iteration order of the stored set before toImmutable turns them into
        // the returned map.
        return CollectionsUtil2.toImmutable(list);
    }
}
