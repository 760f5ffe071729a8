/*
 * Composes an emoji picker with Jetpack Compose, along with two image-size helpers for the photo
 * editor. EmojiPickerFrame wraps the picker body in a themed surface. EmojiPickerContent draws the
 * tab row: optional customize, search and recent tabs, nine category tabs and an optional
 * backspace tab, each drawn by EmojiCategoryTab. EmojiGridSections loads the emoji items, groups
 * them by category, runs the search and computes each section's first list position, so the top
 * bar and the scroll effect can move between categories. The composables follow one Compose
 * pattern: record which arguments changed, skip when none did, and register a restart lambda that
 * carries the same arguments back. Several vector icons are built on first use and kept in static
 * fields, while computeTargetSize fits an oriented, scaled and rotated image under a side limit
 * and a pixel budget.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.focus.FocusRequester;

import android.content.Context;

import dev.ipf.whitenoise.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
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
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.RowScopeInstance;

/**
 * Static holder for the picker composables and size helpers; it has no instance members, so every
 * method is called on the class itself.
 */
public abstract class EmojiPickerKt {

    /**
     * Draws the picker's outer surface: full width, with its height taken from the float argument
     * and its color taken from the theme's surfaceColor. The body comes from a remembered
     * ComposeLambda4 that receives the recent list and the four callbacks. The Composer and
     * changed arguments follow Compose's calling convention and come from the caller's
     * composition.
     */
    public static final void EmojiPickerFrame(
        float width,
        List recentEmojis,
        Function1 onEmojiSelected,
        Function1 importCustomReactionMedia,
        Function0 onManageCustomReactions,
        Function1 onEmojiUsed,
        Modifier modifier,
        Composer composer,
        int changed
    ) {
        composer.startRestartGroup(1438932907);
        // Builds the change mask. Each compared argument owns a three-bit slot above bit 0, which
        // stays the caller's force flag. A slot gets 4 when the composer sees a new value and 2
        // when the value is the same: an unchanged width adds 2, and a new recent list adds 256,
        // the value 4 shifted into the third slot. The constant 0xc00000 fills one more slot with
        // a fixed value, so that slot never reports a change.
        int dirty = changed | (composer.changed(width) ? 4 : 2) | (composer.changed(recentEmojis) ? 256 : 128) | (composer.changedInstance(onEmojiSelected) ? 2048 : 1024) | (composer.changedInstance(importCustomReactionMedia) ? 16384 : 8192) | (composer.changedInstance(onManageCustomReactions) ? 131072 : 65536) | (composer.changedInstance(onEmojiUsed) ? 1048576 : 524288) | 0xc00000;
        Modifier usedModifier;
        // The body is composed when at least one compared slot says changed or the force bit is
        // set; otherwise skipToGroupEnd keeps the output from the previous composition unchanged.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            // The modifier chain starts from the Modifier companion rather than from the incoming
            // modifier.
            Modifier.Companion base = Modifier.Companion;
            // The chain is fillMaxWidth, then a height equal to the float argument, then
            // BoxModifierFactory.decorate and a full-opacity alpha. The fixed lambda key lets the
            // composer keep one ComposeLambda4 instance across recompositions and update its
            // captured values in place.
            SurfaceBox2.surface(AlphaModifiers.alpha(BoxModifierFactory.decorate(PaddingModifiers.height(PaddingModifiers.fillMaxWidth(base, 1.0F), width)), 1.0F), null, ((ThemeHolder) composer.consume(ComposeLocals.themeLocal)).colors.surfaceColor, 0L, 3.0F, 0.0F, CompositionDefaults.resolveBorder(1, composer), ComposableLambdaFactory.rememberLambda(-920395770, new ComposeLambda4(importCustomReactionMedia, recentEmojis, onEmojiSelected, onManageCustomReactions, onEmojiUsed), composer), composer, 12607488, 42);
            // Records the modifier that the restart lambda passes back: the Modifier companion
            // after a full composition, or the caller's own modifier after a skip.
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // endRestartGroup returns a scope only when this composition read state that can later
        // invalidate it. The update lambda calls EmojiPickerFrame again with the same arguments
        // and the original changed flags, so a restart recomposes just this function.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new EmojiPickerFrameUpdate(width, recentEmojis, onEmojiSelected, importCustomReactionMedia, onManageCustomReactions, onEmojiUsed, usedModifier, changed));
        }
    }

    /**
     * Composes one horizontal row of equal-weight tabs in a fixed order. Customize appears when
     * onCustomize is non-null, search when showSearch is true, recent when showRecent is true,
     * then category tabs for indices 0 to 8, then backspace when onBackspace is non-null.
     * selectedCategory is compared with each index, so one category tab is marked when it lies in
     * 0 to 8 and none otherwise. A category tap reports its index to onCategorySelected.
     */
    public static final void EmojiPickerContent(
        Function0 onCustomize,
        boolean showSearch,
        boolean searchSelected,
        Function0 onSearch,
        boolean showRecent,
        boolean recentSelected,
        Function0 onRecent,
        int selectedCategory,
        Function1 onCategorySelected,
        Function0 onBackspace,
        Modifier modifier,
        Composer composer,
        int changed
    ) {
        composer.startRestartGroup(-1413338912);
        // Each of the ten compared arguments takes its own three-bit slot in parameter order, set
        // to 4 when changed and 2 when unchanged. The calls to EmojiCategoryTab below shift single
        // slots out of this mask so that each tab learns the change state of its own callback and
        // highlight flag.
        int dirty = changed | (composer.changedInstance(onCustomize) ? 4 : 2) | (composer.changed(showSearch) ? 32 : 16) | (composer.changed(searchSelected) ? 256 : 128) | (composer.changedInstance(onSearch) ? 2048 : 1024) | (composer.changed(showRecent) ? 16384 : 8192) | (composer.changed(recentSelected) ? 131072 : 65536) | (composer.changedInstance(onRecent) ? 1048576 : 524288) | (composer.changed(selectedCategory) ? 8388608 : 4194304) | (composer.changedInstance(onCategorySelected) ? 67108864 : 33554432) | (composer.changedInstance(onBackspace) ? 536870912 : 268435456);
        // The whole row is skipped only when all ten slots report unchanged and no force bit is
        // set.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            Modifier rowModifier = ColumnModifiers.paddingSymmetric(modifier, 2.0F, 0.0F, 2);
            Alignment.Vertical verticalAlignment = Alignments.centerVertically;
            // The row is arranged from the start, with its children centered vertically.
            MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48);
            // The composite key hash ties the node to its position in the composition, which
            // Compose uses when it saves and restores state.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = BoxModifierFactory.materialize(composer, rowModifier);
            // Emits the row's layout node by hand. A new node is created while the composer is
            // inserting, and the existing node is reused otherwise. The measure policy,
            // composition locals, key hash and modifier are then written in that order, with
            // Updater.reconcile placed before the modifier write, as in every node built in this
            // class.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(UiNodeSetters.setMeasurePolicy, composer, measurePolicy);
            Updater.set(UiNodeSetters.setCompositionLocalMap, composer, localMap);
            Integer keyHash = compositeKeyHash;
            Updater.set(UiNodeSetters.setCompositeKeyHash, composer, keyHash);
            Updater.reconcile(composer);
            Updater.set(UiNodeSetters.setModifier, composer, materialized);
            Modifier.Companion base = Modifier.Companion;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // onCustomize serves as both the visibility switch and the click handler, and the
            // customize tab is never shown as selected.
            if (onCustomize != null) {
                // Both branches open a replace group with its own key, even the empty one.
                // Toggling the condition then swaps a whole group instead of shifting the slots of
                // the tabs that follow.
                composer.startReplaceGroup(-284635328);
                ImageVector customizeIcon = ReactionIcons.customizeIcon();
                String customizeLabel = NotificationUiHelpers.getStringRes(R.string.customize_reactions, composer);
                // dirty & 0xe forwards onCustomize's slot as the tab's onClick slot, and 0x30
                // marks the tab's selected argument as static because it is the constant false.
                EmojiCategoryTab(dirty & 0xe | 0x30, onCustomize, composer, customizeIcon, rowScope.weight(base, 1.0F, true), customizeLabel, false);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-284329730);
                composer.endReplaceGroup();
            }
            // showSearch controls whether the tab exists and searchSelected controls its
            // highlight; onSearch is read only when showSearch is true.
            if (showSearch) {
                composer.startReplaceGroup(-284295289);
                ImageVector searchIcon = BoxModifierFactory.searchIcon();
                String searchLabel = NotificationUiHelpers.getStringRes(R.string.emoji_search_hint, composer);
                // dirty >> 9 & 0xe moves onSearch's slot (bits 10 to 12) into the tab's first
                // slot, and dirty >> 3 & 0x70 moves searchSelected's slot (bits 7 to 9) into its
                // second slot. The tab can then skip whenever neither of them changed.
                EmojiCategoryTab(dirty >> 9 & 0xe | dirty >> 3 & 0x70, onSearch, composer, searchIcon, rowScope.weight(base, 1.0F, true), searchLabel, searchSelected);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-283996418);
                composer.endReplaceGroup();
            }
            if (showRecent) {
                composer.startReplaceGroup(-283960768);
                ImageVector recentIcon = RecentIcons.cachedIcon;
                // The history icon is built only on the first composition that shows the recent
                // tab, and it is stored in RecentIcons.cachedIcon. Later compositions reuse that
                // one ImageVector instead of building the path again.
                if (recentIcon == null) {
                    // Each icon is built as a 24-unit square vector from path commands filled with
                    // black. The eighth builder argument is false here and in the category icons,
                    // and true only for the backspace icon below.
                    ImageVector.Builder builder = VectorBuilder.create("Filled.History", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFill = ColorStyle.defaultFill;
                    SolidColor fill = xl8.create(ColorUtils.BLACK);
                    PathBuilder path = PathHelpers.startPath(13.0F, 3.0F);
                    path.curveToRelative(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                    path.lineTo(1.0F, 12.0F);
                    path.lineToRelative(3.89F, 3.89F);
                    path.lineToRelative(0.07F, 0.14F);
                    path.lineTo(9.0F, 12.0F);
                    path.lineTo(6.0F, 12.0F);
                    path.curveToRelative(0.0F, -3.87F, 3.13F, -7.0F, 7.0F, -7.0F);
                    path.reflectiveCurveToRelative(7.0F, 3.13F, 7.0F, 7.0F);
                    path.reflectiveCurveToRelative(-3.13F, 7.0F, -7.0F, 7.0F);
                    path.curveToRelative(-1.93F, 0.0F, -3.68F, -0.79F, -4.94F, -2.06F);
                    path.lineToRelative(-1.42F, 1.42F);
                    path.curveTo(8.27F, 19.99F, 10.51F, 21.0F, 13.0F, 21.0F);
                    path.curveToRelative(4.97F, 0.0F, 9.0F, -4.03F, 9.0F, -9.0F);
                    path.reflectiveCurveToRelative(-4.03F, -9.0F, -9.0F, -9.0F);
                    path.close();
                    path.moveTo(12.0F, 8.0F);
                    path.verticalLineToRelative(5.0F);
                    path.lineToRelative(4.28F, 2.54F);
                    path.lineToRelative(0.72F, -1.21F);
                    path.lineToRelative(-3.5F, -2.08F);
                    PathHelpers.lineTwiceAndClose(path, 13.5F, 8.0F, 12.0F, 8.0F);
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                    recentIcon = RecentIcons.cachedIcon = builder.build();
                }
                String recentLabel = NotificationUiHelpers.getStringRes(R.string.emoji_category_recent, composer);
                // dirty >> 18 & 0xe brings onRecent's slot (bits 19 to 21) down to the first slot,
                // and dirty >> 12 & 0x70 brings recentSelected's slot (bits 16 to 18) to the
                // second.
                EmojiCategoryTab(dirty >> 18 & 0xe | dirty >> 12 & 0x70, onRecent, composer, recentIcon, rowScope.weight(base, 1.0F, true), recentLabel, recentSelected);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-283655170);
                composer.endReplaceGroup();
            }
            // One replace group wraps all nine category tabs. The loop count never changes, so the
            // remembered values inside keep the same positions from one composition to the next.
            composer.startReplaceGroup(-1256075495);
            for (int index = 0; index < 9; index++) {
                // The click lambda for this index is rebuilt when onCategorySelected's slot (bits
                // 25 to 27) holds 4, that is 67108864, or when the composer sees a different index
                // at this position. Because the index runs from 0 to 8 in the same order on every
                // pass, it is normally the callback that triggers rebuilding.
                boolean invalid = (dirty & 0xe000000) == 67108864 | composer.changed(index);
                Object cached = composer.rememberedValue();
                if (invalid || cached == ComposerCompanion.EMPTY) {
                    // CategoryClickLambda captures the callback and this index, so a tap on the
                    // tab reports a value from 0 to 8.
                    cached = new CategoryClickLambda(onCategorySelected, index, (byte) 1);
                    composer.updateRememberedValue(cached);
                }
                Function0 onClick = (Function0) cached;
                // Only the tab whose index equals selectedCategory is drawn as selected.
                boolean selected = selectedCategory == index;
                ImageVector icon;
                // Maps index to icon: 0 smileys, 1 people, 2 pets, 3 restaurant, 4 car, 5 soccer,
                // 6 objects, 7 tag, and flags for any other value, which here can only be 8. Icons
                // 2, 3, 4, 5 and 7 are built from path data the first time and kept in static
                // fields, while the rest come from helper methods.
                switch (index) {
                    case 0:
                        icon = FaceIcons.smileysIcon();
                        break;
                    case 1:
                        icon = PeopleIcons.peopleIcon();
                        break;
                    case 2:
                        {
                            // A cached icon ends the case at once; otherwise the shape is built
                            // below and stored in the static field, so later compositions skip
                            // building it.
                            icon = PetsIcons.cachedPets;
                            if (icon != null) {
                                break;
                            }
                            ImageVector.Builder builder = VectorBuilder.create("Filled.Pets", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFill = ColorStyle.defaultFill;
                            long black;
                            SolidColor fill = xl8.create(black = ColorUtils.BLACK);
                            // Each of the four small shapes is a separate path: a move to its
                            // center, a relative step 2.5 to the left, then two half-circle arcs
                            // of radius 2.5 that go 5 right and 5 back. Together they trace a full
                            // circle of diameter 5, and each path gets its own black fill. For
                            // example, the first circle is centered at (4.5, 9.5).
                            ArrayList firstToe = new ArrayList<>(32);
                            firstToe.add(new MoveToNode(4.5F, 9.5F));
                            firstToe.add(new RelativeHorizontalToNode(-2.5F, 0.0F));
                            firstToe.add(new RelativeArcToNode(2.5F, 2.5F, 0.0F, true, true, 5.0F, 0.0F));
                            firstToe.add(new RelativeArcToNode(2.5F, 2.5F, 0.0F, true, true, -5.0F, 0.0F));
                            ImageVectorBuilder.addPath(builder, firstToe, 0, fill);
                            SolidColor secondFill = xl8.create(black);
                            ArrayList secondToe = new ArrayList<>(32);
                            secondToe.add(new MoveToNode(9.0F, 5.5F));
                            secondToe.add(new RelativeHorizontalToNode(-2.5F, 0.0F));
                            secondToe.add(new RelativeArcToNode(2.5F, 2.5F, 0.0F, true, true, 5.0F, 0.0F));
                            secondToe.add(new RelativeArcToNode(2.5F, 2.5F, 0.0F, true, true, -5.0F, 0.0F));
                            ImageVectorBuilder.addPath(builder, secondToe, 0, secondFill);
                            SolidColor thirdFill = xl8.create(black);
                            ArrayList thirdToe = new ArrayList<>(32);
                            thirdToe.add(new MoveToNode(15.0F, 5.5F));
                            thirdToe.add(new RelativeHorizontalToNode(-2.5F, 0.0F));
                            thirdToe.add(new RelativeArcToNode(2.5F, 2.5F, 0.0F, true, true, 5.0F, 0.0F));
                            thirdToe.add(new RelativeArcToNode(2.5F, 2.5F, 0.0F, true, true, -5.0F, 0.0F));
                            ImageVectorBuilder.addPath(builder, thirdToe, 0, thirdFill);
                            SolidColor fourthFill = xl8.create(black);
                            ArrayList fourthToe = new ArrayList<>(32);
                            fourthToe.add(new MoveToNode(19.5F, 9.5F));
                            fourthToe.add(new RelativeHorizontalToNode(-2.5F, 0.0F));
                            fourthToe.add(new RelativeArcToNode(2.5F, 2.5F, 0.0F, true, true, 5.0F, 0.0F));
                            fourthToe.add(new RelativeArcToNode(2.5F, 2.5F, 0.0F, true, true, -5.0F, 0.0F));
                            ImageVectorBuilder.addPath(builder, fourthToe, 0, fourthFill);
                            // The larger shape is a single closed path of relative curves with its
                            // own black fill, added after the four circles so that it is drawn on
                            // top of them.
                            SolidColor padFill = xl8.create(black);
                            PathBuilder path = PathHelpers.startPath(17.34F, 14.86F);
                            path.curveToRelative(-0.87F, -1.02F, -1.6F, -1.89F, -2.48F, -2.91F);
                            path.curveToRelative(-0.46F, -0.54F, -1.05F, -1.08F, -1.75F, -1.32F);
                            path.curveToRelative(-0.11F, -0.04F, -0.22F, -0.07F, -0.33F, -0.09F);
                            path.curveToRelative(-0.25F, -0.04F, -0.52F, -0.04F, -0.78F, -0.04F);
                            path.reflectiveCurveToRelative(-0.53F, 0.0F, -0.79F, 0.05F);
                            path.curveToRelative(-0.11F, 0.02F, -0.22F, 0.05F, -0.33F, 0.09F);
                            path.curveToRelative(-0.7F, 0.24F, -1.28F, 0.78F, -1.75F, 1.32F);
                            path.curveToRelative(-0.87F, 1.02F, -1.6F, 1.89F, -2.48F, 2.91F);
                            path.curveToRelative(-1.31F, 1.31F, -2.92F, 2.76F, -2.62F, 4.79F);
                            path.curveToRelative(0.29F, 1.02F, 1.02F, 2.03F, 2.33F, 2.32F);
                            path.curveToRelative(0.73F, 0.15F, 3.06F, -0.44F, 5.54F, -0.44F);
                            path.horizontalLineToRelative(0.18F);
                            path.curveToRelative(2.48F, 0.0F, 4.81F, 0.58F, 5.54F, 0.44F);
                            path.curveToRelative(1.31F, -0.29F, 2.04F, -1.31F, 2.33F, -2.32F);
                            path.curveToRelative(0.31F, -2.04F, -1.3F, -3.49F, -2.61F, -4.8F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, 0, padFill);
                            icon = builder.build();
                            PetsIcons.cachedPets = icon;
                            break;
                        }
                    case 3:
                        {
                            // Same build-once pattern as the pets icon, cached in
                            // RestaurantIcons.cachedRestaurant.
                            icon = RestaurantIcons.cachedRestaurant;
                            if (icon != null) {
                                break;
                            }
                            ImageVector.Builder builder = VectorBuilder.create("Filled.Restaurant", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFill = ColorStyle.defaultFill;
                            SolidColor fill = xl8.create(ColorUtils.BLACK);
                            PathBuilder path = PathHelpers.startPathWithLine(11.0F, 9.0F, 9.0F, 9.0F);
                            path.lineTo(9.0F, 2.0F);
                            path.lineTo(7.0F, 2.0F);
                            path.verticalLineToRelative(7.0F);
                            path.lineTo(5.0F, 9.0F);
                            path.lineTo(5.0F, 2.0F);
                            path.lineTo(3.0F, 2.0F);
                            path.verticalLineToRelative(7.0F);
                            path.curveToRelative(0.0F, 2.12F, 1.66F, 3.84F, 3.75F, 3.97F);
                            path.lineTo(6.75F, 22.0F);
                            path.horizontalLineToRelative(2.5F);
                            path.verticalLineToRelative(-9.03F);
                            path.curveTo(11.34F, 12.84F, 13.0F, 11.12F, 13.0F, 9.0F);
                            path.lineTo(13.0F, 2.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(7.0F);
                            path.close();
                            path.moveTo(16.0F, 6.0F);
                            path.verticalLineToRelative(8.0F);
                            path.horizontalLineToRelative(2.5F);
                            path.verticalLineToRelative(8.0F);
                            path.lineTo(21.0F, 22.0F);
                            path.lineTo(21.0F, 2.0F);
                            path.curveToRelative(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 4.0F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                            icon = builder.build();
                            RestaurantIcons.cachedRestaurant = icon;
                            break;
                        }
                    case 4:
                        {
                            // Same build-once pattern, cached in CarIcons.cachedCar. The path is
                            // one outer outline followed by three closed subpaths.
                            icon = CarIcons.cachedCar;
                            if (icon != null) {
                                break;
                            }
                            ImageVector.Builder builder = VectorBuilder.create("Filled.DirectionsCar", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFill = ColorStyle.defaultFill;
                            SolidColor fill = xl8.create(ColorUtils.BLACK);
                            PathBuilder path = PathHelpers.startPath(18.92F, 6.01F);
                            path.curveTo(18.72F, 5.42F, 18.16F, 5.0F, 17.5F, 5.0F);
                            path.horizontalLineToRelative(-11.0F);
                            path.curveToRelative(-0.66F, 0.0F, -1.21F, 0.42F, -1.42F, 1.01F);
                            path.lineTo(3.0F, 12.0F);
                            path.verticalLineToRelative(8.0F);
                            path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.horizontalLineToRelative(1.0F);
                            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.verticalLineToRelative(-1.0F);
                            path.horizontalLineToRelative(12.0F);
                            path.verticalLineToRelative(1.0F);
                            path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.horizontalLineToRelative(1.0F);
                            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.verticalLineToRelative(-8.0F);
                            path.lineToRelative(-2.08F, -5.99F);
                            path.close();
                            path.moveTo(6.5F, 16.0F);
                            path.curveToRelative(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                            path.reflectiveCurveTo(5.67F, 13.0F, 6.5F, 13.0F);
                            path.reflectiveCurveToRelative(1.5F, 0.67F, 1.5F, 1.5F);
                            path.reflectiveCurveTo(7.33F, 16.0F, 6.5F, 16.0F);
                            path.close();
                            path.moveTo(17.5F, 16.0F);
                            path.curveToRelative(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                            path.reflectiveCurveToRelative(0.67F, -1.5F, 1.5F, -1.5F);
                            path.reflectiveCurveToRelative(1.5F, 0.67F, 1.5F, 1.5F);
                            path.reflectiveCurveToRelative(-0.67F, 1.5F, -1.5F, 1.5F);
                            path.close();
                            path.moveTo(5.0F, 11.0F);
                            path.lineToRelative(1.5F, -4.5F);
                            path.horizontalLineToRelative(11.0F);
                            PathHelpers.lineTwiceAndClose(path, 19.0F, 11.0F, 5.0F, 11.0F);
                            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                            icon = builder.build();
                            CarIcons.cachedCar = icon;
                            break;
                        }
                    case 5:
                        {
                            // Same build-once pattern, cached in SoccerIcons.cachedSoccer. The
                            // path is an outer circle followed by several closed subpaths.
                            icon = SoccerIcons.cachedSoccer;
                            if (icon != null) {
                                break;
                            }
                            ImageVector.Builder builder = VectorBuilder.create("Filled.SportsSoccer", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFill = ColorStyle.defaultFill;
                            SolidColor fill = xl8.create(ColorUtils.BLACK);
                            PathBuilder path = PathHelpers.startPath(12.0F, 2.0F);
                            path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            path.curveToRelative(0.0F, 5.52F, 4.48F, 10.0F, 10.0F, 10.0F);
                            path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                            path.curveTo(22.0F, 6.48F, 17.52F, 2.0F, 12.0F, 2.0F);
                            path.close();
                            path.moveTo(13.0F, 5.3F);
                            path.lineToRelative(1.35F, -0.95F);
                            path.curveToRelative(1.82F, 0.56F, 3.37F, 1.76F, 4.38F, 3.34F);
                            path.lineToRelative(-0.39F, 1.34F);
                            path.lineToRelative(-1.35F, 0.46F);
                            path.lineTo(13.0F, 6.7F);
                            path.verticalLineTo(5.3F);
                            path.close();
                            path.moveTo(9.65F, 4.35F);
                            path.lineTo(11.0F, 5.3F);
                            path.verticalLineToRelative(1.4F);
                            path.lineTo(7.01F, 9.49F);
                            path.lineTo(5.66F, 9.03F);
                            path.lineTo(5.27F, 7.69F);
                            path.curveTo(6.28F, 6.12F, 7.83F, 4.92F, 9.65F, 4.35F);
                            path.close();
                            path.moveTo(7.08F, 17.11F);
                            path.lineToRelative(-1.14F, 0.1F);
                            path.curveTo(4.73F, 15.81F, 4.0F, 13.99F, 4.0F, 12.0F);
                            path.curveToRelative(0.0F, -0.12F, 0.01F, -0.23F, 0.02F, -0.35F);
                            path.lineToRelative(1.0F, -0.73F);
                            path.lineTo(6.4F, 11.4F);
                            path.lineToRelative(1.46F, 4.34F);
                            path.lineTo(7.08F, 17.11F);
                            path.close();
                            path.moveTo(14.5F, 19.59F);
                            path.curveTo(13.71F, 19.85F, 12.87F, 20.0F, 12.0F, 20.0F);
                            path.reflectiveCurveToRelative(-1.71F, -0.15F, -2.5F, -0.41F);
                            path.lineToRelative(-0.69F, -1.49F);
                            path.lineTo(9.45F, 17.0F);
                            path.horizontalLineToRelative(5.11F);
                            path.lineToRelative(0.64F, 1.11F);
                            path.lineTo(14.5F, 19.59F);
                            path.close();
                            path.moveTo(14.27F, 15.0F);
                            path.horizontalLineTo(9.73F);
                            path.lineToRelative(-1.35F, -4.02F);
                            path.lineTo(12.0F, 8.44F);
                            path.lineToRelative(3.63F, 2.54F);
                            path.lineTo(14.27F, 15.0F);
                            path.close();
                            path.moveTo(18.06F, 17.21F);
                            path.lineToRelative(-1.14F, -0.1F);
                            path.lineToRelative(-0.79F, -1.37F);
                            path.lineToRelative(1.46F, -4.34F);
                            path.lineToRelative(1.39F, -0.47F);
                            path.lineToRelative(1.0F, 0.73F);
                            path.curveTo(19.99F, 11.77F, 20.0F, 11.88F, 20.0F, 12.0F);
                            path.curveTo(20.0F, 13.99F, 19.27F, 15.81F, 18.06F, 17.21F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                            icon = builder.build();
                            SoccerIcons.cachedSoccer = icon;
                            break;
                        }
                    case 6:
                        icon = ObjectIcons.objectsIcon();
                        break;
                    case 7:
                        {
                            // Same build-once pattern, cached in TagIcons.cachedTag. This path
                            // starts from a plain PathBuilder and moveTo instead of a start
                            // helper.
                            icon = TagIcons.cachedTag;
                            if (icon != null) {
                                break;
                            }
                            ImageVector.Builder builder = VectorBuilder.create("Filled.Tag", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFill = ColorStyle.defaultFill;
                            SolidColor fill = xl8.create(ColorUtils.BLACK);
                            PathBuilder path = new PathBuilder();
                            path.moveTo(20.0F, 10.0F);
                            path.lineTo(20.0F, 8.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.lineTo(16.0F, 4.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(4.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.lineTo(10.0F, 4.0F);
                            path.lineTo(8.0F, 4.0F);
                            path.verticalLineToRelative(4.0F);
                            path.lineTo(4.0F, 8.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineToRelative(4.0F);
                            path.lineTo(4.0F, 14.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineToRelative(4.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineToRelative(4.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.close();
                            path.moveTo(14.0F, 14.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineToRelative(4.0F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                            icon = builder.build();
                            TagIcons.cachedTag = icon;
                            break;
                        }
                    default:
                        icon = FlagIcons.flagsIcon();
                        break;
                }
                // Label resources follow the same index order as the icons, and flags is again the
                // fallback, reached by index 8.
                int labelRes;
                switch (index) {
                    case 0:
                        labelRes = R.string.emoji_category_smileys;
                        break;
                    case 1:
                        labelRes = R.string.emoji_category_people;
                        break;
                    case 2:
                        labelRes = R.string.emoji_category_animals;
                        break;
                    case 3:
                        labelRes = R.string.emoji_category_food;
                        break;
                    case 4:
                        labelRes = R.string.emoji_category_travel;
                        break;
                    case 5:
                        labelRes = R.string.emoji_category_activities;
                        break;
                    case 6:
                        labelRes = R.string.emoji_category_objects;
                        break;
                    case 7:
                        labelRes = R.string.emoji_category_symbols;
                        break;
                    default:
                        labelRes = R.string.emoji_category_flags;
                        break;
                }
                String label = NotificationUiHelpers.getStringRes(labelRes, composer);
                // Passing 0 as changed tells EmojiCategoryTab that nothing is known about its
                // arguments, so it compares each of them itself.
                EmojiCategoryTab(0, onClick, composer, icon, rowScope.weight(base, 1.0F, true), label, selected);
            }
            composer.endReplaceGroup();
            // Backspace is shown only when onBackspace is non-null and, like customize, is never
            // selected.
            if (onBackspace != null) {
                composer.startReplaceGroup(-283232640);
                // The backspace icon uses the same build-once cache, in
                // BackspaceIcons.cachedBackspace.
                ImageVector backspaceIcon = BackspaceIcons.cachedBackspace;
                if (backspaceIcon == null) {
                    ImageVector.Builder builder = VectorBuilder.create("AutoMirrored.Filled.Backspace", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                    int defaultFill = ColorStyle.defaultFill;
                    SolidColor fill = xl8.create(ColorUtils.BLACK);
                    PathBuilder path = PathHelpers.startPathWithLine(22.0F, 3.0F, 7.0F, 3.0F);
                    path.curveToRelative(-0.69F, 0.0F, -1.23F, 0.35F, -1.59F, 0.88F);
                    path.lineTo(0.0F, 12.0F);
                    path.lineToRelative(5.41F, 8.11F);
                    path.curveToRelative(0.36F, 0.53F, 0.9F, 0.89F, 1.59F, 0.89F);
                    path.horizontalLineToRelative(15.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.lineTo(24.0F, 5.0F);
                    path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    PathSteps.closeAndStartLine(path, 19.0F, 15.59F, 17.59F, 17.0F);
                    path.lineTo(14.0F, 13.41F);
                    path.lineTo(10.41F, 17.0F);
                    path.lineTo(9.0F, 15.59F);
                    path.lineTo(12.59F, 12.0F);
                    path.lineTo(9.0F, 8.41F);
                    path.lineTo(10.41F, 7.0F);
                    path.lineTo(14.0F, 10.59F);
                    path.lineTo(17.59F, 7.0F);
                    path.lineTo(19.0F, 8.41F);
                    PathHelpers.lineTwiceAndClose(path, 15.41F, 12.0F, 19.0F, 15.59F);
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                    backspaceIcon = builder.build();
                    BackspaceIcons.cachedBackspace = backspaceIcon;
                }
                String backspaceLabel = NotificationUiHelpers.getStringRes(R.string.emoji_backspace, composer);
                // dirty >> 27 & 0xe moves onBackspace's slot (bits 28 to 30) into the tab's first
                // slot, and 0x30 again marks the constant false as static.
                EmojiCategoryTab(dirty >> 27 & 0xe | 0x30, onBackspace, composer, backspaceIcon, rowScope.weight(base, 1.0F, true), backspaceLabel, false);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-282927042);
                composer.endReplaceGroup();
            }
            // Closes the row node that startReusableNode opened; all the tabs above are its
            // children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda carries the incoming modifier and changed flags, so a restart
            // recomposes the row with identical inputs.
            restartScope.updateScope(new EmojiPickerContentUpdate(onCustomize, showSearch, searchSelected, onSearch, showRecent, recentSelected, onRecent, selectedCategory, onCategorySelected, onBackspace, modifier, changed));
        }
    }

    /** EmojiGridSections as the message's reaction picker composes it (ComposeLambda4 kind 0): the same picker. */
    public static final void reactionPicker(Function1 onEmojiSelected, Modifier modifier, QuickReactionMode quickReactionMode,
            List featuredEmojis, Function1 onEmojiAction, List recentEmojis, Function0 trailingAction, Function0 leadingAction,
            boolean startInSearch, Function1 onSearchModeChanged, boolean showActions, Composer composer, int changed, int defaults) {
        // Forwards every argument in order, including changed and defaults, so the handling of
        // omitted arguments happens entirely in EmojiGridSections.
        EmojiGridSections(onEmojiSelected, modifier, quickReactionMode, featuredEmojis, onEmojiAction, recentEmojis, trailingAction,
                leadingAction, startInSearch, onSearchModeChanged, showActions, composer, changed, defaults);
    }


    /**
     * Composes the scrolling emoji list inside a scaffold, with a top bar, search and
     * quick-reaction handling. Emoji items load asynchronously from the Android context and start
     * as an empty list. They are grouped by category and searched with the current query, and the
     * recent and featured lists are cleaned of blanks. defaults is a bit set marking arguments the
     * caller left out, and each marked argument is replaced by its default before it is used. The
     * section offsets computed here are shared by the top bar and the scroll effect.
     */
    public static final void EmojiGridSections(
        Function1 onEmojiSelected,
        Modifier modifier,
        QuickReactionMode quickReactionMode,
        List featuredEmojis,
        Function1 onEmojiAction,
        List recentEmojis,
        Function0 trailingAction,
        Function0 leadingAction,
        boolean startInSearch,
        Function1 onSearchModeChanged,
        boolean showActions,
        Composer composer,
        int changed,
        int defaults
    ) {
        composer.startRestartGroup(-963087996);
        // Slot comparison starts with onEmojiSelected. The modifier is compared only when the
        // caller's flags leave its slot at zero, meaning unknown.
        int dirty = (composer.changedInstance(onEmojiSelected) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // quickReactionMode is compared by ordinal, with -1 standing for null, so passing the same
        // enum value never counts as a change. featuredEmojis is always compared.
        int dirtyWithLists = ((changed & 0x180) == 0 ? dirty | (composer.changed(quickReactionMode == null ? -1 : quickReactionMode.ordinal()) ? 256 : 128) : dirty)
                | (composer.changed(featuredEmojis) ? 2048 : 1024);
        // Bit 0x10 of defaults means onEmojiAction was omitted. Its slot is then set to static
        // (0x6000), and during composition it is replaced by a remembered no-op lambda; otherwise
        // the callback instance is compared.
        int actionDefault = defaults & 0x10;
        int dirtyAction;
        Function1 actionCallback;
        if (actionDefault != 0) {
            dirtyAction = dirtyWithLists | 0x6000;
            actionCallback = onEmojiAction;
        } else {
            actionCallback = onEmojiAction;
            dirtyAction = dirtyWithLists | (composer.changedInstance(onEmojiAction) ? 16384 : 8192);
        }
        // Bits 0x20, 0x40 and 0x80 work the same way for the recent list, the trailing action and
        // the leading action. Their defaults, applied during composition, are the empty list, null
        // and null.
        int recentsDefault = defaults & 0x20;
        int dirtyRecents;
        List recents;
        if (recentsDefault != 0) {
            dirtyRecents = dirtyAction | 0x30000;
            recents = recentEmojis;
        } else {
            recents = recentEmojis;
            dirtyRecents = dirtyAction | (composer.changed(recentEmojis) ? 131072 : 65536);
        }
        int trailingDefault = defaults & 0x40;
        int dirtyTrailing;
        Function0 trailing;
        if (trailingDefault != 0) {
            dirtyTrailing = dirtyRecents | 0x180000;
            trailing = trailingAction;
        } else {
            trailing = trailingAction;
            dirtyTrailing = dirtyRecents | (composer.changedInstance(trailingAction) ? 1048576 : 524288);
        }
        int leadingDefault = defaults & 0x80;
        int dirtyAll;
        Function0 leading;
        if (leadingDefault != 0) {
            dirtyAll = dirtyTrailing | 0xc00000;
            leading = leadingAction;
        } else {
            leading = leadingAction;
            dirtyAll = dirtyTrailing | (composer.changedInstance(leadingAction) ? 8388608 : 4194304);
        }
        if ((defaults & 0x100) != 0) {
            dirtyAll |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirtyAll |= composer.changed(false) ? 67108864 : 33554432;
        }
        // Bit 0x200 means startInSearch was omitted, and it then defaults to false. When it is
        // given, it is compared only if the caller's flags leave its slot unknown.
        int searchDefault = defaults & 0x200;
        if (searchDefault != 0) {
            dirtyAll |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirtyAll |= composer.changed(startInSearch) ? 536870912 : 268435456;
        }
        // Later arguments go into a second mask, dirtyExtra, because one int holds only ten
        // three-bit slots above the force bit. Bit 0x400 makes onSearchModeChanged static (6) and
        // replaces it with a remembered no-op. Otherwise its instance is compared.
        int modeDefault = defaults & 0x400;
        int dirtyExtra;
        if (modeDefault != 0) {
            dirtyExtra = 6;
        } else if (composer.changedInstance(onSearchModeChanged)) {
            dirtyExtra = 4;
        } else {
            dirtyExtra = 2;
        }
        // Bit 0x800 marks showActions as omitted: its slot becomes static, and its value resolves
        // to true during composition.
        int actionsDefault = defaults & 0x800;
        int dirtyExtraAll;
        if (actionsDefault != 0) {
            dirtyExtraAll = dirtyExtra | 0x30;
        } else {
            dirtyExtraAll = dirtyExtra | (composer.changed(showActions) ? 32 : 16);
        }
        boolean showActionsValue;
        Function1 modeCallback;
        // The body is composed when any slot in either mask reports a change or the force bit is
        // set.
        if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirtyExtraAll & 0x13) != 18, dirtyAll & 1)) {
            // Defaults are filled in only inside composition, so the remembered no-op lambdas live
            // in this call's slot table. After a skip, the restart lambda receives the original
            // arguments and the same defaults bits again.
            Object empty = ComposerCompanion.EMPTY;
            if (actionDefault != 0) {
                Object cached = composer.rememberedValue();
                if (cached == empty) {
                    cached = new NoOpLambda((byte) 25);
                    composer.updateRememberedValue(cached);
                }
                actionCallback = (Function1) cached;
            }
            // The shared EmptyList instance serves as the default for recents, as the initial
            // value of the produced items, and as the fallback for search results.
            EmptyList emptyList = EmptyList.INSTANCE;
            if (recentsDefault != 0) {
                recents = emptyList;
            }
            if (trailingDefault != 0) {
                trailing = null;
            }
            if (leadingDefault != 0) {
                leading = null;
            }
            if (searchDefault != 0) {
                startInSearch = false;
            }
            if (modeDefault != 0) {
                Object cached = composer.rememberedValue();
                if (cached == empty) {
                    cached = new NoOpLambda((byte) 26);
                    composer.updateRememberedValue(cached);
                }
                modeCallback = (Function1) cached;
            } else {
                modeCallback = onSearchModeChanged;
            }
            boolean showActionsResolved = actionsDefault != 0 ? true : showActions;
            // The Android context is read from the composition and also keys the item loader
            // below.
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            Object[] queryInputs = new Object[0];
            Object queryInit = composer.rememberedValue();
            if (queryInit == empty) {
                queryInit = new ClickAction((byte) 5);
                composer.updateRememberedValue(queryInit);
            }
            // The search query is kept through ComposableLambdaFactory.rememberSaveable with no
            // extra inputs, and its initial value comes from ClickAction variant 5.
            MutableState query = (MutableState) ComposableLambdaFactory.rememberSaveable(queryInputs, (Function0) queryInit, composer, 48);
            Object[] searchingInputs = new Object[0];
            int searchingInvalid = (0xe000000 & dirtyAll) == 67108864 ? 1 : 0;
            Object searchingInit = composer.rememberedValue();
            if (searchingInvalid != 0 || searchingInit == empty) {
                // The searching flag is also saveable, and its initializer is built with false. It
                // is rebuilt when the slot at bits 25 to 27 reports a change.
                searchingInit = new InitialStateLambda((byte) 0, false);
                composer.updateRememberedValue(searchingInit);
            }
            MutableState searching = (MutableState) ComposableLambdaFactory.rememberSaveable(searchingInputs, (Function0) searchingInit, composer, 0);
            Object focusCached = composer.rememberedValue();
            if (focusCached == empty) {
                // One FocusRequester is remembered for this call and handed to both the focus
                // effect and the body, which share it.
                focusCached = new FocusRequester();
                composer.updateRememberedValue(focusCached);
            }
            FocusRequester attachmentStore = (FocusRequester) focusCached;
            // The software keyboard controller comes from the composition and goes to the focus
            // effect, the top bar and the body.
            SoftwareKeyboardController inputController = (SoftwareKeyboardController) composer.consume(UiLocals.inputControllerLocal);
            boolean contextChanged = composer.changedInstance(context);
            Object loader = composer.rememberedValue();
            // The loader coroutine is recreated when the context instance changes. produceItems
            // exposes the empty list until the loader delivers the loaded items.
            if (contextChanged || loader == empty) {
                loader = new ResumableLambda(context, null, (byte) 2);
                composer.updateRememberedValue(loader);
            }
            ProducedState items = AppLockStore.produceItems(emptyList, context, (Function2) loader, composer, 6);
            SearchState initialSearch = new SearchState("", emptyList);
            String currentQuery = (String) query.getValue();
            List allItems = (List) items.getValue();
            boolean searcherInvalid = composer.changed(query) | composer.changed(items);
            // Search runs as produced state that starts as an empty query with no results.
            // SearchProducerLambda is rebuilt when either the query state or the items state
            // changes, and produceSearch also receives the current query string and item list.
            Object searcher = composer.rememberedValue();
            if (searcherInvalid || searcher == empty) {
                searcher = new SearchProducerLambda(query, items, null, (byte) 22);
                composer.updateRememberedValue(searcher);
            }
            ProducedState search = AppLockStore.produceSearch(initialSearch, currentQuery, allItems, (Function2) searcher, composer, 0);
            List results = ((SearchState) search.getValue()).results;
            // Results of an older query are not shown
            if (!BoxModifierFactory.areEqual(((SearchState) search.getValue()).query, (String) query.getValue())) {
                results = null;
            }
            // Missing or outdated results become the empty list, so the body never receives null.
            List searchResults = results == null ? emptyList : results;
            boolean itemsChanged = composer.changed((List) items.getValue());
            Object grouped = composer.rememberedValue();
            // Grouping reruns only when the loaded list changes. LinkedHashMap keeps categories in
            // the order they first appear, and each bucket keeps its items in list order. For
            // items a, b, c with categories 0, 0, 2 the map is {0=[a, b], 2=[c]}, and categories
            // with no items have no key at all.
            if (itemsChanged || grouped == empty) {
                Iterable source = (List) items.getValue();
                LinkedHashMap byCategory = new LinkedHashMap<>();
                grouped = byCategory;
                for (Object element : source) {
                    Integer category = ((CategorizedItem) element).category;
                    Object bucket = byCategory.get(category);
                    if (bucket == null) {
                        bucket = new ArrayList<>();
                        byCategory.put(category, bucket);
                    }
                    ((List) bucket).add(element);
                }
                composer.updateRememberedValue(grouped);
            }
            Map categories = (Map) grouped;
            // Recents are cleaned again only when the recent list's slot says changed (131072):
            // blank strings are dropped, and duplicates are removed by passing the list through
            // CollectionHelpers.toSet before turning it back into a list.
            int recentsChanged = (0x70000 & dirtyAll) != 131072 ? 0 : 1;
            Object recentsCached = composer.rememberedValue();
            if (recentsChanged != 0 || recentsCached == empty) {
                ArrayList nonBlank = new ArrayList<>();
                Iterator iterator = recents.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (!StringChecks.isBlank((String) element)) {
                        nonBlank.add(element);
                    }
                }
                recentsCached = CollectionHelpers.toList(CollectionHelpers.toSet(nonBlank));
                composer.updateRememberedValue(recentsCached);
            }
            List recentList = (List) recentsCached;
            // Featured emojis are recomputed when the featured slot says changed (2048). Only
            // blank strings are dropped, and duplicates are kept.
            int featuredChanged = (dirtyAll & 0x1c00) != 2048 ? 0 : 1;
            Object featuredCached = composer.rememberedValue();
            if (featuredChanged != 0 || featuredCached == empty) {
                ArrayList nonBlank = new ArrayList<>();
                featuredCached = nonBlank;
                Iterator iterator = featuredEmojis.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (!StringChecks.isBlank((String) element)) {
                        nonBlank.add(element);
                    }
                }
                composer.updateRememberedValue(featuredCached);
            }
            List featured = (List) featuredCached;
            // The grid's scroll state is remembered starting at the first item with zero offset.
            LazyGridState listState = LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3);
            Object scopeCached = composer.rememberedValue();
            if (scopeCached == empty) {
                // A coroutine scope remembered once for this composition; it is passed to the top
                // bar together with the list state.
                scopeCached = ComposeEffects.createCoroutineScope(composer);
                composer.updateRememberedValue(scopeCached);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeCached;
            boolean featuredPresenceChanged = composer.changed(!featured.isEmpty());
            Object counterCached = composer.rememberedValue();
            // The selected section counter starts at -1 when there are featured emojis and at 0
            // otherwise. A new counter is requested whenever the featured list switches between
            // empty and non-empty.
            MutableIntState selectedSection = (MutableIntState) (featuredPresenceChanged || counterCached == empty ? StringFormatter.rememberCounter(!featured.isEmpty() ? -1 : 0, composer) : counterCached);
            boolean offsetsInvalid = composer.changed(categories) | composer.changed(recentList) | composer.changed(featured);
            Object offsetsCached = composer.rememberedValue();
            if (offsetsInvalid || offsetsCached == empty) {
                // First list position of each of the nine categories, after the recent and featured rows
                int[] offsets = new int[9];
                // Each non-empty list takes its item count plus one position. With 5 recents and 3
                // featured emojis, the first category starts at 6 + 4 = 10. If category 0 has 20
                // items, category 1 starts at 10 + 21 = 31. An empty category 1 does not advance
                // the position, so category 2 also starts at 31.
                int position;
                if (recentList.isEmpty()) {
                    position = 0;
                } else {
                    position = recentList.size() + 1;
                }
                if (!featured.isEmpty()) {
                    position = featured.size() + 1 + position;
                }
                for (int category = 0; category < 9; category++) {
                    offsets[category] = position;
                    // categories is keyed by Integer, and the boxed loop index finds the bucket. A
                    // category absent from the items counts as size 0.
                    List bucket = (List) categories.get(category);
                    int size;
                    if (bucket != null) {
                        size = bucket.size();
                    } else {
                        size = 0;
                    }
                    if (size > 0) {
                        size++;
                        position = size + position;
                    }
                }
                composer.updateRememberedValue(offsets);
                offsetsCached = offsets;
            }
            int[] sectionOffsets = (int[]) offsetsCached;
            Boolean searchingValue = ((Boolean) searching.getValue()).booleanValue();
            // The focus effect lambda is rebuilt when onSearchModeChanged's slot in the second
            // mask says changed, or when the searching state, the keyboard controller or the query
            // state changes.
            boolean focusInvalid = (dirtyExtraAll & 0xe) == 4 | composer.changed(searching) | composer.changed(inputController) | composer.changed(query);
            Object focusEffect = composer.rememberedValue();
            if (focusInvalid || focusEffect == empty) {
                focusEffect = new FocusEffectLambda(modeCallback, inputController, searching, attachmentStore, query, null);
                composer.updateRememberedValue(focusEffect);
            }
            // The focus effect is keyed on the searching value, so it restarts every time search
            // mode turns on or off.
            Effects.launchedEffect((Function2) focusEffect, composer, searchingValue);
            // The scroll-sync effect restarts when the list state, the offset array, or the recent
            // or featured counts change. Its lambda is rebuilt when any of these objects or the
            // selected-section state changes.
            Object[] scrollKeys = {listState, sectionOffsets, recentList.size(), featured.size()};
            boolean scrollInvalid = composer.changed(listState) | composer.changedInstance(recentList) | composer.changed(selectedSection) | composer.changedInstance(featured) | composer.changedInstance(sectionOffsets);
            Object scrollEffect = composer.rememberedValue();
            if (scrollInvalid || scrollEffect == empty) {
                scrollEffect = new ScrollSyncEffect(listState, recentList, featured, sectionOffsets, selectedSection, null, (byte) 15);
                composer.updateRememberedValue(scrollEffect);
            }
            Effects.launchedEffectKeys(scrollKeys, (Function2) scrollEffect, composer);
            // The scaffold has a transparent background and empty insets. The top bar receives the
            // leading and trailing actions, the search flags, the selected section, the scope, the
            // list state and the offsets. The body receives the query, the focus requester, the
            // grouped categories, the search results and the selection callbacks.
            long background = ColorUtils.TRANSPARENT;
            EmptyInsets insets = new EmptyInsets();
            ComposableLambdaFactory.scaffold(modifier, null, ComposableLambdaFactory.rememberLambda(-867804535, new EmojiGridSectionsTopBar(leading, startInSearch, searching, featured, inputController, selectedSection, coroutineScope, listState, recentList, sectionOffsets, trailing), composer),
                    null, null, 0, background, 0L, insets,
                    ComposableLambdaFactory.rememberLambda(1651509203, new EmojiGridSectionsBody(startInSearch, searching, query, inputController, attachmentStore, listState, recentList, showActionsValue = showActionsResolved, quickReactionMode, actionCallback, onEmojiSelected, featured, categories, searchResults), composer),
                    composer, dirtyAll >> 3 & 0xe | 0x30180180, 186);
        } else {
            // After a skip the defaults are not resolved again; modeCallback and showActionsValue
            // fall back to the incoming arguments so that the restart lambda can still be built.
            composer.skipToGroupEnd();
            modeCallback = onSearchModeChanged;
            showActionsValue = showActions;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new EmojiGridSectionsUpdate(onEmojiSelected, modifier, quickReactionMode, featuredEmojis, actionCallback, recents, trailing, leading, startInSearch, modeCallback, showActionsValue, changed, defaults));
        }
    }

    /**
     * Reports a chosen emoji. Nothing happens when enabled is false. In QuickReactionMode.USE,
     * onQuickReaction receives the emoji first. onEmojiUsed follows whenever enabled is true, so a
     * selection in USE mode calls both callbacks in that order.
     */
    public static final void reportSelection(boolean enabled, QuickReactionMode quickReactionMode, Function1 onQuickReaction, Function1 onEmojiUsed, String emoji) {
        if (!enabled) {
            return;
        }
        if (quickReactionMode == QuickReactionMode.USE) {
            onQuickReaction.invoke(emoji);
        }
        onEmojiUsed.invoke(emoji);
    }

    /**
     * Shows the emoji search in a modal sheet that onDismissRequest closes. The sheet state and a
     * coroutine scope are remembered here, and an effect keyed on imeVisible and the sheet state
     * runs ScaffoldLambda. The content lambda receives the query callback, the mode, both lists,
     * the action callback, the scope and the sheet state. Omitted arguments, marked by defaults
     * bits 4, 0x10, 0x20, 0x40 and 0x80, become USE, a no-op, false, the empty list and null.
     */
    public static final void EmojiSearchField(Function0 onDismissRequest, Function1 onSearchQueryChanged, QuickReactionMode quickReactionMode, List initialEmojis, Function1 onEmojiAction, boolean imeVisible, List recentEmojis, Function1 onSearchModeChanged, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(33231395);
        // onDismissRequest is compared only when the caller leaves its slot unknown, while
        // onSearchQueryChanged is always compared.
        int dirty = ((changed & 6) == 0 ? (composer.changedInstance(onDismissRequest) ? 4 : 2) | changed : changed) | (composer.changedInstance(onSearchQueryChanged) ? 32 : 16);
        int modeDefault = defaults & 4;
        if (modeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(quickReactionMode == null ? -1 : quickReactionMode.ordinal()) ? 256 : 128;
        }
        int dirtyWithList = dirty | (composer.changed(initialEmojis) ? 2048 : 1024);
        int actionDefault = defaults & 0x10;
        int dirtyAction;
        Function1 actionCallback;
        if (actionDefault != 0) {
            dirtyAction = dirtyWithList | 0x6000;
            actionCallback = onEmojiAction;
        } else {
            actionCallback = onEmojiAction;
            dirtyAction = dirtyWithList | (composer.changedInstance(onEmojiAction) ? 16384 : 8192);
        }
        int imeDefault = defaults & 0x20;
        int dirtyIme;
        if (imeDefault != 0) {
            dirtyIme = dirtyAction | 0x30000;
        } else {
            dirtyIme = dirtyAction | (composer.changed(imeVisible) ? 131072 : 65536);
        }
        int recentsDefault = defaults & 0x40;
        int dirtyRecents;
        List recents;
        if (recentsDefault != 0) {
            dirtyRecents = dirtyIme | 0x180000;
            recents = recentEmojis;
        } else {
            recents = recentEmojis;
            dirtyRecents = dirtyIme | (composer.changed(recentEmojis) ? 1048576 : 524288);
        }
        int searchModeDefault = defaults & 0x80;
        int dirtyAll;
        Function1 searchModeCallback;
        if (searchModeDefault != 0) {
            dirtyAll = dirtyRecents | 0xc00000;
            searchModeCallback = onSearchModeChanged;
        } else {
            searchModeCallback = onSearchModeChanged;
            dirtyAll = dirtyRecents | (composer.changedInstance(onSearchModeChanged) ? 8388608 : 4194304);
        }
        QuickReactionMode usedMode;
        Function1 usedSearchModeCallback;
        // The body is composed when any compared slot says changed or the force bit is set.
        if (composer.shouldExecute((dirtyAll & 0x492493) != 4793490, dirtyAll & 1)) {
            if (modeDefault != 0) {
                usedMode = QuickReactionMode.USE;
            } else {
                usedMode = quickReactionMode;
            }
            Object empty = ComposerCompanion.EMPTY;
            if (actionDefault != 0) {
                Object cached = composer.rememberedValue();
                if (cached == empty) {
                    cached = new NoOpLambda((byte) 17);
                    composer.updateRememberedValue(cached);
                }
                actionCallback = (Function1) cached;
            }
            if (imeDefault != 0) {
                imeVisible = false;
            }
            if (recentsDefault != 0) {
                recents = EmptyList.INSTANCE;
            }
            if (searchModeDefault != 0) {
                searchModeCallback = null;
            }
            ScaffoldState sheetState = ComponentNames.rememberScaffoldState(false, null, composer, 6, 2);
            Object scopeCached = composer.rememberedValue();
            if (scopeCached == empty) {
                // The scope is remembered once, so the same coroutine scope is shared with the
                // sheet content across recompositions.
                scopeCached = Effects.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeCached);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeCached;
            Boolean imeKey = imeVisible;
            // The effect lambda is rebuilt when imeVisible's slot says changed (131072) or the
            // sheet state object changes.
            boolean imeEffectInvalid = (0x70000 & dirtyAll) == 131072 | composer.changed(sheetState);
            Object imeEffect = composer.rememberedValue();
            if (imeEffectInvalid || imeEffect == empty) {
                imeEffect = new ScaffoldLambda(imeVisible, sheetState, null);
                composer.updateRememberedValue(imeEffect);
            }
            Effects.launchedEffectTwoKeys(imeKey, sheetState, (Function2) imeEffect, composer);
            DrawerValue current = sheetState.currentValue();
            DrawerValue expanded = DrawerValue.Expanded;
            // The height fraction is 1.0 when the sheet's current value is Expanded or its
            // drawerValueState holds Expanded. Otherwise it is the fixed fraction, clamped to 0
            // through 1.
            float heightFraction = (current != expanded && (DrawerValue) sheetState.drawerValueState.getValue() != expanded ? 0 : 1) == 0 ? MathHelpersKt.clamp(0.5581395F, 0.0F, 1.0F) : 1.0F;
            // The sheet uses CompositionDefaults.sheetShape, and dirtyAll & 0xe forwards
            // onDismissRequest's slot.
            ComponentNames.modalSheet(onDismissRequest, null, sheetState, 0.0F, false, null, CompositionDefaults.sheetShape(composer), 0L, 0L, null, null, null,
                    ComposableLambdaFactory.rememberLambda(1991617925, new EmojiSearchFieldContent(usedSearchModeCallback = searchModeCallback, heightFraction, onSearchQueryChanged, usedMode, initialEmojis, actionCallback, recents, coroutineScope, sheetState), composer), composer, dirtyAll & 0xe,
                    3072, 8122);
        } else {
            composer.skipToGroupEnd();
            // After a skip, the restart lambda receives the incoming mode and search-mode callback
            // instead of resolved defaults.
            usedMode = quickReactionMode;
            usedSearchModeCallback = searchModeCallback;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new EmojiSearchFieldUpdate(onDismissRequest, onSearchQueryChanged, usedMode, initialEmojis, actionCallback, imeVisible, recents, usedSearchModeCallback, changed, defaults));
        }
    }

    /**
     * Draws one 34-unit, pill-shaped clickable tab centered in a box that takes the given
     * modifier. A selected tab draws its content in the theme primary color on a 10 percent
     * primary container. Other tabs use onSurface at 90 percent on a transparent container. The
     * icon and label are drawn by MessageIconContent, and onClick fires on tap.
     */
    public static final void EmojiCategoryTab(int changed, Function0 onClick, Composer composer, ImageVector icon, Modifier modifier, String label, boolean selected) {
        composer.startRestartGroup(549085966);
        int dirty;
        // Each argument is compared only when the caller left its slot unknown. Callers that
        // forward a known slot spare this comparison.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(icon) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(label) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // The tab is skipped when all five of its slots report unchanged.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = BoxModifierFactory.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(UiNodeSetters.setMeasurePolicy, composer, measurePolicy);
            Updater.set(UiNodeSetters.setCompositionLocalMap, composer, localMap);
            Integer keyHash = compositeKeyHash;
            Updater.set(UiNodeSetters.setCompositeKeyHash, composer, keyHash);
            Updater.reconcile(composer);
            Updater.set(UiNodeSetters.setModifier, composer, materialized);
            RoundedCornerShape shape = Shapes.pill;
            long containerColor;
            // Each color choice opens its own replace group, so the theme reads for the selected
            // and unselected looks stay in separate groups when the selection flips.
            if (selected) {
                composer.startReplaceGroup(-863865348);
                containerColor = ColorUtils.withAlpha(((ThemeHolder) composer.consume(ComposeLocals.themeLocal)).colors.primary, 0.1F);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-863767295);
                composer.endReplaceGroup();
                containerColor = ColorUtils.TRANSPARENT;
            }
            long contentColor;
            if (selected) {
                composer.startReplaceGroup(-863651665);
                contentColor = ((ThemeHolder) composer.consume(ComposeLocals.themeLocal)).colors.primary;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-863570507);
                contentColor = ColorUtils.withAlpha(((ThemeHolder) composer.consume(ComposeLocals.themeLocal)).colors.onSurface, 0.9F);
                composer.endReplaceGroup();
            }
            // The surface is a fixed 34-unit square inside the weighted box, and dirty & 0xe
            // forwards onClick's slot.
            SurfaceBox2.clickableSurface(onClick, PaddingModifiers.size(ModifierCompanion.INSTANCE, 34.0F), false, shape, containerColor, contentColor, 0.0F, 0.0F, null, null,
                    ComposableLambdaFactory.rememberLambda(401390621, new MessageIconContent(icon, label, (byte) 1), composer), composer, dirty & 0xe | 0x30, 964);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ToggleCardLambda(changed, onClick, icon, modifier, label, selected));
        }
    }

    /**
     * Draws a 64-unit-high transparent surface with corners of radius 22. Its content,
     * EmojiActionButtonContent, receives the emoji, the select, long-press and secondary
     * callbacks, the focus requester and the enabled flag.
     */
    public static final void EmojiActionButton(String emoji, Function1 onSelect, Function0 onLongPress, Function0 onSecondaryAction, FocusRequester attachmentStore, boolean enabled, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(694961932);
        int dirty = changed | (composer.changed(emoji) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16) | (composer.changedInstance(onLongPress) ? 256 : 128) | (composer.changedInstance(onSecondaryAction) ? 2048 : 1024) | (composer.changed(enabled) ? 131072 : 65536);
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // The height of 64 is applied to the caller's modifier before paddingEach, which
            // receives the values 0, 14, 0 and 6.
            Modifier padded = ColumnModifiers.paddingEach(PaddingModifiers.height(modifier, 64.0F), 0.0F, 14.0F, 0.0F, 6.0F, 5);
            long background = ColorUtils.TRANSPARENT;
            SurfaceBox2.surface(padded, Shapes.rounded(22.0F), background, 0L, 0.0F, 0.0F, null, ComposableLambdaFactory.rememberLambda(-1874997423, new EmojiActionButtonContent(enabled, onLongPress, onSecondaryAction, emoji, onSelect, attachmentStore), composer), composer,
                    12583296, 120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ContentLambda(emoji, onSelect, onLongPress, onSecondaryAction, attachmentStore, enabled, modifier, changed));
        }
    }

    /**
     * Draws a square cell: it fills the width, uses an aspect ratio of 1 and is clipped to a pill,
     * and its title is centered. The selected flag goes to clickable along with onSelect, which
     * fires on tap.
     */
    public static final void EmojiCategoryLabel(String title, boolean selected, Function0 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(461743653);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The clip is applied before clickable, so the clickable area has the pill shape.
            Boxes.box(AppLockStore.clickable(BoxModifierFactory.clip(AspectModifiers.aspectRatio(PaddingModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 1.0F, false), Shapes.pill), selected, null, null, onSelect, 14), Alignments.center,
                    ComposableLambdaFactory.rememberLambda(1837656571, new TextContentLambda(title, (byte) 9), composer), composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ToggleLambda(title, selected, onSelect, changed, (byte) 1));
        }
    }

    /**
     * Shows search results as a vertical grid, or as centered no-results text when the list is
     * empty. Every path ends the restart group and registers a SwitchInvoker: tag 0 after the
     * empty branch and tag 1 on every other path.
     */
    public static final void EmojiSearchResults(List items, Function1 onSelect, boolean enabled, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-461968233);
        int dirty = changed | (composer.changed(items) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        ScopeUpdateScope restartScope;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The empty branch builds its own box node and closes the replace group, then returns
            // early, which is why it ends the restart group itself.
            if (items.isEmpty()) {
                composer.startReplaceGroup(-1420210983);
                MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false);
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = BoxModifierFactory.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(NodeFactories.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                Updater.set(UiNodeSetters.setMeasurePolicy, composer, measurePolicy);
                Updater.set(UiNodeSetters.setCompositionLocalMap, composer, localMap);
                Integer keyHash = compositeKeyHash;
                Updater.set(UiNodeSetters.setCompositeKeyHash, composer, keyHash);
                Updater.reconcile(composer);
                Updater.set(UiNodeSetters.setModifier, composer, materialized);
                // The no-results message uses the theme's body style and onSurface color.
                String noResults = NotificationUiHelpers.getStringRes(R.string.emoji_search_no_results, composer);
                ProvidableCompositionLocal themeLocal = ComposeLocals.themeLocal;
                TextStyle style = ((ThemeHolder) composer.consume(themeLocal)).typography.bodyStyle;
                TextComposables.text(noResults, null, ((ThemeHolder) composer.consume(themeLocal)).colors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                        131066);
                composer.endNode();
                composer.endReplaceGroup();
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new SwitchInvoker(items, onSelect, enabled, modifier, changed, (byte) 0));
                }
                return;
            }
            // An empty replace group with its own key keeps the group structure distinct from the
            // empty branch.
            composer.startReplaceGroup(-1419886165);
            composer.endReplaceGroup();
            // The grid's columns argument is built from 10, with content padding from
            // paddingValues(1, 0) and spacing of 2 units between cells.
            CollectionBuilder columns = new CollectionBuilder(10);
            PaddingValuesImpl contentPadding = ColumnModifiers.paddingValues(1, 0.0F);
            Arrangement.HorizontalOrVertical spacing = Arrangement2.spacedBy(2.0F);
            // The cell content lambda is rebuilt when the items, onSelect or enabled slot reports
            // a change. The modifier does not affect it because it goes straight to the grid.
            int invalid = ((dirty & 0x70) != 32 ? 0 : 1) | (((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x380) == 256 ? 1 : 0));
            Object content = composer.rememberedValue();
            if (invalid != 0 || content == ComposerCompanion.EMPTY) {
                content = new EmojiSearchResultsContent(items, enabled, onSelect);
                composer.updateRememberedValue(content);
            }
            // dirty >> 6 & 0x70 moves the modifier's slot (bits 10 to 12) into the grid's second
            // slot.
            LazyGrids.verticalGrid(columns, modifier, null, contentPadding, spacing, null, null, false, null, (Function1) content, composer, dirty >> 6 & 0x70 | 0x30c00, 980);
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartScope.updateScope(new SwitchInvoker(items, onSelect, enabled, modifier, changed, (byte) 1));
    }

    /** EmojiCategoryHeader under the name its restart (SettingsPreviewLambda 26, StringArgLambda 26 here) composes it by. */
    public static final void j(int changed, Composer composer, String title) {
        // Passes changed, composer and title through unchanged and in the same order.
        EmojiCategoryHeader(changed, composer, title);
    }


    /**
     * Draws a full-width section title in the theme's header style and header weight, colored
     * onSurface at 92 percent. paddingEach receives the values 0, 4, 0 and 4.
     */
    public static final void EmojiCategoryHeader(int changed, Composer composer, String title) {
        composer.startRestartGroup(1176246920);
        int dirty = (composer.changed(title) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier padded = ColumnModifiers.paddingEach(PaddingModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 0.0F, 4.0F, 0.0F, 4.0F, 5);
            ProvidableCompositionLocal themeLocal = ComposeLocals.themeLocal;
            TextStyle style = ((ThemeHolder) composer.consume(themeLocal)).typography.headerStyle;
            FontWeight weight = FontWeights.headerWeight;
            // dirty & 0xe forwards the title's slot to the text composable.
            TextComposables.text(title, padded, ColorUtils.withAlpha(((ThemeHolder) composer.consume(themeLocal)).colors.onSurface, 0.92F), 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer,
                    dirty & 0xe | 0x180030, 0, 131000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new StringArgLambda(title, changed, (byte) 26));
        }
    }

    /**
     * Draws a surface filled with the theme's outline color, with outlineVariant as its second
     * color, around DividerContent. The modifier's slot is fixed as static by the 0x30 in the
     * mask.
     */
    public static final void EmojiPickerDivider(long itemKey, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1323470553);
        int dirty = (composer.changed(itemKey) ? 4 : 2) | changed | 0x30;
        Modifier usedModifier;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The movable group is keyed by itemKey, so when the surrounding items are reordered
            // the divider's group moves with its key instead of being recreated.
            composer.startMovableGroup(-544877478, itemKey);
            FillModifier fill = PaddingModifiers.fillElement;
            ProvidableCompositionLocal themeLocal = ComposeLocals.themeLocal;
            SurfaceBox2.surface(fill, null, ((ThemeHolder) composer.consume(themeLocal)).colors.outline, ((ThemeHolder) composer.consume(themeLocal)).colors.outlineVariant, 0.0F, 0.0F, null, DividerContent.INSTANCE, composer, 12582912, 114);
            composer.endMovableGroup();
            usedModifier = ModifierCompanion.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ColoredModifierLambda(itemKey, usedModifier, changed));
        }
    }

    /**
     * Picks a size: preferred when it is positive, else secondary when positive, else fallback
     * when positive, else 320. Arguments run (fallback, preferred, secondary), so (0, 0, 280)
     * gives 280, (200, 0, 0) gives 200 and (-1, 0, 0) gives 320. Comparisons go through
     * DpMath.compare.
     */
    public static final float resolveDefaultSize(float fallback, float preferred, float secondary) {
        if (DpMath.compare(preferred, 0.0F) > 0) {
            fallback = preferred;
        } else if (DpMath.compare(secondary, 0.0F) > 0) {
            fallback = secondary;
        }
        if (DpMath.compare(fallback, 0.0F) > 0) {
            return fallback;
        }
        return 320.0F;
    }

    /**
     * Computes the export size of an image. Width and height are swapped for EXIF orientations 5
     * to 8, the transform's scale is applied with each side kept at least 1, and the sides are
     * swapped again for an odd rotation. One factor then shrinks the image so that the longer side
     * is at most maxDimension and the area at most maxPixels; it never enlarges. The result pairs
     * the oriented source size, the target and the transform.
     */
    public static ResizeResult computeTargetSize(PixelSize size, int orientation, ImageTransform transform, int maxDimension, long maxPixels) {
        Scale scale = transform.scale;
        // Both limits must be positive. Either failure calls Requirements.failRequirement with the
        // same message, and null is returned if that call returns.
        if (maxDimension > 0) {
            if (maxPixels > 0L) {
                PixelSize oriented;
                // Orientations 5 to 8 swap width and height
                if (ArrayHelpers.setOf(new Integer[]{5, 6, 7, 8}).contains(orientation)) {
                    oriented = new PixelSize(size.height, size.width);
                } else {
                    oriented = size;
                }
                float width = oriented.width;
                // Each oriented side is multiplied by its scale and rounded with roundToInt, and
                // Math.max keeps it at 1 even when the scale is near zero.
                int scaledWidth = Math.max(1, NotificationUiHelpers.roundToInt(scale.scaleX() * width));
                float height = oriented.height;
                int scaledHeight = Math.max(1, NotificationUiHelpers.roundToInt(scale.scaleY() * height));
                // rotation % 2 is nonzero for every odd value, negative ones included, since -1 %
                // 2 is -1.
                int parity = transform.rotation % 2;
                int targetWidth;
                if (parity == 0) {
                    targetWidth = scaledWidth;
                } else {
                    targetWidth = scaledHeight;
                }
                if (parity == 0) {
                    scaledWidth = scaledHeight;
                }
                // After the branches, targetWidth and targetHeight hold the scaled sides, swapped
                // when the rotation is odd: 300 by 400 with an odd rotation becomes 400 by 300.
                int targetHeight = scaledWidth;
                // Example: 4000 by 3000 with orientation 6, unit scale and rotation 0 becomes 3000
                // by 4000. With maxDimension 2048 and maxPixels 4,000,000, the side factor is 2048
                // / 4000 = 0.512 and the area factor is sqrt(4e6 / 12e6), about 0.577. The smaller
                // factor, 0.512, wins, giving a target of 1536 by 2048. The long multiplication
                // keeps the area from overflowing int.
                double factor = Math.min(Math.min(1.0, (double) maxDimension / Math.max(targetWidth, targetHeight)),
                        Math.min(1.0, Math.sqrt((double) maxPixels / ((long) targetWidth * targetHeight))));
                // Flooring each side and then taking the max with 1 keeps every side at least one
                // pixel, even for a very small factor.
                PixelSize target = new PixelSize(Math.max(1, (int) Math.floor(targetWidth * factor)), Math.max(1, (int) Math.floor(targetHeight * factor)));
                return new ResizeResult(oriented, target, transform);
            }
            Requirements.failRequirement("Failed requirement.");
            return null;
        }
        Requirements.failRequirement("Failed requirement.");
        return null;
    }

    /**
     * The photo editor stage's mapper (ScaledBitmapContent): the picture's stored size and EXIF orientation with the
     * shown recipe, fitted to maxDimension and maxPixels as an export is (MapperFactory.create).
     */
    public static OrientationMapper calculateScaledSize(EditorPixelSize size, int orientation, PhotoEditRecipe recipe, int maxDimension,
            long maxPixels) {
        // Copies the editor size into a PixelSize and passes the orientation, recipe and both
        // limits to MapperFactory unchanged.
        return MapperFactory.INSTANCE.create(new PixelSize(size.width, size.height), orientation, recipe, maxDimension, maxPixels);
    }
}
