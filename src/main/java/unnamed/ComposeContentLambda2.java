/*
 * Holds up to five captured values and, when Compose calls e with a receiver scope, a composer and
 * change flags, draws one of several screen pieces chosen by kind. The pieces are a chat snapshot
 * section, a spaced column of texts, an account selector, a media view, an app-update card, a
 * timeline preview list, a user list row, a modal sheet, a request dialog, a speech-rate picker
 * and a voice settings column. Each constructor stores its arguments in five shared Object fields,
 * and e casts them back to the types its case expects, so a field's meaning depends on which
 * constructor and kind were used. Every case checks whether it must run and otherwise skips to its
 * group end. Most cases also rebuild callbacks only when their keys changed, through
 * rememberedValue and updateRememberedValue, before calling the child composable.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableFloatState;
import dev.ipf.whitenoise.android.R;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.foundation.layout.RowScope;

public final class ComposeContentLambda2 implements qy3 {
    /**
     * Selects the case in e. Four constructors fix kind at 1, 3, 4 or 5, and the other three take
     * it from the caller. Any value without its own case, such as 9, runs the default branch,
     * which shows the voice settings column.
     */
    public final byte kind;
    /**
     * The five slots are untyped and reused. For example, state holds the AccountManager for kinds
     * 0, 1, 2, 5, 6, 7, 10 and the default branch, but a Function1 for kind 8, a button action for
     * kind 4 and a MutableState for kind 3.
     */
    public final Object owner;
    public final Object payload;
    public final Object state;
    public final Object label;
    public final Object extra;

    /**
     * The argument order differs from the field order, so a caller must pass values in the order
     * that the matching case in e casts them from the fields.
     */
    public ComposeContentLambda2(Object payload, Object owner, Object label, Object extra, Object state, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
        this.label = label;
        this.extra = extra;
        this.state = state;
    }

    /**
     * Puts the AccountManager into state, where the kinds that read state as an AccountManager
     * expect it.
     */
    public ComposeContentLambda2(AccountManager accountManager, Object payload, Object owner, Object label, MutableState extra, byte kind) {
        this.kind = kind;
        this.state = accountManager;
        this.payload = payload;
        this.owner = owner;
        this.label = label;
        this.extra = extra;
    }

    /**
     * Uses the same field mapping as the previous constructor with the first two arguments
     * swapped. Both leave kind to the caller.
     */
    public ComposeContentLambda2(Object payload, AccountManager accountManager, Object owner, Object label, Object extra, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.state = accountManager;
        this.owner = owner;
        this.label = label;
        this.extra = extra;
    }

    /**
     * Fixes kind 1. colorScheme goes into extra and the third text into label, which matches the
     * casts in case 1.
     */
    public ComposeContentLambda2(String firstText, ThemeVariant colorScheme, String secondText, AccountManager accountManager, String thirdText) {
        this.kind = (byte) 1;
        this.payload = firstText;
        this.extra = colorScheme;
        this.owner = secondText;
        this.state = accountManager;
        this.label = thirdText;
    }

    /**
     * Fixes kind 5. The list goes into label and the MutableState into extra, as case 5 reads
     * them.
     */
    public ComposeContentLambda2(TimelineState timelineState, ChatController chatController, AccountManager accountManager, List list, MutableState mutableState) {
        this.kind = (byte) 5;
        this.payload = timelineState;
        this.owner = chatController;
        this.state = accountManager;
        this.label = list;
        this.extra = mutableState;
    }

    /**
     * Fixes kind 4. releasesBehind is kept apart from appUpdateInfo.releasesBehind. The plural
     * count line reads this copy, while the title and the secondary button read the one inside
     * appUpdateInfo.
     */
    public ComposeContentLambda2(AppUpdateInfo appUpdateInfo, yx3 textButtonAction, String message, Integer releasesBehind, yx3 buttonAction) {
        this.kind = (byte) 4;
        this.owner = appUpdateInfo;
        this.label = textButtonAction;
        this.payload = message;
        this.extra = releasesBehind;
        this.state = buttonAction;
    }

    /**
     * Fixes kind 3. The float state lands in extra and the Offset-holding state in state.
     */
    public ComposeContentLambda2(DownloadState downloadState, String firstText, String secondText, MutableFloatState filter, MutableState mutableState) {
        this.kind = (byte) 3;
        this.owner = downloadState;
        this.payload = firstText;
        this.label = secondText;
        this.extra = filter;
        this.state = mutableState;
    }

    @Override
    public final Object e(Object receiverArg, Object composerArg, Object changedArg) {
        // Each case first casts the shared fields back to the types its constructor stored. A kind
        // that does not match the stored values fails here with a ClassCastException.
        switch (this.kind) {
            case 0: {
                String text = (String) this.payload;
                Long longValue = (Long) this.owner;
                ChatSnapshotRequest chatSnapshotRequest = (ChatSnapshotRequest) this.label;
                ThemeVariant colorScheme = (ThemeVariant) this.extra;
                AccountManager accountManager = (AccountManager) this.state;
                PaddingValues paddingMetrics = (PaddingValues) receiverArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // getClass() acts only as a null check: a null receiver throws a
                // NullPointerException before anything is drawn.
                paddingMetrics.getClass();
                // This follows the Compose change-flag convention. If the caller left the
                // receiver's bits unknown, the receiver is compared now and marked as changed or
                // unchanged in intValue.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(paddingMetrics) ? 4 : 2;
                }
                // shouldExecute decides from those flags whether this group must run again. When
                // it returns false, the else branch skips the group and keeps its previous output.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // colorScheme is compared by its ordinal. Switching to another ThemeVariant
                    // constant rebuilds the title slot, while the same constant keeps the
                    // remembered one.
                    boolean changed = composer.changedInstance(accountManager) | composer.changed(colorScheme.ordinal());
                    Object titleSlot = composer.rememberedValue();
                    // The remembered slot is replaced when any key changed or when the slot still
                    // holds iq1.a, so the lambda is created on the first pass and then reused
                    // until a key changes.
                    if (changed || titleSlot == iq1.a) {
                        titleSlot = new TitleSlotLambda(accountManager, colorScheme, (byte) 4);
                        composer.updateRememberedValue(titleSlot);
                    }
                    // The receiver's padding values feed the modifier handed to the section,
                    // together with the remembered title lambda.
                    ChatSnapshotKt.ChatSnapshotSection(text, longValue, chatSnapshotRequest, colorScheme, (Function1) titleSlot, xp2.b0(fi8.c, paddingMetrics), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return tp9.a;
            }
            case 1: {
                String firstText = (String) this.payload;
                ThemeVariant colorScheme = (ThemeVariant) this.extra;
                String secondText = (String) this.owner;
                AccountManager accountManager = (AccountManager) this.state;
                String thirdText = (String) this.label;
                PaddingValues paddingMetrics = (PaddingValues) receiverArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                paddingMetrics.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(paddingMetrics) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // The receiver padding and a further 16 go into the modifier, and children are
                    // spaced 16 apart.
                    Modifier modifier = xp2.c0(xp2.b0(fi8.c, paddingMetrics), 16.0f);
                    Arrangement.HorizontalOrVertical arrangement = Arrangement2.spacedBy(16.0f);
                    // All five captured values are keys, so a change to any of the three texts,
                    // the scheme or the manager rebuilds the content lambda.
                    boolean changed = composer.changed(firstText) | composer.changed(colorScheme.ordinal()) | composer.changed(secondText) | composer.changedInstance(accountManager) | composer.changed(thirdText);
                    Object content = composer.rememberedValue();
                    if (changed || content == iq1.a) {
                        content = new ScopedAction(firstText, colorScheme, secondText, accountManager, thirdText);
                        composer.updateRememberedValue(content);
                    }
                    tp0.b(modifier, null, null, arrangement, null, null, false, null, (Function1) content, composer, 24576, 494);
                } else {
                    composer.skipToGroupEnd();
                }
                return tp9.a;
            }
            case 2: {
                Pager pager = (Pager) this.payload;
                AccountManager accountManager = (AccountManager) this.state;
                Function0 firstAction = (Function0) this.owner;
                Function0 secondAction = (Function0) this.label;
                Function0 thirdAction = (Function0) this.extra;
                ColumnScope receiver = (ColumnScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                receiver.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Each of the four AccountManager lookups becomes a bound function reference
                    // in its own remembered slot, keyed on the manager instance. The selector
                    // therefore receives the same function objects across recompositions until the
                    // manager itself changes.
                    boolean displayNameChanged = composer.changedInstance(accountManager);
                    Object displayNameRef = composer.rememberedValue();
                    if (displayNameChanged || displayNameRef == iq1.a) {
                        FunctionReferenceAdapter reference = new FunctionReferenceAdapter(1, accountManager, AccountManager.class, "displayName", "displayName(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 0);
                        composer.updateRememberedValue(reference);
                        displayNameRef = reference;
                    }
                    Function1 displayName = (Function1) ((FunctionReferenceImpl) displayNameRef);
                    boolean shortNpubChanged = composer.changedInstance(accountManager);
                    Object shortNpubRef = composer.rememberedValue();
                    if (shortNpubChanged || shortNpubRef == iq1.a) {
                        FunctionReferenceAdapter reference = new FunctionReferenceAdapter(1, accountManager, AccountManager.class, "shortNpub", "shortNpub(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 1);
                        composer.updateRememberedValue(reference);
                        shortNpubRef = reference;
                    }
                    Function1 shortNpub = (Function1) ((FunctionReferenceImpl) shortNpubRef);
                    boolean avatarUrlChanged = composer.changedInstance(accountManager);
                    Object avatarUrlRef = composer.rememberedValue();
                    if (avatarUrlChanged || avatarUrlRef == iq1.a) {
                        FunctionReferenceAdapter reference = new FunctionReferenceAdapter(1, accountManager, AccountManager.class, "avatarUrl", "avatarUrl(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 2);
                        composer.updateRememberedValue(reference);
                        avatarUrlRef = reference;
                    }
                    Function1 avatarUrl = (Function1) ((FunctionReferenceImpl) avatarUrlRef);
                    boolean unreadCountChanged = composer.changedInstance(accountManager);
                    Object unreadCountRef = composer.rememberedValue();
                    if (unreadCountChanged || unreadCountRef == iq1.a) {
                        // Unlike the three String-returning references, this signature carries a
                        // suffixed method name and returns a JVM long (J).
                        FunctionReferenceAdapter reference = new FunctionReferenceAdapter(1, accountManager, AccountManager.class, "confirmedUnreadCountForAccount", "confirmedUnreadCountForAccount-I7RO_PI(Ljava/lang/String;)J", 0, (byte) 3);
                        composer.updateRememberedValue(reference);
                        unreadCountRef = reference;
                    }
                    Function1 unreadCount = (Function1) ((FunctionReferenceImpl) unreadCountRef);
                    // This value is not remembered, so a new object is built on every run of this
                    // case.
                    ScreenContentLambda screenContent = new ScreenContentLambda((AccountRepository) accountManager, (byte) 0);
                    // The select callback captures the manager and both actions, and all three are
                    // its keys.
                    boolean selectChanged = composer.changedInstance(accountManager) | composer.changed(firstAction) | composer.changed(secondAction);
                    Object selectAction = composer.rememberedValue();
                    if (selectChanged || selectAction == iq1.a) {
                        selectAction = new ConnectionStateCollector(accountManager, firstAction, secondAction, (byte) 0);
                        composer.updateRememberedValue(selectAction);
                    }
                    // thirdAction is handed over as it came, without being wrapped or remembered.
                    AccountSettingsUi.accountSelectorContent(pager, displayName, shortNpub, avatarUrl, unreadCount, screenContent, (Function1) selectAction, thirdAction, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return tp9.a;
            }
            case 3: {
                DownloadState downloadState = (DownloadState) this.owner;
                String firstText = (String) this.payload;
                String secondText = (String) this.label;
                MutableFloatState filter = (MutableFloatState) this.extra;
                MutableState mutableState = (MutableState) this.state;
                BoxScope receiver = (BoxScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                receiver.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(receiver) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // Reading the float and the Offset here, during composition, ties this case to
                    // both states, so a change to either value runs it again. The Offset arrives
                    // as its packed long.
                    float value = filter.getFloatValue();
                    long packedValue = ((Offset) mutableState.getValue()).getPackedValue();
                    // Both callbacks are keyed on the state objects, not their values, so they
                    // survive value changes and are rebuilt only if a different state object
                    // arrives.
                    boolean filterChanged = composer.changed(filter);
                    Object filterAction = composer.rememberedValue();
                    if (filterChanged || filterAction == iq1.a) {
                        filterAction = new EncoderLambda(filter, (byte) 0);
                        composer.updateRememberedValue(filterAction);
                    }
                    Function1 origin = (Function1) filterAction;
                    boolean stateChanged = composer.changed(mutableState);
                    Object stateAction = composer.rememberedValue();
                    if (stateChanged || stateAction == iq1.a) {
                        stateAction = new StateWriteLambda(mutableState, (byte) 9);
                        composer.updateRememberedValue(stateAction);
                    }
                    // intValue & 14 passes on only the receiver's change bits that were set above,
                    // so MediaContent can skip work when the receiver did not change.
                    TimelineUtils.MediaContent(receiver, downloadState, firstText, secondText, value, packedValue, origin, (Function1) stateAction, composer, intValue & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return tp9.a;
            }
            case 4: {
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) this.owner;
                Function0 textButtonAction = (Function0) this.label;
                String message = (String) this.payload;
                Integer integer = (Integer) this.extra;
                Function0 buttonAction = (Function0) this.state;
                ColumnScope receiver = (ColumnScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                receiver.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The row node is emitted by hand. The code starts a reusable node, creates it
                    // when inserting for the first time or reuses the existing one otherwise, then
                    // sets the measure policy, composition locals, key hash and modifier in that
                    // order before any child is emitted.
                    Modifier rowModifier = xp2.c0(fi8.f(Modifier.Companion, 1.0f), 12.0f);
                    Alignment.Vertical alignment = nj1.k0;
                    MeasurePolicy rowPolicy = ny7.a(Arrangement2.spacedBy(12.0f), alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = uo4.Y(composer, rowModifier);
                    cq1.i.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(jw4.R0);
                    } else {
                        composer.useNode();
                    }
                    Function2 policySetter = o56.e0;
                    lc9.e(policySetter, composer, rowPolicy);
                    Function2 localsSetter = o56.d0;
                    lc9.e(localsSetter, composer, locals);
                    Integer hashKey = hashCode;
                    Function2 hashSetter = o56.f0;
                    lc9.e(hashSetter, composer, hashKey);
                    lc9.d(composer);
                    Function2 modifierSetter = o56.c0;
                    lc9.e(modifierSetter, composer, materialized);
                    je4.a(qhb.b(), null, null, 0L, composer, 48, 12);
                    // The text column takes weight 1 with fill true, so it gets the row width left
                    // over after the element emitted before it.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                    // The column repeats the same node sequence as the row, with its own policy,
                    // spacing of 4, locals, key hash and weighted modifier.
                    MeasurePolicy columnPolicy = vl1.a(Arrangement2.spacedBy(4.0f), nj1.m0, composer, 6);
                    int columnHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = uo4.Y(composer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(jw4.R0);
                    } else {
                        composer.useNode();
                    }
                    lc9.e(policySetter, composer, columnPolicy);
                    lc9.e(localsSetter, composer, columnLocals);
                    Formatter2.applyKeyHash(columnHashCode, composer, hashSetter, composer);
                    lc9.e(modifierSetter, composer, columnModifier);
                    Integer releasesBehind = appUpdateInfo.releasesBehind;
                    // A null releasesBehind counts as 0. For example, null or 2 picks the
                    // available title, while 3 or more picks the persistent one.
                    String stringRes = gj5.r0((releasesBehind != null ? releasesBehind.intValue() : 0) >= 3 ? R.string.app_update_persistent_title : R.string.app_update_available_title, composer);
                    ProvidableCompositionLocal themeLocal = fj5.a;
                    TextStyle titleStyle = ((ThemeHolder) composer.consume(themeLocal)).b.h;
                    h79.b(stringRes, null, 0L, 0L, xs3.f0, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572864, 0, 131006);
                    h79.b(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) composer.consume(themeLocal)).b.k, composer, 0, 0, 131070);
                    // The count line uses the separately stored integer and appears only for a
                    // positive value. For example, 2 formats the plural resource with quantity 2,
                    // while null or 0 emits an empty group.
                    if (integer != null && integer.intValue() > 0) {
                        // The two branches open replace groups with different keys, so the
                        // composer can tell which branch ran last and replace its content when the
                        // condition flips.
                        composer.startReplaceGroup(2016763172);
                        String behindText = gj5.c0(R.plurals.app_update_releases_behind, integer, new Object[]{integer}, composer);
                        TextStyle behindStyle = ((ThemeHolder) composer.consume(themeLocal)).b.l;
                        h79.b(behindText, null, ((ThemeHolder) composer.consume(themeLocal)).a.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, behindStyle, composer, 0, 0, 131066);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2017056835);
                        composer.endReplaceGroup();
                    }
                    // The primary button runs buttonAction and is the last child of the text
                    // column.
                    sma.a(buttonAction, null, false, null, null, null, null, null, ChatEditPolicy.primaryButtonContent, composer, 805306368, 510);
                    // Closes the text column, so the next element becomes a sibling inside the
                    // row.
                    composer.endNode();
                    Integer currentReleasesBehind = appUpdateInfo.releasesBehind;
                    // When releasesBehind is below 3 or null, a text button for textButtonAction
                    // follows the column inside the row. At 3 or more it is left out, in line with
                    // the persistent title.
                    if ((currentReleasesBehind != null ? currentReleasesBehind.intValue() : 0) >= 3) {
                        composer.startReplaceGroup(-342918387);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-343095211);
                        eo9.h(textButtonAction, null, false, null, null, ChatEditPolicy.secondaryButtonContent, composer, 1572864, 62);
                        composer.endReplaceGroup();
                    }
                    // Closes the row node opened at the start of this case.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return tp9.a;
            }
            case 5: {
                TimelineState timelineState = (TimelineState) this.payload;
                ChatController chatController = (ChatController) this.owner;
                AccountManager accountManager = (AccountManager) this.state;
                List list = (List) this.label;
                MutableState mutableState = (MutableState) this.extra;
                ColumnScope receiver = (ColumnScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                receiver.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The derived list comes from wk1.b1 with 12. It is computed again only when
                    // timelineState.items changes, and the remembered result is reused otherwise.
                    boolean itemsChanged = composer.changed(timelineState.items);
                    Object firstItems = composer.rememberedValue();
                    if (itemsChanged || firstItems == iq1.a) {
                        firstItems = wk1.b1(timelineState.items, 12);
                        composer.updateRememberedValue(firstItems);
                    }
                    List shownItems = (List) firstItems;
                    Arrangement.HorizontalOrVertical arrangement = Arrangement2.spacedBy(8.0f);
                    // Because shownItems comes from a remembered slot, it stays the same instance
                    // until the items change. Only then does it trigger a rebuild of the list
                    // content lambda.
                    boolean changed = composer.changedInstance(shownItems) | composer.changedInstance(chatController) | composer.changedInstance(accountManager) | composer.changedInstance(list) | composer.changed(mutableState);
                    Object content = composer.rememberedValue();
                    if (changed || content == iq1.a) {
                        ScopedAction scopedAction = new ScopedAction(shownItems, chatController, accountManager, list, mutableState, (byte) 11);
                        composer.updateRememberedValue(scopedAction);
                        content = scopedAction;
                    }
                    tp0.c(null, null, null, arrangement, null, null, false, null, (Function1) content, composer, 24576, 495);
                } else {
                    composer.skipToGroupEnd();
                }
                return tp9.a;
            }
            case 6: {
                AccountManager accountManager = (AccountManager) this.state;
                String key = (String) this.payload;
                Function2 eventAction = (Function2) this.owner;
                MutableState selectedState = (MutableState) this.label;
                MutableState otherState = (MutableState) this.extra;
                LazyItemScope receiver = (LazyItemScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                receiver.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Both texts and the contact name are looked up from the manager for this
                    // row's key on every run.
                    String primaryText = accountManager.resolveDisplayName3(key);
                    String secondaryText = accountManager.abbreviate(key);
                    // The secondary text is passed as null instead whenever ws8.t0 holds for it.
                    if (ws8.t0(secondaryText)) {
                        secondaryText = null;
                    }
                    String contactName = accountManager.getContactName(key);
                    // nothingSelected is true only while the selected state holds null. Once any
                    // key is selected, every row receives false.
                    boolean nothingSelected = ((String) selectedState.getValue()) == null;
                    // The row's tap task also captures selectedState and otherState, but only the
                    // manager, eventAction and key act as keys for rebuilding it.
                    boolean firstChanged = composer.changedInstance(accountManager) | composer.changed(eventAction) | composer.changed(key);
                    Object firstAction = composer.rememberedValue();
                    if (firstChanged || firstAction == iq1.a) {
                        MultiActionTask task = new MultiActionTask(key, accountManager, selectedState, otherState, eventAction, (byte) 17);
                        composer.updateRememberedValue(task);
                        firstAction = task;
                    }
                    Function0 firstCallback = (Function0) firstAction;
                    boolean secondChanged = composer.changedInstance(accountManager) | composer.changed(key);
                    Object secondAction = composer.rememberedValue();
                    if (secondChanged || secondAction == iq1.a) {
                        secondAction = new ChatActionTask(accountManager, key, (byte) 2);
                        composer.updateRememberedValue(secondAction);
                    }
                    // The selected indicator is passed only when uo4.l holds for the selected
                    // value and this row's key. Every other row gets null.
                    ChatComposablesKt.UserListItem(primaryText, secondaryText, key, contactName, null, false, null, null, nothingSelected, firstCallback, (Function0) secondAction, null, uo4.l((String) selectedState.getValue(), key) ? MessageNotifier.selectedIndicator : null, composer, 0, 0, 2288);
                } else {
                    composer.skipToGroupEnd();
                }
                return tp9.a;
            }
            case 7: {
                AccountManager accountManager = (AccountManager) this.state;
                ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) this.payload;
                MutableState firstState = (MutableState) this.owner;
                MutableState secondState = (MutableState) this.label;
                MutableState thirdState = (MutableState) this.extra;
                LazyItemScope receiver = (LazyItemScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                receiver.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The sheet content captures three states, but only the manager and the
                    // launcher are keys. A new state object alone therefore keeps the old content
                    // lambda.
                    boolean changed = composer.changedInstance(accountManager) | composer.changedInstance(launcher);
                    Object content = composer.rememberedValue();
                    if (changed || content == iq1.a) {
                        ScopedAction scopedAction = new ScopedAction(accountManager, launcher, firstState, secondState, thirdState, (byte) 14);
                        composer.updateRememberedValue(scopedAction);
                        content = scopedAction;
                    }
                    ModalSheetHost.ModalSheet(null, null, null, (Function1) content, composer, 0, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return tp9.a;
            }
            case 8: {
                Function0 action = (Function0) this.payload;
                ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) this.owner;
                State flagState = (MutableState) this.label;
                MutableState textState = (MutableState) this.extra;
                Function1 textAction = (Function1) this.state;
                ColumnScope receiver = (ColumnScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                receiver.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Reading both states during composition makes a change to the flag or the
                    // text run this dialog again.
                    boolean booleanValue = (Boolean) flagState.getValue();
                    String text = (String) textState.getValue();
                    boolean changed = composer.changedInstance(launcher);
                    Object launchAction = composer.rememberedValue();
                    if (changed || launchAction == iq1.a) {
                        // The launch action is keyed only on the launcher, so it is rebuilt only
                        // when a different launcher arrives.
                        launchAction = new PermissionRequestAction(launcher, (byte) 7);
                        composer.updateRememberedValue(launchAction);
                    }
                    // The ContentSlot is created on every run and wrapped by tp0.E under a fixed
                    // group key before it goes to the dialog.
                    RequestDialogKt.RequestDialog(booleanValue, text, action, (Function0) launchAction, tp0.E(746756466, new ContentSlot(textAction, textState, (byte) 1), composer), composer, 24576);
                } else {
                    composer.skipToGroupEnd();
                }
                return tp9.a;
            }
            case 10: {
                AccountManager accountManager = (AccountManager) this.state;
                State rateState = (State) this.payload;
                MutableState firstState = (MutableState) this.owner;
                Locale locale = (Locale) this.label;
                MutableState secondState = (MutableState) this.extra;
                ColumnScope receiver = (ColumnScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                receiver.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Modifier columnModifier = xp2.g0(m17.j(Modifier.Companion), 0.0f, 0.0f, 0.0f, 24.0f, 7);
                    MeasurePolicy columnPolicy = vl1.a(n56.c_2, nj1.m0, composer, 0);
                    // This case emits its column node with the same hand-written sequence as kind
                    // 4: start the node, create or reuse it, then set the policy, locals, key hash
                    // and modifier.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = uo4.Y(composer, columnModifier);
                    cq1.i.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(jw4.R0);
                    } else {
                        composer.useNode();
                    }
                    lc9.e(o56.e0, composer, columnPolicy);
                    lc9.e(o56.d0, composer, locals);
                    Integer hashKey = hashCode;
                    lc9.e(o56.f0, composer, hashKey);
                    lc9.d(composer);
                    lc9.e(o56.c0, composer, materialized);
                    String stringRes = gj5.r0(R.string.tts_settings_rate_system, composer);
                    // The system row counts as selected only while the rate state holds null.
                    boolean isSystemRate = ((Float) rateState.getValue()) == null;
                    boolean systemChanged = composer.changedInstance(accountManager);
                    Object systemAction = composer.rememberedValue();
                    if (systemChanged || systemAction == iq1.a) {
                        // The system action is keyed on the manager alone, even though it also
                        // captures firstState.
                        systemAction = new AccountStateAction(accountManager, firstState, (byte) 4);
                        composer.updateRememberedValue(systemAction);
                    }
                    SettingsScreensKt.SettingsSection(stringRes, isSystemRate, (Function0) systemAction, composer, 0);
                    // The replace group wraps the loop, so the number of preset rows can follow
                    // the size of FeatureFlags.presetRates without disturbing the groups around
                    // it.
                    composer.startReplaceGroup(-1579702457);
                    Iterator iterator = FeatureFlags.presetRates.iterator();
                    while (iterator.hasNext()) {
                        // Each preset gets a label formatted for the locale and is marked selected
                        // when uo4.k matches it against the current rate. Its action is keyed on
                        // the manager and that rate. For example, with presets 1.0 and 1.5 and a
                        // stored rate of 1.5, the second row is the selected one.
                        float floatValue = ((Number) iterator.next()).floatValue();
                        // The locale is null-checked on each pass, just before it is used for
                        // formatting.
                        locale.getClass();
                        String formatMultiplier = MediaMixUi.formatMultiplier(floatValue, locale);
                        boolean selected = uo4.k((Float) rateState.getValue(), floatValue);
                        boolean presetChanged = composer.changedInstance(accountManager) | composer.changed(floatValue);
                        Object presetAction = composer.rememberedValue();
                        if (presetChanged || presetAction == iq1.a) {
                            presetAction = new PresetRateAction(accountManager, floatValue, firstState);
                            composer.updateRememberedValue(presetAction);
                        }
                        SettingsScreensKt.SettingsSection(formatMultiplier, selected, (Function0) presetAction, composer, 0);
                    }
                    composer.endReplaceGroup();
                    String customLabel = gj5.r0(R.string.tts_rate_custom, composer);
                    boolean isCustom = TtsRateOptions.isCustom((Float) rateState.getValue());
                    // This slot has no keys, so its action is created once and then kept for as
                    // long as this position stays in the composition.
                    Object customAction = composer.rememberedValue();
                    if (customAction == iq1.a) {
                        customAction = new StateResetAction(firstState, secondState, (byte) 29);
                        composer.updateRememberedValue(customAction);
                    }
                    SettingsScreensKt.SettingsSection(customLabel, isCustom, (Function0) customAction, composer, 384);
                    // Closes the column node after the custom row.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return tp9.a;
            }
            default: {
                TtsVoiceKey voiceKey = (TtsVoiceKey) this.payload;
                AccountManager accountManager = (AccountManager) this.state;
                TtsVoiceResolution voiceResolution = (TtsVoiceResolution) this.owner;
                Locale locale = (Locale) this.label;
                MutableState mutableState = (MutableState) this.extra;
                ColumnScope receiver = (ColumnScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                receiver.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Modifier columnModifier = xp2.g0(m17.j(Modifier.Companion), 0.0f, 0.0f, 0.0f, 24.0f, 7);
                    // The content lambda also captures mutableState, but mutableState is not among
                    // its keys. Only the voice key, manager, resolution and locale trigger a
                    // rebuild.
                    boolean changed = composer.changedInstance(voiceKey) | composer.changedInstance(accountManager) | composer.changedInstance(voiceResolution) | composer.changed(locale);
                    Object content = composer.rememberedValue();
                    if (changed || content == iq1.a) {
                        content = new ScopedAction(voiceResolution, voiceKey, accountManager, mutableState, locale, (byte) 19);
                        composer.updateRememberedValue(content);
                    }
                    tp0.b(columnModifier, null, null, null, null, null, false, null, (Function1) content, composer, 6, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return tp9.a;
            }
        }
    }
}
