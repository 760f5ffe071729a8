/*
 * This is a three-argument composable callback taking a scope, a Composer and an int of change
 * flags; kind selects which of two bodies runs. Kind 0 remembers two FlagActions on the shared
 * state (codes 18 and 19), draws a button through eo9.h and calls vp.a with the state's Boolean.
 * It also passes vp.a a new kind-1 instance, wrapped by tp0.E, built from the same fields. Kind 1
 * draws up to four entries through vp.b, each bound to an ActionLambda2 that captures that entry's
 * action and the same state. Both bodies call skipToGroupEnd when shouldExecute declines.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Composable body shared by two call sites: kind 0 renders the trigger and the popup,
 * kind 1 renders the popup's items.
 */
public final class ComposeBlockLambda implements qy3 {
    public final byte kind;
    /**
     * Kind 0 reads this as the Boolean passed to vp.a. Every FlagAction and ActionLambda2 made
     * here captures this same object, so the button, the dismiss handler and each entry all act on
     * one state.
     */
    public final MutableState state;
    /**
     * This flag and showSecond and showFourth only decide whether kind 1 draws the first, second
     * or fourth entry. The third entry has no flag.
     */
    public final boolean showFirst;
    public final yx3 firstContent;
    public final boolean showSecond;
    public final yx3 secondContent;
    public final yx3 thirdContent;
    public final boolean showFourth;
    public final yx3 fourthContent;

    /**
     * This builds a kind-1 instance. Both constructors take the same types and differ only in
     * where the MutableState sits: last here, first in the kind-0 constructor. The argument order
     * alone decides the kind.
     */
    public ComposeBlockLambda(boolean showFirst, yx3 firstContent, boolean showSecond, yx3 secondContent,
            yx3 thirdContent, boolean showFourth, yx3 fourthContent, MutableState state) {
        this.kind = 1;
        this.showFirst = showFirst;
        this.firstContent = firstContent;
        this.showSecond = showSecond;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
        this.showFourth = showFourth;
        this.fourthContent = fourthContent;
        this.state = state;
    }

    public ComposeBlockLambda(MutableState state, boolean showFirst, yx3 firstContent, boolean showSecond,
            yx3 secondContent, yx3 thirdContent, boolean showFourth, yx3 fourthContent) {
        this.kind = 0;
        this.state = state;
        this.showFirst = showFirst;
        this.firstContent = firstContent;
        this.showSecond = showSecond;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
        this.showFourth = showFourth;
        this.fourthContent = fourthContent;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        Unit unit = tp9.a;
        Object emptySlot = iq1.a;
        switch (b) {
            case 0:
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                // The first flag passed to shouldExecute is false only when bit 4 is set and bit 0
                // is clear. For example, 16 & 17 = 16 gives false and 17 & 17 = 17 gives true, and
                // 0 gives true.
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                // When shouldExecute is false, skipToGroupEnd is called instead, so nothing below runs or gets cached
                // on that pass.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // rememberedValue hands back slots in call order. The two reads here must stay
                    // in this order on every pass, or each would receive the other's cached
                    // FlagAction.
                    Object cachedToggle = composer.rememberedValue();
                    MutableState menuState = this.state;
                    // A slot still holding the iq1.a marker has never been written. The FlagAction
                    // is created only then, so later passes reuse the same instance.
                    if (cachedToggle == emptySlot) {
                        cachedToggle = new FlagAction(menuState, (byte) 18);
                        composer.updateRememberedValue(cachedToggle);
                    }
                    eo9.h((yx3) cachedToggle, null, false, null, null, MediaDownloader.menuButtonContent, composer,
                            1572870, 62);
                    // The state is read during composition, so a change to it causes this block to
                    // be composed again with the new visibility.
                    boolean booleanValue = ((Boolean) menuState.getValue()).booleanValue();
                    Object cachedDismiss = composer.rememberedValue();
                    if (cachedDismiss == emptySlot) {
                        cachedDismiss = new FlagAction(menuState, (byte) 19);
                        composer.updateRememberedValue(cachedDismiss);
                    }
                    yx3 onDismiss = (yx3) cachedDismiss;
                    float f = tt5.a;
                    // The kind-1 instance copies every field, menuState included, so the entries
                    // close or change the same state that drives this call's visibility flag.
                    vp.a(booleanValue, onDismiss, null, 0L, null, null, vc8.c(tab.c, composer), 0L, 0.0f,
                            jj.d(1, composer), tp0.E(1571947609,
                                    new ComposeBlockLambda(this.showFirst, this.firstContent, this.showSecond,
                                            this.secondContent, this.thirdContent, this.showFourth, this.fourthContent,
                                            menuState),
                                    composer), composer, 48, 48, 956);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ColumnScope itemScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                itemScope.getClass();
                // This applies the same skip rule as kind 0. For example, 17 proceeds and 16
                // skips.
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    boolean firstVisible = this.showFirst;
                    MutableState itemState = this.state;
                    if (firstVisible) {
                        // Each optional item opens a group with its own key and closes it with
                        // endReplaceGroup, even in the empty branch. Switching a flag therefore swaps one
                        // group for another instead of shifting the slots cached after it.
                        composer2.startReplaceGroup(1862851139);
                        yx3 firstAction = this.firstContent;
                        boolean firstChanged = composer2.changed(firstAction);
                        Object firstCached = composer2.rememberedValue();
                        // The wrapper is rebuilt on first composition or when changed reports that
                        // firstContent changed. Otherwise the cached one is kept.
                        if (firstChanged || firstCached == emptySlot) {
                            // Codes 17 to 20 tell the four entries' ActionLambda2 wrappers apart.
                            // Each wrapper pairs its entry's action with itemState.
                            firstCached = new ActionLambda2(firstAction, itemState, (byte) 17);
                            composer2.updateRememberedValue(firstCached);
                        }
                        vp.b(MediaDownloader.firstItemLabel, (yx3) firstCached, null, MediaDownloader.firstItemIcon,
                                null, false, null, null, composer2, 3078, 500);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1863348937);
                        composer2.endReplaceGroup();
                    }
                    if (this.showSecond) {
                        composer2.startReplaceGroup(1863407775);
                        yx3 secondAction = this.secondContent;
                        boolean secondChanged = composer2.changed(secondAction);
                        Object secondCached = composer2.rememberedValue();
                        if (secondChanged || secondCached == emptySlot) {
                            secondCached = new ActionLambda2(secondAction, itemState, (byte) 18);
                            composer2.updateRememberedValue(secondCached);
                        }
                        vp.b(MediaDownloader.secondItemLabel, (yx3) secondCached, null,
                                MediaDownloader.secondItemIcon, null, false, null, null, composer2, 3078, 500);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1863909417);
                        composer2.endReplaceGroup();
                    }
                    // The third entry is always drawn and opens no replace group of its own. Its
                    // remembered slot sits between the groups of the second and fourth entries, so
                    // those groups must keep opening in every branch.
                    yx3 thirdAction = this.thirdContent;
                    boolean thirdChanged = composer2.changed(thirdAction);
                    Object thirdCached = composer2.rememberedValue();
                    if (thirdChanged || thirdCached == emptySlot) {
                        thirdCached = new ActionLambda2(thirdAction, itemState, (byte) 19);
                        composer2.updateRememberedValue(thirdCached);
                    }
                    vp.b(MediaDownloader.thirdItemLabel, (yx3) thirdCached, null, MediaDownloader.thirdItemIcon,
                            null, false, null, null, composer2, 3078, 500);
                    if (this.showFourth) {
                        composer2.startReplaceGroup(1864438711);
                        yx3 fourthAction = this.fourthContent;
                        boolean fourthChanged = composer2.changed(fourthAction);
                        Object fourthCached = composer2.rememberedValue();
                        if (fourthChanged || fourthCached == emptySlot) {
                            fourthCached = new ActionLambda2(fourthAction, itemState, (byte) 20);
                            composer2.updateRememberedValue(fourthCached);
                        }
                        vp.b(MediaDownloader.fourthItemLabel, (yx3) fourthCached, null,
                                MediaDownloader.fourthItemIcon, null, false, null, null, composer2, 3078, 500);
                        composer2.endReplaceGroup();
                    } else {
                        // This empty group keeps the slot layout the same shape whether or not the
                        // fourth entry is shown.
                        composer2.startReplaceGroup(1865593833);
                        composer2.endReplaceGroup();
                    }
                } else {
                    // When execution is skipped, none of the four entries is drawn or re-cached,
                    // and previously remembered wrappers stay in their slots.
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
