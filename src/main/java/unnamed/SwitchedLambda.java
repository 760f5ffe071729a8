/*
 * Runs one of thirty small callbacks through oy3's two-argument method m, switching on switchId.
 * Each instance fixes its body at construction and holds two captured values, and m casts them and
 * its two call arguments to the types that body expects. Most bodies are composable content: they
 * take a Composer and a change mask, skip when shouldExecute allows it, and otherwise emit layout
 * nodes, text and remembered handlers, or forward to a named renderer with a mask from w79.o0. The
 * other bodies update an anchored drag, refresh or edit media slots, or open a chat. Case 14
 * builds a new instance with switchId 15, so those two bodies work together in one subcomposition.
 */
package unnamed;

import androidx.compose.foundation.gestures.AnchoredDragScope;
import java.util.Collection;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.graphics.ImageBitmap;
import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import dev.ipf.marmotkit.OnboardingSnapshotFfi;
import dev.ipf.marmotkit.OnboardingStepStateFfi;
import dev.ipf.whitenoise.android.R;

import java.util.List;
import java.util.Map;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.layout.SubcomposeMeasureScope;

// Several two-argument lambda bodies share this class; switchId selects the
// body and the two captured values are passed to it.
public final class SwitchedLambda implements oy3 {
    /**
     * Selects the body that m runs. Values 0 through 28 each have their own case, and any other
     * value falls through to the default body, which opens a chat.
     */
    public final byte switchId;
    /**
     * Second captured value, passed unchanged to the selected body. Its type depends on switchId:
     * for example a State in case 0, a retry Function0 in case 2, and a tq0 row scope in case 15.
     */
    public final Object capturedSecond;
    /**
     * First captured value. Its type also depends on switchId: for example a LabeledItem in case
     * 0, the MediaSlotViewModel in case 25, and the content lambda in case 15.
     */
    public final Object capturedFirst;

    /**
     * Keeps the selector and both captured values. The two constructors fill the same three fields
     * and differ only in the order of their arguments.
     */
    public SwitchedLambda(byte switchId, int capturedIdCount, Object capturedFirst, Object capturedSecond) {
        this.switchId = switchId;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
    }

    /**
     * Case 14 uses this argument order when it wraps the content lambda and its row scope into a
     * case-15 instance.
     */
    public SwitchedLambda(Object capturedFirst, Object capturedSecond, byte switchId) {
        this.switchId = switchId;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
    }

    /**
     * Runs the body chosen by switchId, and p1 and p2 mean different things in each case.
     * Composable bodies get a Composer and an Integer change mask, case 14 gets a
     * SubcomposeMeasureScope and Constraints, case 8 gets two Floats, and cases 24, 25 and the
     * default get domain values. Every path returns Unit except case 14, which returns the result
     * of tq0.measure. If switchId does not match the runtime types, the casts throw
     * ClassCastException, and a null p2 where an Integer is unboxed throws NullPointerException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object m(Object p1, Object p2) {
        byte caseId = switchId;
        // Used only by the subtitle spacer in case 0, which clamps it the same way as the title
        // weight.
        float weight = 1.0F;
        // Stays null unless the search in case 24 finds an attachment with the requested id.
        Object found = null;
        // Each remember step compares rememberedValue with this object, and a match means the slot
        // has not been filled yet. In that case the handler is built and stored, so on a first
        // composition every remembered handler below is created.
        Object empty = iq1.a;
        // Factory handed to createNode whenever a body emits a node while the composer is
        // inserting.
        Function0 nodeFactory = jw4.R0;
        Modifier.Companion baseModifier = Modifier.Companion;
        boolean falseValue = false;
        // Starts true and is cleared only by case 10, when the view model's theme differs from the
        // captured mode.
        boolean selected = true;
        Unit unit = Unit.INSTANCE;
        Object second = capturedSecond;
        Object first = capturedFirst;
        switch (caseId) {
            case 0:
                {
                    LabeledItem labels = (LabeledItem) first;
                    State artwork = (State) second;
                    Composer $composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // Bodies in this form run only when shouldExecute says so; otherwise they call
                    // skipToGroupEnd. The first argument is false only when the low two bits of
                    // changed equal 2. For example, changed = 2 gives false with a flag of 0, so
                    // the composer may skip; changed = 3 gives true.
                    if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The outer box's measure policy comes from fq0.c with nj1.e0 and false;
                        // the box holds the image or placeholder and, when labels exist, the label
                        // row.
                        MeasurePolicy boxPolicy = fq0.c(nj1.e0, false);
                        // The composite key hash, folded to an int, is later handed on through
                        // o56.f0 together with the composer.
                        int scopeKey = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
                        Modifier modifier = uo4.Y($composer, baseModifier);
                        // Reuses the existing node when recomposing and creates one through
                        // nodeFactory only while inserting. Each startReusableNode in this file is
                        // paired with an endNode at the end of the same branch, so an early return
                        // between them would leave the node open.
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(nodeFactory);
                        } else {
                            $composer.useNode();
                        }
                        Function2 setPolicy = o56.e0;
                        // After the node is created or reused, the policy, composition locals, key
                        // hash and modifier are handed to lc9.e in that order, with lc9.d called
                        // between the key hash and the modifier. The same sequence is repeated for
                        // every node in this method.
                        lc9.e(setPolicy, $composer, boxPolicy);
                        Function2 setLocals = o56.d0;
                        lc9.e(setLocals, $composer, locals);
                        Integer scopeKeyBoxed = scopeKey;
                        Function2 setKeyHash = o56.f0;
                        lc9.e(setKeyHash, $composer, scopeKeyBoxed);
                        lc9.d($composer);
                        Function2 setModifier = o56.c0;
                        lc9.e(setModifier, $composer, modifier);
                        // The State is read during composition, so a new bitmap value recomposes
                        // this body and moves it from the placeholder branch to the image branch.
                        ImageBitmap bitmap = (ImageBitmap) artwork.getValue();
                        if (bitmap != null) {
                            // Each branch opens a replace group with its own key, which keeps the
                            // slots of the image branch and the placeholder branch apart when the
                            // bitmap appears or disappears.
                            $composer.startReplaceGroup(381565390);
                            nu1.b(bitmap, null, fi8.c, ky1.a, $composer, 25008);
                            $composer.endReplaceGroup();
                        } else {
                            $composer.startReplaceGroup(381815219);
                            // The placeholder gets fi8.p applied to the base modifier with 20.0F,
                            // plus color s from the theme read through fj5.a.
                            ph7.a(fi8.p(baseModifier, 20.0F), ((ThemeHolder) $composer.consume(fj5.a)).a.s, 2.0F, 0L, 0, 0.0F, $composer,
                                    390, 56);
                            $composer.endReplaceGroup();
                        }
                        // A title that is null, or for which ws8.t0 holds, becomes null, and the
                        // subtitle gets the same treatment. For example, a null title with a
                        // subtitle that passes the test leaves only the subtitle to draw.
                        String safeTitle = labels.title;
                        if (safeTitle == null || ws8.t0(safeTitle)) {
                            safeTitle = null;
                        }
                        String safeSubtitle = labels.subtitle;
                        if (safeSubtitle == null || ws8.t0(safeSubtitle)) {
                            safeSubtitle = null;
                        }
                        // With no title and no subtitle, an empty group with its own key still
                        // opens and closes, so switching between having labels and lacking them
                        // replaces one group instead of shifting later slots.
                        if (safeTitle == null && safeSubtitle == null) {
                            $composer.startReplaceGroup(383865156);
                            $composer.endReplaceGroup();
                        } else {
                            $composer.startReplaceGroup(382542820);
                            Modifier fullWidth = fi8.f(baseModifier, 1.0F);
                            Alignment alignment = nj1.h0;
                            // The label row fills the width and is aligned inside the box at
                            // nj1.h0. Its modifier chain also applies dl1.b with 0.5F and uf8.e0,
                            // then xp2.d0 with 6.0F and 4.0F.
                            Modifier contentModifier = xp2.d0(zl7.y(sq0.a.align(fullWidth, alignment), dl1.b(dl1.b, 0.5F), uf8.e0),
                                    6.0F, 4.0F);
                            // Row children are spaced 6 apart, with nj1.k0 as the second policy
                            // argument.
                            MeasurePolicy measurePolicy = ny7.a(Arrangement2.spacedBy(6.0F), nj1.k0, $composer, 54);
                            int scopeKey2 = Long.hashCode($composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals2 = $composer.getCurrentCompositionLocalMap();
                            Modifier modifier3 = uo4.Y($composer, contentModifier);
                            $composer.startReusableNode();
                            if ($composer.getInserting()) {
                                $composer.createNode(nodeFactory);
                            } else {
                                $composer.useNode();
                            }
                            lc9.e(setPolicy, $composer, measurePolicy);
                            lc9.e(setLocals, $composer, locals2);
                            // The key hash is handed on through vj2.w with its setter, in place of
                            // the boxing and lc9.d steps used for the outer box.
                            vj2.w(scopeKey2, $composer, setKeyHash, $composer);
                            lc9.e(setModifier, $composer, modifier3);
                            if (safeTitle != null) {
                                $composer.startReplaceGroup(-1420120403);
                                long titleColor = dl1.c;
                                TextStyle bodyStyle = ((ThemeHolder) $composer.consume(fj5.a)).b.o;
                                // With the constant 1.0 the check passes and the clamp below
                                // leaves 1.0, so the title gets a LayoutWeightElement of weight 1
                                // with fill false.
                                if (!(1.0F > 0.0)) {
                                    xk4.a("invalid weight; must be greater than zero");
                                }
                                h79.b(safeTitle, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false), titleColor,
                                        0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, bodyStyle, $composer, 384, 24960,
                                        110584);
                                $composer.endReplaceGroup();
                            } else {
                                $composer.startReplaceGroup(-1419747814);
                                $composer.endReplaceGroup();
                            }
                            // The subtitle is drawn whether or not a title exists. Only the spacer
                            // before it depends on the title.
                            if (safeSubtitle != null) {
                                $composer.startReplaceGroup(-1419698369);
                                // A weight-1 element with fill true is passed to ChatEditPolicy.f
                                // only when a title comes before the subtitle. Both branches open
                                // a group with a different key, and the single endReplaceGroup
                                // after the if closes whichever one was opened.
                                if (safeTitle != null) {
                                    $composer.startReplaceGroup(646941027);
                                    if (!(1.0F > 0.0)) {
                                        xk4.a("invalid weight; must be greater than zero");
                                    }
                                    ChatEditPolicy.f($composer, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
                                } else {
                                    $composer.startReplaceGroup(-1419638694);
                                }
                                $composer.endReplaceGroup();
                                h79.b(safeSubtitle, null, dl1.c, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                                        ((ThemeHolder) $composer.consume(fj5.a)).b.o, $composer, 384, 24576, 114682);
                                $composer.endReplaceGroup();
                            } else {
                                $composer.startReplaceGroup(-1419364902);
                                $composer.endReplaceGroup();
                            }
                            // Closes the row node first and then its replace group, which mirrors
                            // the order in which they were opened.
                            $composer.endNode();
                            $composer.endReplaceGroup();
                        }
                        // Closes the outer box node opened before the image branch.
                        $composer.endNode();
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Draws a box whose modifier starts from fi8.c, appends scopedModifier, and attaches a
            // pointer handler through qx8.b with Unit as the key.
            case 1:
                {
                    Modifier scopedModifier = (Modifier) first;
                    MutableState pressed = (MutableState) second;
                    Composer $composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier merged = fi8.c.then(scopedModifier);
                        // The handler captures pressed, so it is rebuilt when the composer reports
                        // that pressed changed, or when the slot is still empty. Otherwise the
                        // stored ScreensKt1 with selector 2 is reused, and qx8.b sees the same
                        // handler across recompositions.
                        boolean captured = $composer.changed(pressed);
                        Object rememberedHandler = $composer.rememberedValue();
                        if (captured || rememberedHandler == empty) {
                            rememberedHandler = new ScreensKt1(pressed, (byte) 2);
                            $composer.updateRememberedValue(rememberedHandler);
                        }
                        fq0.a(qx8.b(merged, unit, (PointerInputEventHandler) rememberedHandler), $composer, 0);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Forwards the wipe report and retry callback to ProfileMerger.renderStages, with the
            // mask taken from w79.o0(9).
            case 2:
                {
                    WipeReport report = (WipeReport) first;
                    Function0 onRetry = (Function0) second;
                    Composer $composer = (Composer) p1;
                    ProfileMerger.renderStages(report, onRetry, $composer, w79.o0(9));
                    return unit;
                }
            // Draws a column with 16 spacing that holds the confirmation body text, an instruction
            // that includes confirmationName, and a text field bound to confirmationInput.
            case 3:
                {
                    String confirmationName = (String) first;
                    MutableState confirmationInput = (MutableState) second;
                    Composer $composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        MeasurePolicy measurePolicy = vl1.a(Arrangement2.spacedBy(16.0F), nj1.m0, $composer, 6);
                        int scopeKey = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
                        Modifier modifier = uo4.Y($composer, baseModifier);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(nodeFactory);
                        } else {
                            $composer.useNode();
                        }
                        lc9.e(o56.e0, $composer, measurePolicy);
                        lc9.e(o56.d0, $composer, locals);
                        Integer scopeKeyBoxed = scopeKey;
                        lc9.e(o56.f0, $composer, scopeKeyBoxed);
                        lc9.d($composer);
                        lc9.e(o56.c0, $composer, modifier);
                        h79.b(gj5.r0(R.string.sign_out_and_wipe_confirm_body, $composer), null, 0L, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                        // confirmationName is the single format argument of the instruction string
                        // resource.
                        String formattedStringRes = gj5.s0(R.string.sign_out_and_wipe_confirm_instruction,
                                new Object[]{confirmationName}, $composer);
                        ProvidableCompositionLocal themeLocal = fj5.a;
                        TextStyle labelStyle = ((ThemeHolder) $composer.consume(themeLocal)).b.k;
                        h79.b(formattedStringRes, null, ((ThemeHolder) $composer.consume(themeLocal)).a.s, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, labelStyle, $composer, 0, 0, 131066);
                        // The field shows the current value of confirmationInput, and typing
                        // reaches that same state through the remembered TextChangeLambda.
                        String text = (String) confirmationInput.getValue();
                        Modifier fillMaxWidth = fi8.f(baseModifier, 1.0F);
                        wt4 keyboardOptions = new wt4(1, 0, 0, 124);
                        // Unlike the other remember steps, this one checks only for an empty slot.
                        // The handler is therefore built once and keeps the confirmationInput it
                        // captured first.
                        Object handler = $composer.rememberedValue();
                        if (handler == empty) {
                            handler = new TextChangeLambda(confirmationInput, (byte) 0);
                            $composer.updateRememberedValue(handler);
                        }
                        jhb.b(text, (Function1) handler, fillMaxWidth, false, null, zka.m, null, null, null, null, false, null,
                                keyboardOptions, null, true, 0, 0, null, null, $composer, 1573296, 12779520, 8224696);
                        $composer.endNode();
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Forwards the sync controller and the go-to-chats callback to
            // OnboardingComposables.renderSync.
            case 4:
                {
                    OnboardingSyncController controller = (OnboardingSyncController) first;
                    Function0 goToChats = (Function0) second;
                    Composer $composer = (Composer) p1;
                    OnboardingComposables.renderSync(controller, goToChats, $composer, w79.o0(9));
                    return unit;
                }
            // Forwards the setup snapshot and the go-to-chats callback to
            // OnboardingComposables.renderSetup.
            case 5:
                {
                    AccountSetupState snapshot = (AccountSetupState) first;
                    Function0 goToChats = (Function0) second;
                    Composer $composer = (Composer) p1;
                    OnboardingComposables.renderSetup(snapshot, goToChats, $composer, w79.o0(1));
                    return unit;
                }
            // Forwards the onboarding snapshot and step state to OnboardingComposables.renderStep.
            case 6:
                {
                    OnboardingSnapshotFfi snapshot = (OnboardingSnapshotFfi) first;
                    OnboardingStepStateFfi onboardingStepState = (OnboardingStepStateFfi) second;
                    Composer $composer = (Composer) p1;
                    OnboardingComposables.renderStep(snapshot, onboardingStepState, $composer, w79.o0(1));
                    return unit;
                }
            // ActionButtons.render takes the mask first and the modifier last, unlike the other
            // forwarding cases.
            case 7:
                {
                    AccountActionColors actions = (AccountActionColors) first;
                    Modifier modifier = (Modifier) second;
                    Composer $composer = (Composer) p1;
                    ActionButtons.render(w79.o0(49), actions, $composer, modifier);
                    return unit;
                }
            // Drag step: p1 and p2 are Floats that go to AnchoredDragScope.dragTo as the new value
            // and the second argument. The new value is then written to field X of lastValue,
            // after the drag call.
            case 8:
                {
                    AnchoredDragScope animatedValue = (AnchoredDragScope) first;
                    pq7 lastValue = (pq7) second;
                    float from = (Float) p1;
                    animatedValue.dragTo(from, (Float) p2);
                    lastValue.X = from;
                    return unit;
                }
            // Wraps the settings content in SettingsScreensKt.SettingsSurface with the given title
            // and back callback.
            case 9:
                {
                    ToastText title = (ToastText) first;
                    Function0 onBack = (Function0) second;
                    Composer $composer = (Composer) p1;
                    SettingsScreensKt.SettingsSurface(title, onBack, $composer, w79.o0(1));
                    return unit;
                }
            // Draws one theme option. It is marked selected when the view model's current theme
            // equals this mode.
            case 10:
                {
                    ThemeMode mode = (ThemeMode) first;
                    AccountManager vm = (AccountManager) second;
                    Composer $composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The theme comparison uses reference equality, which identifies each enum
                        // constant exactly.
                        if (vm.getThemeMode() != mode) {
                            selected = false;
                        }
                        // The click handler captures both vm and mode, so it is rebuilt when vm is
                        // a different instance, when the mode ordinal changes, or when the slot is
                        // empty.
                        boolean captured = $composer.changedInstance(vm) | $composer.changed(mode.ordinal());
                        Object rememberedHandler = $composer.rememberedValue();
                        if (captured || rememberedHandler == empty) {
                            rememberedHandler = new ActionLambda(vm, mode, (byte) 11);
                            $composer.updateRememberedValue(rememberedHandler);
                        }
                        ThemeModeSelector.modeOption(mode, selected, (Function0) rememberedHandler, $composer, 0);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Shows the selected marker only when the current font state is the same object as
            // font; otherwise it emits an empty group with a different key.
            case 11:
                {
                    AccountManager vm = (AccountManager) first;
                    ThemeSettings font = (ThemeSettings) second;
                    Composer $composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if ((ThemeSettings) vm.appFontState.getValue() == font) {
                            $composer.startReplaceGroup(1474950437);
                            // The marker uses an.B() with the selected string as its description
                            // and color a from the theme.
                            je4.a(an.B(), gj5.r0(R.string.selected, $composer), null, ((ThemeHolder) $composer.consume(fj5.a)).a.a,
                                    $composer, 0, 4);
                            $composer.endReplaceGroup();
                        } else {
                            $composer.startReplaceGroup(1475267567);
                            $composer.endReplaceGroup();
                        }
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Forwards the view model and the selection callback to
            // MediaAutoDownloadSectionsKt.showAutoDownloadTitle.
            case 12:
                {
                    AccountManager vm = (AccountManager) first;
                    Function1 onSelect = (Function1) second;
                    Composer $composer = (Composer) p1;
                    MediaAutoDownloadSectionsKt.showAutoDownloadTitle(vm, onSelect, $composer, w79.o0(9));
                    return unit;
                }
            // Hands the captured content lambda to GroupEventHelper.Content.
            case 13:
                {
                    GroupEventHelper groupEventHelper = (GroupEventHelper) first;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) second;
                    Composer $composer = (Composer) p1;
                    groupEventHelper.Content(content, $composer, w79.o0(7));
                    return unit;
                }
            // Measure callback for a subcomposition. It wraps the scope and constraints in a tq0,
            // and builds a case-15 instance that invokes the content inside that tq0. It
            // subcomposes this under the Unit slot id, then lets tq0.measure place the result with
            // the captured policy. The constraints are converted through ConstraintsAccess.a once
            // for the tq0 and once for measure.
            case 14:
                {
                    MeasurePolicy measurePolicy = (MeasurePolicy) first;
                    ComposableLambdaImpl content2 = (ComposableLambdaImpl) second;
                    SubcomposeMeasureScope subcompositionScope = (SubcomposeMeasureScope) p1;
                    Constraints constraints = (Constraints) p2;
                    tq0 scope = new tq0(subcompositionScope, ConstraintsAccess.a(constraints));
                    SwitchedLambda switched = new SwitchedLambda(content2, scope, (byte) 15);
                    // Subcomposing with the constant Unit id reuses the same slot on every measure
                    // pass, so content state survives remeasurement.
                    return tq0.measure(measurePolicy, subcompositionScope,
                            subcompositionScope.subcompose(unit, (Function2) new ComposableLambdaImpl(-431986394, true, switched)), ConstraintsAccess.a(constraints));
                }
            // Runs inside case 14's subcomposition. It invokes the content with the tq0 built
            // there, so the content sees the scope and the constraints of the current measure
            // pass.
            case 15:
                {
                    ComposableLambdaImpl content4 = (ComposableLambdaImpl) first;
                    tq0 rowScope = (tq0) second;
                    Composer $composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        content4.invoke(rowScope, $composer, 0);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Invokes the outer lambda with content2 as its argument, which lets the outer lambda
            // decide where the inner content goes.
            case 16:
                {
                    ComposableLambdaImpl actionLambda = (ComposableLambdaImpl) first;
                    ComposableLambdaImpl content2 = (ComposableLambdaImpl) second;
                    Composer $composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if ($composer.shouldExecute((changed & 3) != 2 ? true : falseValue, changed & 1)) {
                        actionLambda.invoke(content2, $composer, 6);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Emits a row whose modifier comes from fi8.a with kt0 values and then xp2.b0 with the
            // padding values. The content is invoked inside the node, so its children belong to
            // the row and receive RowScopeInstance.
            case 17:
                {
                    PaddingValues shape = (PaddingValues) first;
                    Function3 content = (Function3) second;
                    Composer $composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if ($composer.shouldExecute((changed & 3) != 2 ? true : falseValue, changed & 1)) {
                        Modifier clipped = xp2.b0(fi8.a(baseModifier, kt0.c, kt0.e()), shape);
                        MeasurePolicy measurePolicy = ny7.a(n56.d, nj1.k0, $composer, 54);
                        int scopeKey = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
                        Modifier modifier = uo4.Y($composer, clipped);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(nodeFactory);
                        } else {
                            $composer.useNode();
                        }
                        lc9.e(o56.e0, $composer, measurePolicy);
                        lc9.e(o56.d0, $composer, locals);
                        Integer scopeKeyBoxed = scopeKey;
                        lc9.e(o56.f0, $composer, scopeKeyBoxed);
                        lc9.d($composer);
                        lc9.e(o56.c0, $composer, modifier);
                        // The content must be invoked after the modifier is handed on and before
                        // endNode, so that it composes as a child of this row.
                        content.invoke(RowScopeInstance.INSTANCE, $composer, 6);
                        $composer.endNode();
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Shows the invalid-hex-color error only when parsing failed and the typed input does
            // not satisfy ws8.t0. For example, a null parsed with unparseable text shows the
            // error, while a successfully parsed value emits an empty group.
            case 18:
                {
                    Long parsed = (Long) first;
                    State hexColorInput = (MutableState) second;
                    Composer $composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (parsed == null && !ws8.t0((String) hexColorInput.getValue())) {
                            $composer.startReplaceGroup(1994630090);
                            h79.b(gj5.r0(R.string.invalid_hex_color, $composer), null, 0L, 0L, null, null, 0L, null, 0L,
                                    0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                            $composer.endReplaceGroup();
                        } else {
                            $composer.startReplaceGroup(1994722346);
                            $composer.endReplaceGroup();
                        }
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    String label = (String) first;
                    Modifier modifier = (Modifier) second;
                    Composer $composer = (Composer) p1;
                    ChatComposablesKt.SectionTitle(label, modifier, $composer, w79.o0(1));
                    return unit;
                }
            // Draws one line of text. When startPadding is given, it is applied through fi8.v as
            // the second padding value.
            case 20:
                {
                    Dp startPadding = (Dp) first;
                    String lineQuery = (String) second;
                    Composer $composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if ($composer.shouldExecute((changed & 3) != 2 ? true : falseValue, changed & 1)) {
                        Modifier modifier;
                        // The base modifier is used both when startPadding is null and when fi8.v
                        // returns null.
                        if (startPadding == null || (modifier = fi8.v(baseModifier, 0.0F, startPadding.getValue(), 1)) == null) {
                            modifier = baseModifier;
                        }
                        h79.b(lineQuery, modifier, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, $composer,
                                0, 24960, 241660);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Draws a column with the title and, only when users are selected, a count line
            // colored with theme color s.
            case 21:
                {
                    String title = (String) first;
                    Collection selectedUsers = (Collection) second;
                    Composer $composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        MeasurePolicy column = vl1.a(n56.c_2, nj1.m0, $composer, 0);
                        int scopeKey = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
                        Modifier modifier = uo4.Y($composer, baseModifier);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(nodeFactory);
                        } else {
                            $composer.useNode();
                        }
                        lc9.e(o56.e0, $composer, column);
                        lc9.e(o56.d0, $composer, locals);
                        Integer scopeKeyBoxed = scopeKey;
                        lc9.e(o56.f0, $composer, scopeKeyBoxed);
                        lc9.d($composer);
                        lc9.e(o56.c0, $composer, modifier);
                        h79.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0,
                                262142);
                        if (!selectedUsers.isEmpty()) {
                            $composer.startReplaceGroup(328548624);
                            // The collection size is used both as the plural quantity and as the
                            // single format argument. For example, 3 selected users pick the
                            // plural form for 3 and fill in 3.
                            String quantityStringRes = gj5.c0(R.plurals.selected_members_count, selectedUsers.size(),
                                    new Object[]{selectedUsers.size()}, $composer);
                            ProvidableCompositionLocal themeLocal = fj5.a;
                            TextStyle titleStyle = ((ThemeHolder) $composer.consume(themeLocal)).b.n;
                            h79.b(quantityStringRes, null, ((ThemeHolder) $composer.consume(themeLocal)).a.s, 0L, null, null, 0L, null,
                                    0L, 0, false, 0, 0, null, titleStyle, $composer, 0, 0, 131066);
                            $composer.endReplaceGroup();
                        } else {
                            $composer.startReplaceGroup(329014554);
                            $composer.endReplaceGroup();
                        }
                        $composer.endNode();
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Lets the captured renderer draw the captured section data.
            case 22:
                {
                    ChatSectionRenderer renderer = (ChatSectionRenderer) first;
                    ChatSectionData section = (ChatSectionData) second;
                    Composer $composer = (Composer) p1;
                    renderer.render(section, $composer, w79.o0(1));
                    return unit;
                }
            // Forwards the list state and the retry callback to ListStateComposables.render.
            case 23:
                {
                    LazyListState listState = (LazyListState) first;
                    Function0 retry = (Function0) second;
                    Composer $composer = (Composer) p1;
                    ListStateComposables.render(listState, retry, $composer, w79.o0(1));
                    return unit;
                }
            // Quality change for one message's media. It finds the first attachment whose id
            // matches messageId under uo4.l. When no attachment matches, found stays null and
            // nothing happens.
            case 24:
                {
                    List collection = (List) first;
                    MediaSlotViewModel viewModel = (MediaSlotViewModel) second;
                    String messageId = (String) p1;
                    ChatContext quality = (ChatContext) p2;
                    for (Object next : collection) {
                        if (uo4.l(((Attachment) next).id, messageId)) {
                            found = next;
                            break;
                        }
                    }
                    Attachment attachment = (Attachment) found;
                    if (attachment != null) {
                        Map slots = viewModel.getSlots();
                        String attachmentId = attachment.id;
                        MessageDraft$Uploaded cached = (MessageDraft$Uploaded) slots.get(attachmentId);
                        // Acts only when a slot already holds an upload for this attachment and
                        // that attachment is not already loading, so repeated requests during a
                        // load do not start a second job.
                        if (cached != null && !viewModel.getLoadingSlots().contains(attachmentId)) {
                            ChatContext normalized = MediaQualityHelper.normalize(quality);
                            ChatContext cachedQuality = cached.quality;
                            ChatContext low = ChatContext.Low;
                            ChatContext standard = ChatContext.Standard;
                            // A cached quality of Low or Standard counts as reduced. For example,
                            // a cached Standard with a normalized Standard request makes both
                            // sides true, so nothing reloads.
                            boolean cachedIsReduced = cachedQuality == low || cachedQuality == standard;
                            String accountId = viewModel.accountId;
                            // Reload only when the requested quality crosses the reduced/full boundary.
                            if (cachedIsReduced != (normalized == standard ? true : falseValue) && accountId != null) {
                                // The attachment is recorded in the loading set through wa8.m0
                                // before the job is launched. The check above then blocks any
                                // further launch until that set changes.
                                viewModel.setLoadingSlots(wa8.m0(viewModel.getLoadingSlots(), attachmentId));
                                viewModel.host.launchAccountJob(
                                        new LoadSlotLambda(viewModel, accountId, cached, normalized, attachment, null));
                            }
                        }
                    }
                    return unit;
                }
            // Starts a photo edit by passing viewModel.scope and an Action3 to xp2.V. The Action3
            // carries the recipe, the download, the requested quality and the view model, with
            // selector 12.
            case 25:
                {
                    MediaSlotViewModel viewModel = (MediaSlotViewModel) first;
                    MediaDownload download = (MediaDownload) second;
                    PhotoEditRecipe recipe = (PhotoEditRecipe) p1;
                    ChatContext quality = (ChatContext) p2;
                    xp2.V(viewModel.scope, null, null, new Action3(recipe, download, quality, viewModel, null, (byte) 12),
                            3);
                    return unit;
                }
            // Draws a column with a description followed by one option per ConversationFilter
            // entry. Each option gets a select handler bound to selectedPattern and a preview
            // handler bound to the Context.
            case 26:
                {
                    State selectedPattern = (MutableState) first;
                    Context context = (Context) second;
                    Composer $composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        MeasurePolicy column = vl1.a(n56.c_2, nj1.m0, $composer, 0);
                        int scopeKey = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
                        Modifier.Companion base = Modifier.Companion;
                        Modifier modifier = uo4.Y($composer, base);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(nodeFactory);
                        } else {
                            $composer.useNode();
                        }
                        lc9.e(o56.e0, $composer, column);
                        lc9.e(o56.d0, $composer, locals);
                        Integer scopeKeyBoxed = scopeKey;
                        lc9.e(o56.f0, $composer, scopeKeyBoxed);
                        lc9.d($composer);
                        lc9.e(o56.c0, $composer, modifier);
                        String vibrationPatternDescription = gj5.r0(R.string.vibration_pattern_description, $composer);
                        ProvidableCompositionLocal themeLocal = fj5.a;
                        TextStyle labelStyle = ((ThemeHolder) $composer.consume(themeLocal)).b.k;
                        long surface = ((ThemeHolder) $composer.consume(themeLocal)).a.s;
                        h79.b(vibrationPatternDescription, xp2.g0(base, 0.0F, 0.0F, 0.0F, 8.0F, 7), surface, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, $composer, 0, 0, 131064);
                        // The loop sits inside its own replace group because the number of
                        // remembered slots grows with the number of entries. Both handlers are
                        // remembered on each pass, in a fixed order.
                        $composer.startReplaceGroup(-1706227872);
                        for (ConversationFilter pattern : (Iterable<ConversationFilter>) ConversationFilter.entries) {
                            // An option is marked selected when the pattern held in the state is
                            // the same enum constant as this one.
                            boolean isSelected = (ConversationFilter) selectedPattern.getValue() == pattern;
                            // The select handler is rebuilt when the state object or this
                            // pattern's ordinal changes, and the preview handler when the context
                            // instance or the ordinal changes.
                            boolean selectChanged = $composer.changed(selectedPattern) | $composer.changed(pattern.ordinal());
                            Object onSelect = $composer.rememberedValue();
                            if (selectChanged || onSelect == empty) {
                                onSelect = new ActionTask(pattern, selectedPattern, (byte) 22);
                                $composer.updateRememberedValue(onSelect);
                            }
                            Function0 select = (Function0) onSelect;
                            boolean previewChanged = $composer.changedInstance(context) | $composer.changed(pattern.ordinal());
                            Object onPreview = $composer.rememberedValue();
                            if (previewChanged || onPreview == empty) {
                                onPreview = new ActionTask(context, pattern, (byte) 23);
                                $composer.updateRememberedValue(onPreview);
                            }
                            VibrationComposables.patternOption(pattern, isSelected, select, (Function0) onPreview, $composer, 0);
                        }
                        $composer.endReplaceGroup();
                        $composer.endNode();
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Draws two notification choices in a column, all messages and mentions only, and
            // marks the one equal to level as selected.
            case 27:
                {
                    NotificationLevel level = (NotificationLevel) first;
                    Function1 onLevelChange = (Function1) second;
                    Composer $composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        MeasurePolicy column = vl1.a(n56.c_2, nj1.m0, $composer, 0);
                        int scopeKey = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
                        Modifier modifier = uo4.Y($composer, baseModifier);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(nodeFactory);
                        } else {
                            $composer.useNode();
                        }
                        lc9.e(o56.e0, $composer, column);
                        lc9.e(o56.d0, $composer, locals);
                        Integer scopeKeyBoxed = scopeKey;
                        lc9.e(o56.f0, $composer, scopeKeyBoxed);
                        lc9.d($composer);
                        lc9.e(o56.c0, $composer, modifier);
                        boolean isAllSelected = level == NotificationLevel.ALL;
                        // Both handlers wrap onLevelChange, and only the selector differs, 10 for
                        // all and 9 for mentions. They are keyed on the same callback, and the two
                        // remember calls must keep this order because each one reads the next
                        // slot.
                        boolean allChanged = $composer.changed(onLevelChange);
                        Object onSelectAll = $composer.rememberedValue();
                        if (allChanged || onSelectAll == empty) {
                            onSelectAll = new ValueEmitter(onLevelChange, (byte) 10);
                            $composer.updateRememberedValue(onSelectAll);
                        }
                        VibrationComposables.selectableOption(R.string.notify_all_messages, 0, (Function0) onSelectAll,
                                $composer, isAllSelected);
                        boolean isMentionsSelected = level == NotificationLevel.MENTIONS_ONLY;
                        boolean mentionsChanged = $composer.changed(onLevelChange);
                        Object onSelectMentions = $composer.rememberedValue();
                        if (mentionsChanged || onSelectMentions == empty) {
                            onSelectMentions = new ValueEmitter(onLevelChange, (byte) 9);
                            $composer.updateRememberedValue(onSelectMentions);
                        }
                        VibrationComposables.selectableOption(R.string.notify_only_mentions, 0, (Function0) onSelectMentions,
                                $composer, isMentionsSelected);
                        $composer.endNode();
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Forwards the list state and the sheet state to ListStateActions.renderActions.
            case 28:
                {
                    LazyListState state = (LazyListState) first;
                    State sheetController = (State) second;
                    Composer $composer = (Composer) p1;
                    ListStateActions.renderActions(state, sheetController, $composer, w79.o0(7));
                    return unit;
                }
            // Opens a chat. It casts p1 to the chat item and p2 to a Boolean, sets selectedChat to
            // false first, and then passes both values to onOpenChat. The state is therefore
            // cleared before the open callback runs.
            default:
                {
                    Function2 onOpenChat = (Function2) first;
                    MutableState selectedChat = (MutableState) second;
                    ChatListItem chat = (ChatListItem) p1;
                    Boolean flag = (Boolean) p2;
                    selectedChat.setValue(Boolean.FALSE);
                    onOpenChat.invoke(chat, flag);
                    return unit;
                }
        }
    }
}
