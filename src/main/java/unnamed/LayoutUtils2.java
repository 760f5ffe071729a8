/*
 * Gathers compose helpers: three ComposableLambdaImpl specs built once in the static block, a
 * restartable composable that lays out a weighted surface drawn from a remembered float state, a
 * combiner that folds Transforms into one, and a helper that estimates the spacing of visible
 * lazy-list items. renderAnimatedContent keeps its float state, updater and draw action across
 * recompositions in the composer's remembered slots.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;

public abstract class LayoutUtils2 {
    public static final ComposableLambdaImpl firstSpec;
    public static final ComposableLambdaImpl secondSpec;
    public static final ComposableLambdaImpl thirdSpec;

    static {
        // Each spec is built once here and shared by every use of its field.
        ComposeActionLambda composeActionLambda = new ComposeActionLambda((byte) 21);
        firstSpec = new ComposableLambdaImpl(149722317, false, composeActionLambda);
        ComposeCaseLambda composeCaseLambda = new ComposeCaseLambda((byte) 9);
        secondSpec = new ComposableLambdaImpl(394452233, false, composeCaseLambda);
        ComposeActionLambda composeActionLambda2 = new ComposeActionLambda((byte) 22);
        thirdSpec = new ComposableLambdaImpl(1466433956, false, composeActionLambda2);
    }

    public static final void renderAnimatedContent(Modifier modifier, ComposableLambdaImpl composableLambda4, Composer composer, int i) {
        Modifier modifier2;
        composer.startRestartGroup(-397163398);
        int mix = i | 6;
        if (composer.shouldExecute((mix & 19) != 18, mix & 1)) {
            BasicStat localState = (BasicStat) composer.consume(LocalKeys.STATE_LOCAL);
            Density ttsViewItem = (Density) composer.consume(TtsCompositionKeys.LOCAL_VIEW_ITEM);
            Object rememberedValue = composer.rememberedValue();
            Object emptyMarker = EmptySlot.EMPTY;
            // EmptySlot.EMPTY marks a slot that was never filled, so the MutableState holding
            // FloatValue(0.0f) is created on the first composition only and reused afterwards.
            if (rememberedValue == emptyMarker) {
                rememberedValue = mca.a0(new FloatValue(0.0f));
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState basicStat = (MutableState) rememberedValue;
            FloatValue floatHolder = (FloatValue) basicStat.getValue();
            float f = floatHolder.value;
            boolean changed = composer.changed(localState);
            Object rememberedValue2 = composer.rememberedValue();
            // The updater is rebuilt on the first composition and whenever localState changes, so
            // ChatSupport.runEffect receives one bound to the current state.
            if (changed || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new StateUpdater(localState, basicStat, (byte) 11);
                composer.updateRememberedValue(rememberedValue2);
            }
            ChatSupport.runEffect(floatHolder, localState, (Function1) rememberedValue2, composer);
            WeakHashMap weakHashMap = TtsDefaults.cache;
            TtsScope ttsScope = CoroutineTimeouts.rememberViewInfo(composer).start;
            TtsScope ttsScope2 = CoroutineTimeouts.rememberViewInfo(composer).end;
            EdgePair edgePair = new EdgePair(ttsScope, ttsScope2);
            // The executed path starts from EmptyModifier.INSTANCE with weight 1, and the restart
            // scope below receives this modifier, not the one passed in.
            modifier2 = EmptyModifier.INSTANCE;
            Modifier weighted = PaddingModifiers.weight(modifier2, 1.0f);
            // changed compares with the previous composition's value by equality, so the fresh
            // EdgePair built on each pass causes a rebuild only when it is unequal to the last
            // one.
            boolean changedInstance = composer.changed(edgePair) | composer.changed(ttsViewItem);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance || rememberedValue3 == emptyMarker) {
                rememberedValue3 = new ComposeDrawLambda(edgePair, ttsViewItem, basicStat, (byte) 22);
                composer.updateRememberedValue(rememberedValue3);
            }
            SurfaceBox2.surfaceBox(CameraDebugInfo.withAction(weighted, (Function1) rememberedValue3), null, 0L, 0L, 3.0f, 0.0f, CompositionDefaults.resolveBorder(1, composer), ComposableLambdaFactory.composable(1078730815, new ComposableLambda2(composableLambda4, (byte) 16), composer), composer, 12607488, 46);
        } else {
            // When the body is skipped, the restart scope keeps the caller's modifier.
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda re-invokes with the same content and the original flags i.
            endRestartGroup.updateScope(new UpdateScopeLambda(modifier2, composableLambda4, i, (byte) 3));
        }
    }

    /**
     * An empty argument gives a NoOpCallback, a single transform comes back as itself with no
     * wrapper, and two or more are wrapped in a CompositeTransform over a list view of the given
     * array.
     */
    public static Transform combine(Transform... transforms) {
        List asList = Arrays.asList(transforms);
        if (asList.isEmpty()) {
            return new NoOpCallback();
        }
        if (asList.size() == 1) {
            return (Transform) asList.get(0);
        }
        return new CompositeTransform(asList);
    }

    public static final int averageSpacing(LazyListLayoutInfo pageState) {
        List list = pageState.getVisibleItemsInfo();
        // With no visible items the result is 0, and the spacing is not added.
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        int i = 0;
        for (int index = 0; index < size; index++) {
            i += ((LazyListItemInfo) list.get(index)).getSize();
        }
        // Integer mean of the visible item sizes plus the list's item spacing: sizes 100, 120 and
        // 95 sum to 315, 315 / 3 = 105, and a spacing of 8 gives 113. The division truncates, so
        // sizes 10 and 11 give 10 before the spacing is added.
        return (i / list.size()) + pageState.getMainAxisItemSpacing();
    }

    /** The forward picker's bottom bar container (EditorComposable 4): ForwardSendBar.container, a BottomAppBar around the row content. */
    public static void container(Modifier modifier, Function3 content, Composer composer, int changed) {
        ForwardSendBar.container(modifier, content, composer, 0);
    }
}
