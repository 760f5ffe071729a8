/*
 * Backs many small Compose callbacks with one Function2. Every constructor stores a case number,
 * and invoke(a0, a1) casts the four captures to the types that case expects. Most cases take a
 * Composer and a changed-flags Integer, then either emit a layout node with children, forward the
 * captures to another composable, or skip when the flags and composer allow it. Cases 8, 14 and 26
 * instead treat the two arguments as data: two Integers, a key string with a list of target ids,
 * and a relay type with a URL. A separate one-argument invoke serves the spacing offset built by
 * the float constructor.
 */
package unnamed;

import androidx.compose.ui.platform.ClipboardManager;

import dev.ipf.marmotkit.MarkdownDocumentFfi;
import dev.ipf.whitenoise.android.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.unit.Dp;

/**
 * Composable lambda shared by several screens; {@code caseId} selects which body runs
 * and the four captures hold that body's arguments.
 */
public final class ScreenContentLambda2 implements Function2 {
    public final byte caseId;
    public final Object capture0;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;

    /**
     * Each argument goes into its same-named field.
     */
    public ScreenContentLambda2(byte caseId, int i, Object capture0, Object capture1, Object capture2, Object capture3) {
        this.caseId = caseId;
        this.capture0 = capture0;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
    }

    /**
     * Java picks among these overloads by the static argument types, and each one places its
     * arguments in different fields. Here the second argument goes to capture2, the Function0 to
     * capture3 and the Function1 to capture1.
     */
    public ScreenContentLambda2(Object capture0, Object capture2, Function0 capture3, Function1 capture1, int unused, byte caseId) {
        this.caseId = caseId;
        this.capture0 = capture0;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture1 = capture1;
    }

    /**
     * The second argument goes to capture2, the Function1 to capture1, and the fourth argument to
     * capture3.
     */
    public ScreenContentLambda2(Object capture0, Object capture2, Function1 capture1, Object capture3, int unused, byte caseId) {
        this.caseId = caseId;
        this.capture0 = capture0;
        this.capture2 = capture2;
        this.capture1 = capture1;
        this.capture3 = capture3;
    }

    /**
     * Same arity as the all-Object overload below, but a Function1 in fourth position resolves
     * here and lands in capture1, while the third argument moves to capture3.
     */
    public ScreenContentLambda2(Object capture0, Object capture2, Object capture3, Function1 capture1, byte caseId) {
        this.caseId = caseId;
        this.capture0 = capture0;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture1 = capture1;
    }

    /**
     * Plain positional mapping, chosen when the fourth argument's static type is neither Function1
     * nor String.
     */
    public ScreenContentLambda2(Object capture0, Object capture1, Object capture2, Object capture3, byte caseId) {
        this.caseId = caseId;
        this.capture0 = capture0;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
    }

    /**
     * A String fourth argument resolves here and is stored in capture2, with the third argument
     * moved to capture3. This matters because cases 4, 5, 11, 12 and 26 read capture2 as a String.
     */
    public ScreenContentLambda2(Object capture0, Object capture1, Object capture3, String capture2, byte caseId) {
        this.caseId = caseId;
        this.capture0 = capture0;
        this.capture2 = capture2;
        this.capture1 = capture1;
        this.capture3 = capture3;
    }

    /**
     * The leading String goes to capture2 and the Function3 to capture3; the other two fill
     * capture0 and capture1 in order.
     */
    public ScreenContentLambda2(String capture2, Object capture0, Object capture1, Function3 capture3, int unused, byte caseId) {
        this.caseId = caseId;
        this.capture2 = capture2;
        this.capture0 = capture0;
        this.capture1 = capture1;
        this.capture3 = capture3;
    }

    /**
     * The one-argument kind 1: ComposeUtilsKt.drawTransitionPair's offset block over its spacing (in dp), kept in
     * capture0; invoked with the Density (its one-argument invoke, handed on as a Function1: a class that is both a
     * Function1 and a Function2 fails Kotlin's arity check where a composable lambda runs it).
     */
    public ScreenContentLambda2(float spacing, byte caseId) {
        this.caseId = caseId;
        // The float is boxed here, and invoke(Object) casts it back to Float, so this field must
        // keep holding a Float.
        this.capture0 = spacing;
        this.capture1 = null;
        this.capture2 = null;
        this.capture3 = null;
    }

    /**
     * Fixes caseId to 11 and stores the error in capture1, onRetry in capture3 and the message in
     * capture2, which is where case 11 reads them.
     */
    public ScreenContentLambda2(ClipboardManager scheme, ErrorPresentation error, Function0 onRetry, String message) {
        this.caseId = 11;
        this.capture0 = scheme;
        this.capture1 = error;
        this.capture3 = onRetry;
        this.capture2 = message;
    }

    /**
     * The offset block (kind 1 as a Function1): the overlay moved down by the spacing, in the Density's pixels, as a
     * boxed IntOffset (x 0, y the spacing).
     */
    public final Object invoke(Object density) {
        int spacingPx = ax2.roundToPx((Density) density, ((Float) this.capture0).floatValue());
        // Masking to the low 32 bits keeps a negative pixel value from sign-extending into the
        // high word. For example, -8 px packs as 0x00000000FFFFFFF8, which leaves x at 0 and y at
        // -8.
        return LongValue.box(spacingPx & 4294967295L);
    }

    @Override
    public final Object invoke(Object a0, Object a1) {
        Unit unit = Unit.INSTANCE;
        // Used as the factory for createNode whenever a case inserts a new layout node.
        Function0 key2 = ComposeKeys.scopeKey;
        // Compared with rememberedValue to tell an unfilled remember slot from a filled one; each
        // case fills such a slot before using it.
        Object emptyMarker = EmptySlot.instance;
        // Starting point for the modifier chains below; case 5 uses it unchanged as its row
        // modifier.
        Modifier arrangement = Modifier.Companion;
        // The captures are read once into locals and cast separately in each case, so a caseId
        // paired with captures of other types fails with ClassCastException at the cast.
        Object obj = this.capture3;
        Object obj2 = this.capture2;
        Object obj3 = this.capture1;
        Object obj4 = this.capture0;
        // Each case returns Unit, so callers get no result from any branch.
        switch (this.caseId) {
            case 0:
                Long l = (Long) obj4;
                Function1 function1 = (Function1) obj3;
                String str = (String) obj2;
                ThemeVariant colorScheme = (ThemeVariant) obj;
                Composer composer2 = (Composer) a0;
                int iIntValue = ((Integer) a1).intValue();
                // The low two bits of the changed flags equal to 2 mean the parameters are
                // unchanged; when the composer also allows skipping, the else branch calls
                // skipToGroupEnd to keep the slot table aligned.
                if (composer2.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    // A column with 16 dp of padding that holds one swatch row.
                    Modifier modifierPadding = BuildersKt.padding(arrangement, 16.0f);
                    MeasurePolicy columnMeasurePolicyRememberColumnPolicy = ColorProvider.columnPolicy(Arrangement2.columnArrangement, ColorSchemes.columnScheme, composer2, 0);
                    // The 64-bit composite key hash is folded to an int before being set on the
                    // node.
                    int iHashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierWithComposedModifierGroup = UiUtils.withComposedModifierGroup(composer2, modifierPadding);
                    Constants.nodeFactory.getClass();
                    // During insertion a fresh node comes from the factory, and otherwise the
                    // existing node is reused. Either way, the updates below bring it up to date,
                    // and each startReusableNode must be closed by the endNode after the children.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(key2);
                    } else {
                        composer2.useNode();
                    }
                    // Measure policy, locals, key hash and modifier are applied to the node before
                    // any child is emitted.
                    Updater.updateIfChanged(Keys.setMeasurePolicy, composer2, columnMeasurePolicyRememberColumnPolicy);
                    Updater.updateIfChanged(Keys.setResolvedLocals, composer2, compositionLocalMapCurrentCompositionLocalMap);
                    Integer numValueOf = Integer.valueOf(iHashCode);
                    Updater.updateIfChanged(Keys.setCompositeKeyHash, composer2, numValueOf);
                    Updater.applyEmptyUpdate(composer2);
                    Updater.updateIfChanged(Keys.setModifier, composer2, modifierWithComposedModifierGroup);
                    // The swatch id is the captured string prefixed with "action:", so a capture
                    // of "x" yields "action:x".
                    ChatBubbleUiKt.ColorSwatchRow(l, function1, "action:" + str, colorScheme, "action", R.string.action_color_swatch_content_description, composer2, 24576, 0);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 1:
                AccountManager accountManager = (AccountManager) obj4;
                Function0 function0 = (Function0) obj3;
                Function0 function02 = (Function0) obj2;
                Function0 function03 = (Function0) obj;
                Composer composer3 = (Composer) a0;
                ((Integer) a1).getClass();
                // Captures are passed in field order, capture0 through capture3.
                ScreenHost.show(accountManager, function0, function02, function03, composer3, IntUtils.changedFlags(9));
                return unit;
            case 2:
                MutableState mutableState2 = (MutableState) obj4;
                AccountManager accountManager2 = (AccountManager) obj3;
                ConnectionType networkType = (ConnectionType) obj2;
                Function0 function04 = (Function0) obj;
                Composer composer4 = (Composer) a0;
                int iIntValue3 = ((Integer) a1).intValue();
                if (composer4.shouldExecute((iIntValue3 & 3) != 2, iIntValue3 & 1)) {
                    // The click lambda is rebuilt when the state holder, account manager,
                    // connection type or callback changes; the enum is compared by its ordinal.
                    boolean zChanged = composer4.changed(mutableState2) | composer4.changedInstance(accountManager2) | composer4.changed(networkType.ordinal()) | composer4.changed(function04);
                    Object objRememberedValue3 = composer4.rememberedValue();
                    if (zChanged || objRememberedValue3 == emptyMarker) {
                        // Built only on a key change or on first composition, then stored so that
                        // later recompositions reuse the same instance.
                        DispatchedLambda dispatchedLambda = new DispatchedLambda(function04, accountManager2, networkType, mutableState2, (byte) 3);
                        composer4.updateRememberedValue(dispatchedLambda);
                        objRememberedValue3 = dispatchedLambda;
                    }
                    // The remembered lambda becomes the icon button's click action.
                    IconButtons.showIconButton((Function0) objRememberedValue3, null, false, null, null, null, IconHolder.defaultIcon, composer4, 805306368, 510);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 3:
                Modifier modifier2 = (Modifier) obj4;
                MutableState mutableState22 = (MutableState) obj3;
                ComposableLambdaImpl composableLambda4 = (ComposableLambdaImpl) obj2;
                ContentHost contentHost = (ContentHost) obj;
                Composer composer5 = (Composer) a0;
                int iIntValue4 = ((Integer) a1).intValue();
                if (composer5.shouldExecute((iIntValue4 & 3) != 2, iIntValue4 & 1)) {
                    // Remembered with no keys, so it is built on first composition and kept for as
                    // long as this slot lives, holding whichever state holder was captured then.
                    Object objRememberedValue4 = composer5.rememberedValue();
                    if (objRememberedValue4 == emptyMarker) {
                        objRememberedValue4 = new StateReadLambda(mutableState22, (byte) 10);
                        composer5.updateRememberedValue(objRememberedValue4);
                    }
                    // The captured modifier gets the remembered callback attached before the box
                    // is laid out.
                    Modifier modifierWithCallback = ChatSupport.withCallback(modifier2, (Function1) objRememberedValue4);
                    // The true flag makes the box pass its minimum constraints on to its children.
                    MeasurePolicy intrinsicMeasurePolicy2ResolveDefault = BoxKt.maybeCachedBoxMeasurePolicy(ColorSchemes.fieldScheme, true);
                    int iHashCode3 = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap3 = composer5.getCurrentCompositionLocalMap();
                    Modifier modifierWithComposedModifierGroup3 = UiUtils.withComposedModifierGroup(composer5, modifierWithCallback);
                    Constants.nodeFactory.getClass();
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(key2);
                    } else {
                        composer5.useNode();
                    }
                    Updater.updateIfChanged(Keys.setMeasurePolicy, composer5, intrinsicMeasurePolicy2ResolveDefault);
                    Updater.updateIfChanged(Keys.setResolvedLocals, composer5, compositionLocalMapCurrentCompositionLocalMap3);
                    Integer numValueOf3 = Integer.valueOf(iHashCode3);
                    Updater.updateIfChanged(Keys.setCompositeKeyHash, composer5, numValueOf3);
                    Updater.applyEmptyUpdate(composer5);
                    Updater.updateIfChanged(Keys.setModifier, composer5, modifierWithComposedModifierGroup3);
                    // The captured content is emitted first, so it lies beneath the host's output,
                    // which is added second.
                    composableLambda4.invoke(composer5, 0);
                    Object objRememberedValue5 = composer5.rememberedValue();
                    if (objRememberedValue5 == emptyMarker) {
                        // A second keyless remembered lambda over the same state holder is what
                        // the content host receives.
                        objRememberedValue5 = new StateProviderLambda(mutableState22, (byte) 28);
                        composer5.updateRememberedValue(objRememberedValue5);
                    }
                    contentHost.show((Function0) objRememberedValue5, composer5, 6);
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 4:
                String str2 = (String) obj2;
                Function0 function05 = (Function0) obj4;
                Function1 function12 = (Function1) obj3;
                Function1 function13 = (Function1) obj;
                Composer composer6 = (Composer) a0;
                ((Integer) a1).getClass();
                // The arguments go as capture2, capture0, capture1, capture3, so the string comes
                // first.
                FolderChatUi.DragReorderHandle(str2, function05, function12, function13, composer6, IntUtils.changedFlags(1));
                return unit;
            case 5:
                ClipboardManager scheme = (ClipboardManager) obj4;
                String text = (String) obj2;
                Function0 onCopy = (Function0) obj3;
                Function0 onPaste = (Function0) obj;
                Composer composer7 = (Composer) a0;
                int iIntValue5 = ((Integer) a1).intValue();
                if (composer7.shouldExecute((iIntValue5 & 3) != 2, iIntValue5 & 1)) {
                    // A row laid out on the bare modifier, holding the copy button and possibly a
                    // paste button.
                    MeasurePolicy measurePolicyRememberLayoutPolicy = LayoutKt.layoutPolicy(Arrangement2.rowArrangement, ColorSchemes.rowScheme, composer7, 0);
                    int iHashCode5 = Long.hashCode(composer7.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap5 = composer7.getCurrentCompositionLocalMap();
                    Modifier modifierWithComposedModifierGroup5 = UiUtils.withComposedModifierGroup(composer7, arrangement);
                    Constants.nodeFactory.getClass();
                    composer7.startReusableNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(key2);
                    } else {
                        composer7.useNode();
                    }
                    Updater.updateIfChanged(Keys.setMeasurePolicy, composer7, measurePolicyRememberLayoutPolicy);
                    Updater.updateIfChanged(Keys.setResolvedLocals, composer7, compositionLocalMapCurrentCompositionLocalMap5);
                    Integer numValueOf5 = Integer.valueOf(iHashCode5);
                    Updater.updateIfChanged(Keys.setCompositeKeyHash, composer7, numValueOf5);
                    Updater.applyEmptyUpdate(composer7);
                    Updater.updateIfChanged(Keys.setModifier, composer7, modifierWithComposedModifierGroup5);
                    // The copy lambda is keyed on the clipboard manager, the text and the copy
                    // callback; the paste callback is not a key because it goes straight to its
                    // own button.
                    boolean zChanged5 = composer7.changedInstance(scheme) | composer7.changed(text) | composer7.changed(onCopy);
                    Object objRememberedValue6 = composer7.rememberedValue();
                    if (zChanged5 || objRememberedValue6 == emptyMarker) {
                        objRememberedValue6 = new StateAction(scheme, text, onCopy, (byte) 23);
                        composer7.updateRememberedValue(objRememberedValue6);
                    }
                    IconButtons.showIconButton((Function0) objRememberedValue6, null, false, null, null, null, MenuIcons.copyIcon, composer7, 805306368, 510);
                    // The paste button appears only when a paste callback was captured; a null
                    // capture3 gives a row with the copy button alone.
                    if (onPaste != null) {
                        // Both branches open a group with its own key, the empty one included, so
                        // switching between a null and a non-null paste callback swaps whole
                        // groups instead of shifting later slots.
                        composer7.startReplaceableGroup(-1198250839);
                        IconButtons.showIconButton(onPaste, null, false, null, null, null, MenuIcons.pasteIcon, composer7, 805306368, 510);
                        composer7.endReplaceableGroup();
                    } else {
                        composer7.startReplaceableGroup(-1198084586);
                        composer7.endReplaceableGroup();
                    }
                    // Closes the row node opened above, after both buttons.
                    composer7.endNode();
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 6:
                ArrayList arrayList = (ArrayList) obj4;
                MessageKind messageKind = (MessageKind) obj2;
                Function1 function17 = (Function1) obj3;
                Function2 function2 = (Function2) obj;
                Composer composer8 = (Composer) a0;
                ((Integer) a1).getClass();
                // The arguments go as capture0, capture2, capture1, capture3.
                NotificationSettings.renderChannelList(arrayList, messageKind, function17, function2, composer8, IntUtils.changedFlags(1));
                return unit;
            case 7:
                AccountManager accountManager3 = (AccountManager) obj4;
                NotificationSettings2 notificationSettings2 = (NotificationSettings2) obj3;
                ChatNotificationRequest chatNotificationRequest = (ChatNotificationRequest) obj2;
                List list = (List) obj;
                Composer composer9 = (Composer) a0;
                ((Integer) a1).getClass();
                // Field order again, with its own fixed flag value.
                NotificationSettingsKt.NotificationChannelSection(accountManager3, notificationSettings2, chatNotificationRequest, list, composer9, IntUtils.changedFlags(73));
                return unit;
            case 8:
                ChapterItem chapterItem = (ChapterItem) obj4;
                MutableState mutableState23 = (MutableState) obj3;
                Density density = (Density) obj2;
                MutableState state = (MutableState) obj;
                // In this case the two arguments are plain Integers rather than a composer and
                // flags.
                Integer measured = (Integer) a0;
                int measuredValue = measured;
                int consumed = (Integer) a1;
                if (chapterItem.hasValue) {
                    int previous = chapterItem.storedValue;
                }
                // The newest value is recorded and marked present on every call, whatever was
                // stored before.
                chapterItem.storedValue = measuredValue;
                chapterItem.hasValue = true;
                // The state is written only when its value differs, so an equal value causes no
                // state write; a null current value counts as different.
                Integer num = (Integer) state.getValue();
                if (num == null || num.intValue() != measuredValue) {
                    state.setValue(measured);
                }
                // Two examples: 200 and 50 give 150, while 120 and 150 give -30, which is clamped
                // to 0. The value handed to ax2.toDp is therefore never negative.
                int remaining = measuredValue - consumed;
                float offsetDp = ax2.toDp(density, remaining < 0 ? 0 : remaining);
                Dp itemVisible = q33.box(offsetDp);
                // The boxed result replaces the previous value on every call, even when it is
                // unchanged.
                mutableState23.setValue(itemVisible);
                return unit;
            case 9:
                DictationPreferenceState dictationPreferenceState = (DictationPreferenceState) obj4;
                Function0 function06 = (Function0) obj3;
                Function0 function07 = (Function0) obj2;
                Modifier modifier5 = (Modifier) obj;
                Composer composer10 = (Composer) a0;
                ((Integer) a1).getClass();
                // Field order, so the modifier, held in capture3, is passed last.
                DictationSettingsUi.showDictationSettings(dictationPreferenceState, function06, function07, modifier5, composer10, IntUtils.changedFlags(433));
                return unit;
            case 10:
                List list2 = (List) obj4;
                List list3 = (List) obj2;
                Function1 function18 = (Function1) obj3;
                Modifier modifier4 = (Modifier) obj;
                Composer composer11 = (Composer) a0;
                ((Integer) a1).getClass();
                // The arguments go as capture0, capture2, capture1, capture3.
                ForwardScreenUtils.forwardFolderChips(list2, list3, function18, modifier4, composer11, IntUtils.changedFlags(1));
                return unit;
            case 11:
                ClipboardManager scheme2 = (ClipboardManager) obj4;
                ErrorPresentation error = (ErrorPresentation) obj3;
                Function0 onRetry = (Function0) obj;
                String retryActionLabel = (String) obj2;
                Composer composer12 = (Composer) a0;
                int iIntValue7 = ((Integer) a1).intValue();
                if (!composer12.shouldExecute((iIntValue7 & 3) != 2, iIntValue7 & 1)) {
                    composer12.skipToGroupEnd();
                } else {
                    // Padding of 12 is applied on top of the insetBy step; the policy below then
                    // places the icon, label and two buttons, spaced by 10.
                    Modifier modifierPadding2 = BuildersKt.padding(PaddingModifiers.insetBy(arrangement, 1.0f), 12.0f);
                    Arrangement.HorizontalOrVertical spacedAligned = Arrangement2.spacedBy(10.0f);
                    MeasurePolicy measurePolicyRememberBoxMeasurePolicy = LayoutKt.layoutPolicy(spacedAligned, ColorSchemes.boxScheme, composer12, 54);
                    int iHashCode7 = Long.hashCode(composer12.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap7 = composer12.getCurrentCompositionLocalMap();
                    Modifier modifierWithComposedModifierGroup7 = UiUtils.withComposedModifierGroup(composer12, modifierPadding2);
                    Constants.nodeFactory.getClass();
                    composer12.startReusableNode();
                    if (composer12.getInserting()) {
                        composer12.createNode(key2);
                    } else {
                        composer12.useNode();
                    }
                    Updater.updateIfChanged(Keys.setMeasurePolicy, composer12, measurePolicyRememberBoxMeasurePolicy);
                    Updater.updateIfChanged(Keys.setResolvedLocals, composer12, compositionLocalMapCurrentCompositionLocalMap7);
                    Integer numValueOf7 = Integer.valueOf(iHashCode7);
                    Updater.updateIfChanged(Keys.setCompositeKeyHash, composer12, numValueOf7);
                    Updater.applyEmptyUpdate(composer12);
                    Updater.updateIfChanged(Keys.setModifier, composer12, modifierWithComposedModifierGroup7);
                    // The leading icon is emitted first, ahead of the label.
                    IconComposables.icon(IconSourceFactory.create(), null, null, 0L, composer12, 48, 12);
                    // A weight of 1 with fill set makes the label take all the width the icon and
                    // buttons leave, which pushes the two buttons to the end of the row. The label
                    // text is the string held in capture2.
                    LabelComposables.labeled(new LayoutWeightElement(1.0f, true), ComposableLambdaFactory.composableLambda(-1497232260, new ComposeSwitchLambda(retryActionLabel, (byte) 0), composer12), composer12, 48, 0);
                    // The first button's callback is rebuilt only when the clipboard manager or
                    // the error instance changes.
                    boolean zChanged7 = composer12.changedInstance(scheme2) | composer12.changedInstance(error);
                    Object objRememberedValue7 = composer12.rememberedValue();
                    if (zChanged7 || objRememberedValue7 == emptyMarker) {
                        objRememberedValue7 = new ErrorCallback(scheme2, error, (byte) 0);
                        composer12.updateRememberedValue(objRememberedValue7);
                    }
                    // The first button runs the remembered ErrorCallback over the clipboard
                    // manager and the error.
                    TextButtons.showButton((Function0) objRememberedValue7, null, false, null, null, ErrorIcons.retryIcon, composer12, 1572864, 62);
                    // The second button is handed the capture3 function as is, with no wrapper.
                    TextButtons.showButton(onRetry, null, false, null, null, ErrorIcons.dismissIcon, composer12, 1572864, 62);
                    composer12.endNode();
                }
                return unit;
            case 12:
                String title = (String) obj2;
                String description = (String) obj4;
                List actions = (List) obj3;
                Function0 dismissAction = (Function0) obj;
                Composer composer13 = (Composer) a0;
                ((Integer) a1).getClass();
                // The arguments go as capture2, capture0, capture1, capture3, so the title string
                // leads.
                ContactDialogs.showDialog(title, description, actions, dismissAction, composer13, IntUtils.changedFlags(1));
                return unit;
            case 13:
                AccountManager accountManager5 = (AccountManager) obj4;
                Function0 onDismiss = (Function0) obj3;
                Function2 onShareConversationAsInvite = (Function2) obj2;
                Function4 onForwardReconciliationResult = (Function4) obj;
                Composer composer14 = (Composer) a0;
                ((Integer) a1).getClass();
                // Field order, with the same fixed flag value as case 1.
                ChatPickers.showPicker(accountManager5, onDismiss, onShareConversationAsInvite, onForwardReconciliationResult, composer14, IntUtils.changedFlags(9));
                return unit;
            case 14:
                AccountManager accountManager6 = (AccountManager) obj4;
                ChatRepository chatRepository = (ChatRepository) obj3;
                Function2 onStartConversations = (Function2) obj2;
                MutableState pendingShare = (MutableState) obj;
                // In this case a0 is a key string and a1 a list of target ids; both are
                // null-checked before use.
                String pubkeyHex = (String) a0;
                List targetIds = (List) a1;
                pubkeyHex.getClass();
                targetIds.getClass();
                // An empty target list does nothing. Otherwise the last id is the main target and
                // the others are counted, so three ids give two others.
                if (!targetIds.isEmpty()) {
                    int targets = targetIds.size() - 1;
                    String activePubkeyHex = accountManager6.getActivePubkeyHex();
                    if (pubkeyHex.equals(activePubkeyHex)) {
                        // For the active account the conversation starts at once from the
                        // repository's two keys and the last target id, and the boolean result
                        // decides which message follows.
                        boolean zBooleanValue = ((Boolean) onStartConversations.invoke(ListUtils.pairOf(chatRepository.primaryKey(), chatRepository.secondaryKey()), ListUtils.lastOf(targetIds))).booleanValue();
                        if (!zBooleanValue) {
                            // A false result shows the unavailable notice. A true result with
                            // other targets emits a message whose single argument is their count,
                            // such as 2. A true result with one target shows nothing.
                            accountManager6.dispatchStateFlag(R.string.toast_notification_conversation_unavailable, false);
                        } else if (targets > 0) {
                            ErrorMessage errorMessage = new ErrorMessage(R.string.toast_share_staged_other_chats, ArithmeticGuard.toArgList(Integer.valueOf(targets)));
                            accountManager6.emitEvent(errorMessage, null, null);
                        }
                    } else {
                        // For any other account, the selection is put into pendingShare before the
                        // background job starts, and the job receives both the selection and that
                        // state holder.
                        String targetChatId = (String) ListUtils.lastOf(targetIds);
                        ChatSelection chatSelection = new ChatSelection(targets, pubkeyHex, targetChatId);
                        pendingShare.setValue(chatSelection);
                        accountManager6.launchAccountJob(new BackgroundWorkCoroutine2(accountManager6, pubkeyHex, chatSelection, pendingShare, null, (byte) 8));
                    }
                }
                return unit;
            case 15:
                MarkdownDocumentFfi markdownDocumentFfi = (MarkdownDocumentFfi) obj4;
                Function1 function14 = (Function1) obj3;
                MarkdownStyle markdownStyle = (MarkdownStyle) obj2;
                Modifier modifier6 = (Modifier) obj;
                Composer composer15 = (Composer) a0;
                int iIntValue8 = ((Integer) a1).intValue();
                if (composer15.shouldExecute((iIntValue8 & 3) != 2, iIntValue8 & 1)) {
                    // The blocks and the leading blank-line count both come from the same captured
                    // document.
                    MarkdownRenderer.renderBlocks(markdownDocumentFfi.getBlocks(), markdownStyle, 0, modifier6, function14, markdownDocumentFfi.getBlankLinesBefore(), null, null, composer15, 384, 192);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 16:
                ThemeColors boxConfig = (ThemeColors) obj4;
                Shapes shapes = (Shapes) obj3;
                TypographySet colorConfig = (TypographySet) obj2;
                ComposableLambdaImpl composableLambda42 = (ComposableLambdaImpl) obj;
                Composer composer16 = (Composer) a0;
                ((Integer) a1).getClass();
                // Field order, content lambda last.
                ComposeLocals.ContentWithDefaults(boxConfig, shapes, colorConfig, composableLambda42, composer16, IntUtils.changedFlags(1));
                return unit;
            case 17:
                TimelineState timelineState = (TimelineState) obj4;
                LazyListState listState = (LazyListState) obj3;
                ChatController chatController = (ChatController) obj2;
                AccountManager accountManager7 = (AccountManager) obj;
                Composer composer17 = (Composer) a0;
                ((Integer) a1).getClass();
                // Field order, with its own fixed flag value.
                MediaContent.showFilesSection(timelineState, listState, chatController, accountManager7, composer17, IntUtils.changedFlags(4609));
                return unit;
            case 18:
                LinkItem linkItem = (LinkItem) obj4;
                AccountManager accountManager8 = (AccountManager) obj3;
                Function0 function08 = (Function0) obj2;
                Function0 function09 = (Function0) obj;
                Composer composer18 = (Composer) a0;
                ((Integer) a1).getClass();
                // Field order, with its own fixed flag value.
                MediaContent.showLinkItem(linkItem, accountManager8, function08, function09, composer18, IntUtils.changedFlags(65));
                return unit;
            case 20:
                LocalDate localDate = (LocalDate) obj4;
                LocalDate localDate2 = (LocalDate) obj2;
                Function0 function010 = (Function0) obj;
                Function1 function15 = (Function1) obj3;
                Composer composer20 = (Composer) a0;
                ((Integer) a1).getClass();
                // The arguments go as capture0, capture2, capture3, then capture1.
                DatePickers.showDateRange(localDate, localDate2, function010, function15, composer20, IntUtils.changedFlags(3457));
                return unit;
            case 21:
                ParamHolder paramHolder = (ParamHolder) obj4;
                Function0 function011 = (Function0) obj2;
                Function0 function012 = (Function0) obj;
                Function1 function16 = (Function1) obj3;
                Composer composer21 = (Composer) a0;
                ((Integer) a1).getClass();
                // The arguments go as capture0, capture2, capture3, then capture1, the same
                // ordering as case 20.
                NewChatScreens.ChatListItem(paramHolder, function011, function012, function16, composer21, IntUtils.changedFlags(1));
                return unit;
            case 22:
                DocumentState documentState = (DocumentState) obj4;
                Function0 function013 = (Function0) obj3;
                Function0 function017 = (Function0) obj2;
                Function0 function018 = (Function0) obj;
                Composer composer22 = (Composer) a0;
                ((Integer) a1).getClass();
                // Field order, with the same fixed flag value as case 1.
                NostrEventReaderKt.EventActions(documentState, function013, function017, function018, composer22, IntUtils.changedFlags(9));
                return unit;
            case 23:
                PreparedPhotoQuality preparedPhotoQuality = (PreparedPhotoQuality) obj4;
                Function1 function19 = (Function1) obj3;
                QualityOptions qualityOptions = (QualityOptions) obj2;
                Function0 function019 = (Function0) obj;
                Composer composer23 = (Composer) a0;
                ((Integer) a1).getClass();
                // The arguments go as capture0, capture2, capture1, capture3, so the options come
                // before the Function1.
                PhotoQualityPicker.showQualityPicker(preparedPhotoQuality, qualityOptions, function19, function019, composer23, IntUtils.changedFlags(1));
                return unit;
            case 24:
                List list4 = (List) obj4;
                Function1 function110 = (Function1) obj3;
                AccountManager accountManager9 = (AccountManager) obj2;
                Function0 function020 = (Function0) obj;
                Composer composer24 = (Composer) a0;
                ((Integer) a1).getClass();
                // The arguments go as capture0, capture2, capture1, capture3, so the account
                // manager comes before the Function1.
                ReactionComposables.ReactionGroupList(list4, accountManager9, function110, function020, composer24, IntUtils.changedFlags(65));
                return unit;
            case 25:
                Function0 onSearchClick = (Function0) obj4;
                CoroutineScope coroutineScope2 = (CoroutineScope) obj3;
                MutableState mutableState24 = (MutableState) obj2;
                AccountManager accountManager10 = (AccountManager) obj;
                Composer composer27 = (Composer) a0;
                int iIntValue12 = ((Integer) a1).intValue();
                if (!composer27.shouldExecute((iIntValue12 & 3) != 2, iIntValue12 & 1)) {
                    composer27.skipToGroupEnd();
                } else {
                    // Each slot lambda gets its own fixed key so the composer can match it across
                    // recompositions.
                    ComposableLambdaImpl composableLambda45 = ComposableLambdaFactory.composableLambda(1753229732, new ClickHandler(onSearchClick, (byte) 19), composer27);
                    ComposableLambdaImpl composableLambdaComposableLambda = ComposableLambdaFactory.composableLambda(-83313715, new StateHandler(coroutineScope2, mutableState24, accountManager10, (byte) 18), composer27);
                    // The two lambdas fill the third and fourth parameters of Scaffolds.show.
                    Scaffolds.show(MessagePreviews.ownerMessageSlot, null, composableLambda45, composableLambdaComposableLambda, 0.0f, null, null, null, composer27, 3462, 498);
                }
                return unit;
            case 26:
                DraftStateHolder draftStateHolder = (DraftStateHolder) obj4;
                String str3 = (String) obj2;
                AccountManager accountManager11 = (AccountManager) obj3;
                MutableState mutableState25 = (MutableState) obj;
                // In this case a0 is a relay type and a1 a URL string, and both are null-checked
                // below.
                RelayListType relayType = (RelayListType) a0;
                String url = (String) a1;
                relayType.getClass();
                url.getClass();
                // Only one removal runs at a time: the draft is set before the job launches, so a
                // call made before that draft is cleared is dropped.
                if (draftStateHolder.getDraft() == null) {
                    RemovingEvent removingEvent = new RemovingEvent(relayType, url);
                    draftStateHolder.setDraft(removingEvent);
                    // The job gets the same RemovingEvent that was stored as the draft, together
                    // with the draft holder and the state holder.
                    accountManager11.launchAccountJob(new ChatsDeletionCoroutine(accountManager11, str3, relayType, url, draftStateHolder, removingEvent, mutableState25, null));
                }
                return unit;
            case 27:
                AccountFields accountFields = (AccountFields) obj4;
                Function0 function021 = (Function0) obj2;
                Function0 function022 = (Function0) obj;
                Function1 function111 = (Function1) obj3;
                Composer composer25 = (Composer) a0;
                int iIntValue13 = ((Integer) a1).intValue();
                if (composer25.shouldExecute((iIntValue13 & 3) != 2, iIntValue13 & 1)) {
                    // The four text fields are read from the captured account fields and passed on
                    // in order.
                    String npub = accountFields.npub;
                    String metaText = accountFields.metaText;
                    String str4 = accountFields.detailText;
                    String str5 = accountFields.footerText;
                    boolean zChanged9 = composer25.changed(function111);
                    Object objRememberedValue9 = composer25.rememberedValue();
                    // The Function1 is wrapped in a remembered Function0 that is rebuilt only when
                    // that Function1 changes.
                    if (zChanged9 || objRememberedValue9 == emptyMarker) {
                        objRememberedValue9 = new AccountCallback(function111, (byte) 16);
                        composer25.updateRememberedValue(objRememberedValue9);
                    }
                    AccountSettingsUi.profilePictureSection(npub, metaText, str4, str5, function021, function022, (Function0) objRememberedValue9, composer25, 0);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            // Any caseId without its own branch, such as 19 or 28 and above, lands here and is
            // cast as a share section.
            default:
                ShareState namedShareTarget = (ShareState) obj4;
                List list5 = (List) obj3;
                WeightModifier weightModifier = (WeightModifier) obj2;
                LazyListState listState2 = (LazyListState) obj;
                Composer composer26 = (Composer) a0;
                ((Integer) a1).getClass();
                // Field order, with the same fixed flag value as case 4.
                ShareScreenUi.ShareTargetSection(namedShareTarget, list5, weightModifier, listState2, composer26, IntUtils.changedFlags(1));
                return unit;
        }
    }
}
