/*
 * Composable body for choosing the member who receives admin rights, invoked through the
 * three-argument e; kind, set by whichever constructor was used, selects one of two bodies. Kind 0
 * takes a RowScope, passes a remembered dismiss callback to eo9.h, and then wraps content built
 * from the three Function0 values and controller in a PaddedContainer. Kind 1 takes a
 * ModifierFactory and emits a column with 12 units of spacing. It holds a title, a subtitle, a
 * text field bound to adminName when there are candidates, and then one of three things: a
 * no-candidates message, a no-matches message, or the searchResults list. Both bodies skip when
 * the changed bits allow it.
 */
package unnamed;

import dev.ipf.whitenoise.android.R;

import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.layout.RowScope;

public final class TransferAdminContent implements qy3 {
    // Captured values; the three Object slots hold lambdas when kind is 0 and the lists and state when kind is 1.
    public final Function1 onDismissRequest;
    public final boolean enabled;
    public final Object candidates;
    public final ChatController controller;
    public final Object searchResults;
    public final Object adminName;

    /**
     * 1 when built from lists and state, 0 when built from Function0 values. e casts the three
     * Object fields according to this value.
     */
    public final byte kind;

    /**
     * candidates decides whether the text field or the no-candidates message appears,
     * searchResults is what the list shows, and adminName holds the text field's value.
     */
    public TransferAdminContent(List candidates, List searchResults, MutableState adminName,
                              boolean enabled, Function1 onDismissRequest,
                              ChatController controller) {
        this.kind = 1;
        this.candidates = candidates;
        this.searchResults = searchResults;
        this.adminName = adminName;
        this.enabled = enabled;
        this.onDismissRequest = onDismissRequest;
        this.controller = controller;
    }

    /**
     * The three Function0 values are only passed on to the content lambda built in kind 0.
     */
    public TransferAdminContent(Function1 onDismissRequest, boolean enabled,
                                Function0 candidates,
                                ChatController controller,
                                Function0 searchResults, Function0 adminName) {
        this.kind = 0;
        this.onDismissRequest = onDismissRequest;
        this.enabled = enabled;
        this.candidates = candidates;
        this.controller = controller;
        this.searchResults = searchResults;
        this.adminName = adminName;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // The sentinel that rememberedValue returns when nothing is stored yet. Each comparison
        // with it creates and stores the value on first composition. Remembered slots are read in
        // call order, so the order of these calls must stay the same across compositions.
        Object empty = ComposerEmpty.a;
        Modifier.Companion base = Modifier.Companion;
        Function1 onDismiss = this.onDismissRequest;

        Object adminName = this.adminName;
        Object searchResults = this.searchResults;
        Object candidates = this.candidates;
        switch (kind) {
            case 0:
                Function0 candidatesFn = (Function0) candidates;
                Function0 searchResultsFn = (Function0) searchResults;
                Function0 adminNameFn = (Function0) adminName;
                RowScope weigher = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                weigher.getClass();
                // The first argument is false only when bit 4 is set and bit 0 is clear. For
                // example, changed 16 lets the composer skip, while 17 or 0 runs the body.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The callback is rebuilt whenever onDismiss changes, so it never holds an
                    // older onDismiss.
                    boolean changedDismissed = composer.changed(onDismiss);
                    Object existingDismiss = composer.rememberedValue();
                    if (changedDismissed || existingDismiss == empty) {
                        existingDismiss = new ValueEmitter(onDismiss, (byte) 11);
                        composer.updateRememberedValue(existingDismiss);
                    }
                    eo9.h((Function0) existingDismiss, null, false, null, null, aya.b, composer, 0x180000, 62);
                    CornerBasedShape shape = DpFactory.b(20.0F);
                    // Two floats (-8, 0) packed into one long.
                    long backgroundColor = (long) Float.floatToRawIntBits(-8.0F) << 32 | Float.floatToRawIntBits(0.0F) & 4294967295L;
                    Modifier paddedModifier = PaddingModifiers.v(base, 232.0F, 0.0F, 2);
                    boolean changedDismissed2 = composer.changed(onDismiss);
                    Object existingDismiss2 = composer.rememberedValue();
                    if (changedDismissed2 || existingDismiss2 == empty) {
                        // A second slot, separate from the one above and rebuilt by the same rule.
                        // This callback goes to PaddedContainer, not to eo9.h.
                        existingDismiss2 = new ValueEmitter(onDismiss, (byte) 12);
                        composer.updateRememberedValue(existingDismiss2);
                    }
                    Function0 dismissTrigger = (Function0) existingDismiss2;
                    // The integer is the group key of the composable lambda. Keeping it fixed
                    // keeps the content's identity across recompositions.
                    ComposableLambdaImpl contentLambda = ComposableLambdaFactory.E(-239894079, new j64(candidatesFn, this.controller, searchResultsFn, adminNameFn, (byte) 6), composer);
                    PaddedContainer.PaddedContainer(enabled, dismissTrigger, paddedModifier, backgroundColor, shape, contentLambda, composer, 200064);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                List candidatesList = (List) candidates;
                List searchResultsList = (List) searchResults;
                MutableState adminNameState = (MutableState) adminName;
                ModifierFactory modifierFactory = (ModifierFactory) scope;
                Composer composer2 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                // Throws NullPointerException when the scope is null.
                modifierFactory.getClass();
                if (composer2.shouldExecute((changed2 & 17) != 16, changed2 & 1)) {
                    Modifier titleModifier = PaddingModifiers.f(base, 1.0F);
                    titleModifier = xp2.d0(titleModifier, 24.0F, 16.0F);
                    Arrangement.HorizontalOrVertical arrangement = Arrangement2.spacedBy(12.0F);
                    HorizontalBias2 horizontalBias = ColorSchemes.m0;
                    // Column measure policy with 12 units of vertical spacing and the horizontal
                    // alignment that the list below reuses.
                    MeasurePolicy columnPolicy = ColorProvider.a(arrangement, horizontalBias, composer2, 6);

                    int compositionHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocals = composer2.getCurrentCompositionLocalMap();
                    Modifier composedTitle = UiUtils.withComposedModifierGroup(composer2, titleModifier);
                    cq1.i.getClass();
                    // Opens the column's layout node. It is created on first insertion and reused
                    // on recomposition. The four updateIfChanged calls then set the measure
                    // policy, composition locals, composite key hash and modifier. The matching
                    // endNode comes at the end of this branch.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeKeys.R0);
                    } else {
                        composer2.useNode();
                    }
                    CoroutineTimeouts.updateIfChanged(ComposeNodeKeys.e0, composer2, columnPolicy);
                    CoroutineTimeouts.updateIfChanged(ComposeNodeKeys.d0, composer2, compositionLocals);
                    Integer boxedHash = compositionHash;
                    CoroutineTimeouts.updateIfChanged(ComposeNodeKeys.f0, composer2, boxedHash);
                    CoroutineTimeouts.d(composer2);
                    CoroutineTimeouts.updateIfChanged(ComposeNodeKeys.c0, composer2, composedTitle);

                    String titleText = NotificationUiHelpers.getStringRes(R.string.transfer_admin, composer2);
                    TextStyle titleTypeStyle = ColorSchemes.o(composer2).g;
                    TextComposables.b(titleText, null, 0L, 0L, xs3.f0, null, 0L, null, 0L, 0, false, 0, 0, null, titleTypeStyle, composer2, 0x180000, 0, 131006);

                    String subtitleText = NotificationUiHelpers.getStringRes(R.string.transfer_admin_picker_subtitle, composer2);
                    TextStyle subtitleTypeStyle = ColorSchemes.o(composer2).k;
                    TextComposables.b(subtitleText, null, ColorSchemes.n(composer2).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleTypeStyle, composer2, 0, 0, 131066);

                    // Both branches open a replace group with its own key, so the composer can
                    // tell the two shapes apart when the candidate list switches between empty and
                    // non-empty.
                    if (!candidatesList.isEmpty()) {
                        composer2.startReplaceGroup(-981475695);
                        String adminNameValue = (String) adminNameState.getValue();
                        Modifier adminTextModifier = PaddingModifiers.f(base, 1.0F);
                        // Remembered with no key, so the updater stays bound to the first
                        // adminNameState it saw, even if a later composition passes a different
                        // one.
                        Object existingOnValueChange = composer2.rememberedValue();
                        if (existingOnValueChange == empty) {
                            existingOnValueChange = new StateUpdater(adminNameState, (byte) 21);
                            composer2.updateRememberedValue(existingOnValueChange);
                        }
                        jhb.b(adminNameValue, (Function1) existingOnValueChange, adminTextModifier, false, null, AppUtils2.MEDIA_KEY, null, AppUtils2.ACTION_KEY, null, null, false, null, null, null, true, 0, 0, null, null, composer2, 102236592, 12582912, 8257208);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-981077407);
                        composer2.endReplaceGroup();
                    }

                    // No candidates shows the no-candidates message, candidates with no search
                    // results shows no-matches, and anything else shows the list. For example,
                    // three candidates and an empty searchResults gives no-matches.
                    if (candidatesList.isEmpty()) {
                        composer2.startReplaceGroup(-980990266);
                        String noCandidatesText = NotificationUiHelpers.getStringRes(R.string.transfer_admin_no_candidates, composer2);
                        TextStyle candidatesTypeStyle = ColorSchemes.o(composer2).k;
                        TextComposables.b(noCandidatesText, null, ColorSchemes.n(composer2).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, candidatesTypeStyle, composer2, 0, 0, 131066);
                        composer2.endReplaceGroup();
                    } else if (searchResultsList.isEmpty()) {
                        composer2.startReplaceGroup(-980682684);
                        String noResultsText = NotificationUiHelpers.getStringRes(R.string.conversation_search_no_matches, composer2);
                        TextStyle resultsTypeStyle = ColorSchemes.o(composer2).k;
                        TextComposables.b(noResultsText, null, ColorSchemes.n(composer2).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, resultsTypeStyle, composer2, 0, 0, 131066);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-724360154);
                        Modifier listOuterModifier = PaddingModifiers.f(base, 1.0F);
                        Modifier listAppearedModifier = ColorUtils.k0(PaddingModifiers.j(listOuterModifier, 0.0F, 360.0F, 1), ColorUtils.U(composer2), false, 14);
                        MeasurePolicy verticalPolicy = ColorProvider.a(Arrangement2.c_2, horizontalBias, composer2, 0);

                        int listHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap listLocals = composer2.getCurrentCompositionLocalMap();
                        Modifier listComposedModifier = UiUtils.withComposedModifierGroup(composer2, listAppearedModifier);
                        // Opens a nested column node for the list, built the same way as the outer
                        // one. The endNode below closes it before the replace group ends.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(ComposeKeys.R0);
                        } else {
                            composer2.useNode();
                        }
                        CoroutineTimeouts.updateIfChanged(ComposeNodeKeys.e0, composer2, verticalPolicy);
                        CoroutineTimeouts.updateIfChanged(ComposeNodeKeys.d0, composer2, listLocals);
                        Formatter2.w(listHash, composer2, ComposeNodeKeys.f0, composer2);
                        CoroutineTimeouts.updateIfChanged(ComposeNodeKeys.c0, composer2, listComposedModifier);

                        // Each row gets enabled, onDismiss and controller.
                        ComposableLambdaImpl listRowContent = ComposableLambdaFactory.E(-2079388055, new TransferAdminCandidateRow(enabled, onDismiss, this.controller), composer2);
                        // The list renders searchResultsList, not candidatesList.
                        ChatComposables.renderMemberList(searchResultsList, listRowContent, composer2, 48);

                        composer2.endNode();
                        composer2.endReplaceGroup();
                    }

                    // Closes the outer column node. Every startReusableNode in this branch must be
                    // matched by an endNode, or the composer's node tree goes out of step.
                    composer2.endNode();
                } else {
                    // Skipping leaves the previously emitted content in place.
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
