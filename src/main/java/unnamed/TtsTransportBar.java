/*
 * Composable content for a text-to-speech transport bar: a padded column holding a top row and a
 * full-width row of playback buttons. The top row holds a body, with a leading icon and the
 * TtsBar.render status, that can be clicked to return to the source. After the body come the seek
 * row, shown only when collapsed, and an action button. The group state decides whether a source
 * or a seek button joins the playback row, and the enabled flag gates the primary, secondary, play
 * and stop buttons. Each layout node follows the create-or-reuse, then updateIfChanged, pattern,
 * and each startReusableNode is matched by one endNode.
 */
package unnamed;

import dev.ipf.whitenoise.android.R;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;

public final class TtsTransportBar implements Function2 {
    /**
     * When null, the body is a plain, non-clickable row; otherwise clicks on the body call this
     * callback.
     */
    public final Function0 onReturnClick;
    /**
     * True hides the seek row; the value is also passed to TtsBar.render.
     */
    public final boolean isExpanded;
    /**
     * Passed with strokeWidth and colors to TtsSeekRow.render, which runs only while the bar is
     * collapsed.
     */
    public final Float progress;
    public final float strokeWidth;
    public final Function1 colors;
    public final Function0 onAction;
    /**
     * A SourceGroupState adds the source button, a SeekGroupState adds the seek button, and any
     * other state adds neither. The state is also passed to TtsBar.render.
     */
    public final GroupState state;
    public final boolean showBadge;
    public final TtsState style;
    public final Function0 onPrimary;
    /**
     * Enables the primary, secondary, play and stop buttons. The action, source and seek buttons
     * keep IconButton's default.
     */
    public final boolean enabled;
    public final Function0 onSecondary;
    public final Function0 onSource;
    public final Function0 onSeek;
    public final Function0 onPlay;
    public final Function0 onStop;

    public TtsTransportBar(Function0 function0, boolean z, Float f, float f2, Function1 function1, Function0 function02, GroupState groupState, boolean z2, TtsState ttsState, Function0 function03, boolean z3, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08) {
        this.onReturnClick = function0;
        this.isExpanded = z;
        this.progress = f;
        this.strokeWidth = f2;
        this.colors = function1;
        this.onAction = function02;
        this.state = groupState;
        this.showBadge = z2;
        this.style = ttsState;
        this.onPrimary = function03;
        this.enabled = z3;
        this.onSecondary = function04;
        this.onSource = function05;
        this.onSeek = function06;
        this.onPlay = function07;
        this.onStop = function08;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        int intValue = (Integer) obj2;
        // Composes unless the low two changed bits equal 2, meaning the arguments are unchanged,
        // and the composer may skip. A skip keeps the previous output through skipToGroupEnd.
        if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // Outer column, padded by 8 and 4, with the default column arrangement and the theme's
            // column alignment.
            Modifier safeClickable = CoroutineBuilders.paddingFor(companion, 8.0f, 4.0f);
            Arrangement.Vertical columnArrangement = Arrangement2.columnArrangement;
            Alignment.Horizontal columnAlignment = ChatTheme.columnAlignment;
            MeasurePolicy a = ShapeFactory.columnPolicy(columnArrangement, columnAlignment, composer2, 0);
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap m = composer2.getCurrentCompositionLocalMap();
            Modifier h = UiUtils.withComposedModifier(composer2, safeClickable);
            ComposeNodeFactory.instance.getClass();
            composer2.startReusableNode();
            boolean inserting = composer2.getInserting();
            Function0 nodeConstructor = ComposeNodeInit.nodeConstructor;
            // A new node is created only while inserting; on recomposition the node already in the
            // slot table is reused.
            if (inserting) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            Function2 measurePolicyKey = Keys.measurePolicyKey;
            ComposeNodeUpdater.updateIfChanged(measurePolicyKey, composer2, a);
            Function2 localsKey = Keys.localsKey;
            ComposeNodeUpdater.updateIfChanged(localsKey, composer2, m);
            Integer valueOf = hashCode;
            Function2 composeKey = Keys.compositeKeyHashKey;
            ComposeNodeUpdater.updateIfChanged(composeKey, composer2, valueOf);
            ComposeNodeUpdater.applyEmptyUpdate(composer2);
            Function2 modifierKey = Keys.modifierKey;
            ComposeNodeUpdater.updateIfChanged(modifierKey, composer2, h);
            Alignment.Vertical rowAlignment = ChatTheme.rowAlignment;
            // Top row, with children spaced 4 apart and aligned by the theme's row alignment.
            MeasurePolicy py = BoxMeasure.rowPolicy(Arrangement2.spacedBy(4.0f), rowAlignment, composer2, 54);
            int hashCode2 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap m2 = composer2.getCurrentCompositionLocalMap();
            Modifier h2 = UiUtils.withComposedModifier(composer2, companion);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            ComposeNodeUpdater.updateIfChanged(measurePolicyKey, composer2, py);
            ComposeNodeUpdater.updateIfChanged(localsKey, composer2, m2);
            GeneralUtils.setCompositeKeyHash(hashCode2, composer2, composeKey, composer2);
            ComposeNodeUpdater.updateIfChanged(modifierKey, composer2, h2);
            Function0 function0 = this.onReturnClick;
            Modifier semantics;
            // The two branches open replace groups with distinct keys, so toggling onReturnClick
            // between null and a callback swaps the group cleanly. The null branch leaves the body
            // without click handling.
            if (function0 == null) {
                composer2.startReplaceGroup(-162731350);
                composer2.endReplaceGroup();
                semantics = companion;
            } else {
                composer2.startReplaceGroup(-162629515);
                // The click label comes from the tts_bar_return_to_source string resource.
                semantics = IntUtils.clickableWithLabel(companion, false, StringResources.getStringRes(R.string.tts_bar_return_to_source, composer2), fx7.box(0), function0, 9);
                composer2.endReplaceGroup();
            }
            if (!(1.0f > 0.0)) {
                ArgumentChecks.illegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set, so the body takes the width that its siblings in the top row
            // leave over.
            Modifier weight = new LayoutWeight(!(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE, true);
            RowScopeInstance spacing = RowScopeInstance.INSTANCE;
            // Modifier chain in order: weight, the element, the tts-transport-body test tag, the
            // optional clickable, then padding of 4.
            Modifier body = CoroutineBuilders.paddingDefault(TagModifiers.testTag(weight.then(ModifierElement.INSTANCE), "tts-transport-body").then(semantics), 4.0f, 0.0f, 2);
            MeasurePolicy py1 = BoxMeasure.rowPolicy(Arrangement2.spacedBy(4.0f), rowAlignment, composer2, 54);
            int hashCode3 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap m3 = composer2.getCurrentCompositionLocalMap();
            Modifier h3 = UiUtils.withComposedModifier(composer2, body);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            ComposeNodeUpdater.updateIfChanged(measurePolicyKey, composer2, py1);
            ComposeNodeUpdater.updateIfChanged(localsKey, composer2, m3);
            GeneralUtils.setCompositeKeyHash(hashCode3, composer2, composeKey, composer2);
            ComposeNodeUpdater.updateIfChanged(modifierKey, composer2, h3);
            // Leading icon of size 20, tinted with iconColor read from the theme composition
            // local, so a theme change recomposes it.
            ImageVector icon = TransportIcons.leadingIcon();
            long tint = ((ThemeHolder) composer2.consume(ThemeLocals.localColorTheme)).colors.iconColor;
            IconViews.icon(icon, null, PaddingModifiers.size(companion, 20.0f), tint, composer2, 432, 0);
            if (!(1.0f > 0.0)) {
                ArgumentChecks.illegalArgument("invalid weight; must be greater than zero");
            }
            // A second weight-1 fill modifier, this one for the status column, so the status takes
            // the body row's width left after the icon.
            LayoutWeight floatAnimation = new LayoutWeight(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            MeasurePolicy a2 = ShapeFactory.columnPolicy(columnArrangement, columnAlignment, composer2, 0);
            int hashCode4 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap m4 = composer2.getCurrentCompositionLocalMap();
            Modifier h4 = UiUtils.withComposedModifier(composer2, floatAnimation);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            ComposeNodeUpdater.updateIfChanged(measurePolicyKey, composer2, a2);
            ComposeNodeUpdater.updateIfChanged(localsKey, composer2, m4);
            GeneralUtils.setCompositeKeyHash(hashCode4, composer2, composeKey, composer2);
            ComposeNodeUpdater.updateIfChanged(modifierKey, composer2, h4);
            GroupState state = this.state;
            boolean isExpanded = this.isExpanded;
            // Status content built from the state, the expansion flag, the badge flag and the
            // style.
            TtsBar.render(state, isExpanded, this.showBadge, this.style, composer2, 0);
            // Closes the status column and then the body row, returning to the top row.
            composer2.endNode();
            composer2.endNode();
            // Only when collapsed does the seek row appear in the top row, between the body and
            // the action button.
            if (!isExpanded) {
                composer2.startReplaceGroup(-161357554);
                TtsSeekRow.render(this.progress, this.strokeWidth, this.colors, composer2, 0);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-161123070);
                composer2.endReplaceGroup();
            }
            // Default mask 62 sets bits 1 to 5, enabled included, so the false written here is
            // replaced by IconButton's default. The playback buttons use 58, which leaves bit 2
            // clear, so their enabled argument takes effect.
            IconButtonKt.IconButton(this.onAction, null, false, null, null, null, ComposableSingletons$TtsTransportBarKt.lambda1, composer2, 1572864, 62);
            // Ends the top row.
            composer2.endNode();
            Arrangement.Horizontal rowArrangement = Arrangement2.rowArrangement;
            // The playback row spans the full width and uses the theme's row arrangement.
            Modifier fillWidth = PaddingModifiers.fillMaxWidth(companion, 1.0f);
            MeasurePolicy py2 = BoxMeasure.rowPolicy(rowArrangement, rowAlignment, composer2, 54);
            int hashCode5 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap m5 = composer2.getCurrentCompositionLocalMap();
            Modifier h5 = UiUtils.withComposedModifier(composer2, fillWidth);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            ComposeNodeUpdater.updateIfChanged(measurePolicyKey, composer2, py2);
            ComposeNodeUpdater.updateIfChanged(localsKey, composer2, m5);
            GeneralUtils.setCompositeKeyHash(hashCode5, composer2, composeKey, composer2);
            ComposeNodeUpdater.updateIfChanged(modifierKey, composer2, h5);
            boolean enabled = this.enabled;
            IconButtonKt.IconButton(this.onPrimary, null, enabled, null, null, null, ComposableSingletons$TtsTransportBarKt.lambda2, composer2, 1572864, 58);
            IconButtonKt.IconButton(this.onSecondary, null, enabled, null, null, null, ComposableSingletons$TtsTransportBarKt.lambda3, composer2, 1572864, 58);
            // Each case opens a replace group with its own key, which keeps slot positions stable
            // when the state type changes.
            if (state instanceof SourceGroupState) {
                composer2.startReplaceGroup(2115583395);
                IconButtonKt.IconButton(this.onSource, null, false, null, null, null, ComposableSingletons$TtsTransportBarKt.lambda4, composer2, 1572864, 62);
                composer2.endReplaceGroup();
            } else if (state instanceof SeekGroupState) {
                composer2.startReplaceGroup(2115591142);
                IconButtonKt.IconButton(this.onSeek, null, false, null, null, null, ComposableSingletons$TtsTransportBarKt.lambda5, composer2, 1572864, 62);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(2115606811);
                composer2.endReplaceGroup();
            }
            IconButtonKt.IconButton(this.onPlay, null, enabled, null, null, null, ComposableSingletons$TtsTransportBarKt.lambda6, composer2, 1572864, 58);
            IconButtonKt.IconButton(this.onStop, null, enabled, null, null, null, ComposableSingletons$TtsTransportBarKt.lambda7, composer2, 1572864, 58);
            // Closes the playback row, then the outer column.
            composer2.endNode();
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
