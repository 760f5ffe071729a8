/*
 * One composable lambda class with three bodies, chosen by caseIndex, which each constructor sets
 * and invoke switches on. The capture fields are shared by all bodies but hold different types per
 * case, so each case casts them back in the layout its constructor stored. Case 0 draws one media
 * attachment of a message as a video or image view. Case 1 shows a single user-list row for a
 * typed member query and may launch an effect built from the candidate. The default case lays out
 * a group avatar with an optional badge overlay.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.text.input.TextFieldState;

import dev.ipf.marmotkit.AppGroupRecordFfi;
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import dev.ipf.whitenoise.android.R;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.semantics.Role;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.shape.RoundedCornerShape;
import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function3;

public final class GroupComposableLambda implements TriFunction {

    /**
     * Holds 0, 1 or 2 depending on the constructor used; any value other than 0 and 1 runs the
     * default body.
     */
    public final byte caseIndex;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    /**
     * The only capture every case reads with the same type: it is passed to the attachment views,
     * used for name lookups, or given to the avatar renderer.
     */
    public final AccountRepository session;
    /**
     * firstFlag and secondFlag mean different things per case: in case 1 they gate the effect and
     * enable the row, and in the default case they pick the click label and decide whether the
     * badge shows.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object fourthCapture;
    public final Object fifthCapture;

    /**
     * Selects case 1; the two sets, the state list and the text field state are read again in
     * invoke to build the member row and its actions.
     */
    public GroupComposableLambda(
            final Set set,
            final String str,
            final Set set2,
            final AccountRepository accServ,
            final boolean isAdmin,
            final boolean isJoinRequested,
            final SnapshotStateList list,
            final TextFieldState inputState
    ) {
        this.caseIndex = 1;
        this.firstCapture = set;
        this.secondCapture = str;
        this.thirdCapture = set2;
        this.session = accServ;
        this.firstFlag = isAdmin;
        this.secondFlag = isJoinRequested;
        this.fourthCapture = list;
        this.fifthCapture = inputState;
    }

    /**
     * Selects case 0; idx supplies both the attachment, through its value, and the position passed
     * to the views, through its index.
     */
    public GroupComposableLambda(
            final IndexedValue idx,
            final MessageEntry2 messageEntry2,
            final ChatController chatCtrl,
            final AccountRepository accServ,
            final ValueCallback onAction,
            final boolean isAdmin,
            final Callback onDismiss,
            final boolean isJoinRequested
    ) {
        this.caseIndex = 0;
        this.firstCapture = idx;
        this.secondCapture = messageEntry2;
        this.thirdCapture = chatCtrl;
        this.session = accServ;
        this.fourthCapture = onAction;
        this.firstFlag = isAdmin;
        this.fifthCapture = onDismiss;
        this.secondFlag = isJoinRequested;
    }

    /**
     * Selects the default case; firstCapture holds the badge's click label, and the two states are
     * captured by the click actions.
     */
    public GroupComposableLambda(
            final boolean viewOnly,
            final boolean editable,
            final String str,
            final MutableState mutableState2,
            final MutableState mutableState22,
            final AccountRepository accountRepository,
            final ChatController chatController,
            final FlowHandler flowHandler
    ) {
        this.caseIndex = 2;
        this.firstFlag = viewOnly;
        this.secondFlag = editable;
        this.firstCapture = str;
        this.secondCapture = mutableState2;
        this.fourthCapture = mutableState22;
        this.session = accountRepository;
        this.thirdCapture = chatController;
        this.fifthCapture = flowHandler;
    }

    @Override
    public final Object invoke(
            final Object scope,
            final Object composerObj,
            final Object changedObj
    ) {
        final byte index = this.caseIndex;
        final Object empty = EmptySlot.emptyValue;
        final Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                final IndexedValue item = (IndexedValue) this.firstCapture;
                final MessageEntry2 messageEntry = (MessageEntry2) this.secondCapture;
                final ChatController chatController = (ChatController) this.thirdCapture;
                final ValueCallback onAction = (ValueCallback) this.fourthCapture;
                final Function0 onDismiss = (Function0) this.fifthCapture;
                final BoxScope boxScope = (BoxScope) scope;
                final Composer composer = (Composer) composerObj;
                final int changed = (Integer) changedObj;
                boxScope.getClass();
                // Skip check: when changed & 0x11 equals 16 (for example changed = 16), the first
                // argument is false and the composer may skip. Any other combination, such as 0 or
                // 17, forces the body to run.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    final MediaAttachmentReferenceFfi attachment = (MediaAttachmentReferenceFfi) item.getValue();
                    attachment.getClass();
                    // A media type starting with video/ picks the video view; anything else goes
                    // to the image view.
                    final boolean isVideo = StringUtil.startsWith(attachment.getMediaType(), "video/", true);
                    final AccountRepository repository = this.session;
                    final boolean first = this.firstFlag;
                    final boolean second = this.secondFlag;
                    if (isVideo) {
                        // Each branch has its own replace-group key, so switching between video
                        // and image replaces the group's content instead of reusing the other
                        // branch's slots.
                        composer.startReplaceGroup(-2129771611);
                        final int itemIndex = item.getIndex();
                        final ChatDefaults defaults = ChatController.defaults;
                        VideoAttachmentView.render(messageEntry, itemIndex, attachment, chatController, repository, onAction, first, null,
                                onDismiss, false, false, null, second, composer, 36864, 3712);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2129245603);
                        final int itemIndex = item.getIndex();
                        final ChatDefaults defaults = ChatController.defaults;
                        ImageAttachmentView.render(messageEntry, attachment, itemIndex, chatController, repository, onAction, first,
                                onDismiss, false, second, composer, 36864, 256);
                        composer.endReplaceGroup();
                    }
                } else {
                    // Skipping leaves the content this group emitted earlier in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                final Set members = (Set) this.firstCapture;
                final String query = (String) this.secondCapture;
                final Set pending = (Set) this.thirdCapture;
                final SnapshotStateList listeners = (SnapshotStateList) this.fourthCapture;
                final TextFieldState inputState = (TextFieldState) this.fifthCapture;
                final ColumnScope layoutScope = (ColumnScope) scope;
                final Composer composer = (Composer) composerObj;
                final int changed = (Integer) changedObj;
                layoutScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // members is copied to a list for the comparison below; an empty set leaves
                    // alreadyMember false.
                    final List memberList = ListUtils.toList((Iterable) members);
                    String trimmed = StringUtils.trim(query).toString();
                    String supportingText = null;
                    // true when the trimmed query matches an existing member
                    boolean alreadyMember;
                    // The labeled blocks set alreadyMember to true only on a match. A null or
                    // empty trimmed query, an empty member list or no match all fall through to
                    // false. Example: the query "  Abc " trims to "Abc", which is compared with
                    // each member by textEquals.
                    found: {
                        notFound: {
                            if (trimmed != null) {
                                if (trimmed.length() <= 0) {
                                    trimmed = null;
                                }
                                if (trimmed != null && !memberList.isEmpty()) {
                                    final Iterator iterator = memberList.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break notFound;
                                        }
                                    } while (!StringUtil.textEquals((String) iterator.next(), trimmed));
                                    alreadyMember = true;
                                    break found;
                                }
                            }
                        }
                        alreadyMember = false;
                    }
                    // Locale.ROOT keeps the lowercase conversion independent of the device locale,
                    // so "  Abc " becomes the key "abc".
                    final Locale locale = Locale.ROOT;
                    // The lookup key comes from the trimmed query, like the membership check
                    // above. The pending lookup, names and the candidate all use this key.
                    final String key = Normalizer.lowercase(locale, StringUtils.trim(query).toString(), locale);
                    // pending is searched with the lowercased key, so only a lowercase entry can
                    // match a mixed-case query.
                    final boolean isPending = pending.contains(key);
                    final AccountRepository repository = this.session;
                    final String displayName = repository.resolveDisplayName3(key);
                    // The candidate is rebuilt on every run of this body, and changedInstance on
                    // it decides whether the remembered effect and click lambda below are
                    // recreated.
                    final MemberCandidate candidate = new MemberCandidate(key, displayName, repository.resolveNpubCached(key),
                            null, null, null, null, false, 248);
                    final boolean first = this.firstFlag;
                    final boolean second = this.secondFlag;
                    // The effect runs only when firstFlag is set, secondFlag is clear, and the key
                    // is neither a current member nor pending; a pending key, for example, takes
                    // the empty group below instead.
                    if (first && !second && !alreadyMember && !isPending) {
                        composer.startReplaceGroup(1244301686);
                        final boolean invalid = composer.changedInstance(pending) | composer.changed(listeners)
                                | composer.changed(inputState) | composer.changedInstance(candidate);
                        // rememberedValue returns empty the first time this slot is reached, which
                        // forces creation; after that the stored worker is reused until pending,
                        // listeners, inputState or candidate changes.
                        Object effect = composer.rememberedValue();
                        if (invalid || effect == empty) {
                            final WorkerCoroutine worker = new WorkerCoroutine(candidate, pending, listeners, inputState, null, (byte) 4);
                            composer.updateRememberedValue(worker);
                            effect = worker;
                        }
                        ChatSupport.launchEffect((Function2) effect, composer, key);
                        composer.endReplaceGroup();
                    } else {
                        // This empty group with its own key keeps the branch without an effect
                        // distinct from the effect branch.
                        composer.startReplaceGroup(1244468900);
                        composer.endReplaceGroup();
                    }
                    // supportingText ends up as the formatted already-in-group message, as the
                    // abbreviated key when that is not blank, or as null otherwise.
                    if (alreadyMember) {
                        composer.startReplaceGroup(1244657969);
                        supportingText = NotificationUiHelpers.getFormattedStringRes(R.string.add_member_already_in_group,
                                new Object[]{displayName}, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1244809497);
                        composer.endReplaceGroup();
                        final String abbreviated = repository.abbreviate(key);
                        if (!StringUtils.isBlank(abbreviated)) {
                            supportingText = abbreviated;
                        }
                    }
                    final String contactName = repository.getContactName(key);
                    // The row is disabled when secondFlag is set or the key is already a member; a
                    // pending key alone does not disable it.
                    final boolean enabled = !second && !alreadyMember;
                    // Each rememberedValue call reads the next remembered slot in order, so these
                    // calls must keep their order and count across runs for each lambda to get
                    // back its own stored value.
                    final boolean clickInvalid = composer.changedInstance(pending) | composer.changed(listeners)
                            | composer.changed(inputState) | composer.changedInstance(candidate);
                    Object onClick = composer.rememberedValue();
                    if (clickInvalid || onClick == empty) {
                        final DispatchedLambda lambda = new DispatchedLambda(candidate, pending, listeners, inputState, (byte) 12);
                        composer.updateRememberedValue(lambda);
                        onClick = lambda;
                    }
                    final Function0 clickCallback = (Function0) onClick;
                    // The details action depends only on the repository and the candidate, so it
                    // is recreated only when one of those changes.
                    final boolean detailsInvalid = composer.changedInstance(repository) | composer.changedInstance(candidate);
                    Object onDetails = composer.rememberedValue();
                    if (detailsInvalid || onDetails == empty) {
                        onDetails = new ActionTask(repository, candidate, (byte) 15);
                        composer.updateRememberedValue(onDetails);
                    }
                    // The trailing content is a composable lambda that receives isPending and
                    // alreadyMember for the candidate shown in the row.
                    ChatComposablesKt.UserListItem(displayName, supportingText, key, contactName, null, false, null, null, enabled,
                            clickCallback, (Function0) onDetails, null,
                            ComposableLambdaFactory.create(1455408158, new MemberStatusLabel(isPending, alreadyMember, (byte) 1), composer),
                            composer, 0, 384, 2288);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                final String badgeLabel = (String) this.firstCapture;
                final MutableState firstState = (MutableState) this.secondCapture;
                final MutableState secondState = (MutableState) this.fourthCapture;
                final ChatController chatController = (ChatController) this.thirdCapture;
                final FlowHandler flowHandler = (FlowHandler) this.fifthCapture;
                final ColumnScope layoutScope = (ColumnScope) scope;
                final Composer composer = (Composer) composerObj;
                final int changed = (Integer) changedObj;
                layoutScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Emits three nested layout nodes: a full-width row with spacing of 8, a box
                    // inside it, and the clickable avatar box inside that. An optional badge box
                    // becomes a second child of the middle box.
                    final Modifier.Companion base = Modifier.Companion;
                    final Modifier rowModifier = Spacing.padding(Sizes.fillMaxWidth(base, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
                    final HorizontalBias2 startBias = ColorSchemes.startBias;
                    final MeasurePolicy rowPolicy = ColorProvider.measurePolicy(
                            Arrangement2.spacedBy(8.0F), startBias, composer, 48);
                    final int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    final Modifier rowMaterialized = UiUtils.materialize(composer, rowModifier);
                    Constants.nodeCompanion.getClass();
                    // Each node follows the same order: startNode, then createNode when inserting
                    // or useNode when reusing, then the measure policy, locals, key hash and
                    // modifier, and endNode only after its children are emitted.
                    composer.startNode();
                    final boolean inserting = composer.getInserting();
                    final Function0 factory = LayoutNodes.constructor;
                    if (inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    final Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    final Function2 setLocals = NodeSetters.setLocals;
                    NodeUpdater.set(setLocals, composer, rowLocals);
                    final Integer keyHash = rowKeyHash;
                    final Function2 setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
                    NodeUpdater.set(setCompositeKeyHash, composer, keyHash);
                    NodeUpdater.reconcile(composer);
                    final Function2 setModifier = NodeSetters.setModifier;
                    NodeUpdater.set(setModifier, composer, rowMaterialized);

                    final Alignment boxAlignment = ColorSchemes.boxAlignment;
                    final MeasurePolicy outerPolicy = BoxLayouts.measurePolicy(boxAlignment, false);
                    final int outerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                    final Modifier outerMaterialized = UiUtils.materialize(composer, base);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, outerPolicy);
                    NodeUpdater.set(setLocals, composer, outerLocals);
                    Normalizer.applyCompositeKeyHash(outerKeyHash, composer, setCompositeKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, outerMaterialized);

                    final RoundedCornerShape circle = ShapeValues.circle;
                    final Modifier clipped = UiUtils.clip(base, circle);
                    final boolean first = this.firstFlag;
                    final boolean second = this.secondFlag;
                    // The avatar is clickable when either flag is set; its label is the
                    // view-picture string when firstFlag is set and the image-search string
                    // otherwise.
                    final boolean clickEnabled = first || second;
                    final String clickLabel = NotificationUiHelpers.getStringRes(
                            first ? R.string.profile_view_picture : R.string.group_image_search_set, composer);
                    final Role role = fx7.box(0);
                    // The click action is rebuilt only when a flag changes; the two states are not
                    // compared, so a retained action keeps the states it was created with.
                    final boolean clickInvalid = composer.changed(first) | composer.changed(second);
                    final Object remembered = composer.rememberedValue();
                    Object onImageClick;
                    boolean showBadge;
                    if (!clickInvalid && remembered != empty) {
                        onImageClick = remembered;
                        // showBadge equals secondFlag on both paths; the else branch assigns it
                        // inside the constructor call.
                        showBadge = second;
                    } else {
                        onImageClick = new ImageClickAction((byte) 1, firstState, secondState, first, showBadge = second);
                        composer.updateRememberedValue(onImageClick);
                    }
                    final Modifier clickableImage = IntUtils.clickable(clipped, clickEnabled, clickLabel, role, (Function0) onImageClick, 8);
                    final MeasurePolicy imagePolicy = BoxLayouts.measurePolicy(boxAlignment, false);
                    final int imageKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap imageLocals = composer.getCurrentCompositionLocalMap();
                    final Modifier imageMaterialized = UiUtils.materialize(composer, clickableImage);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, imagePolicy);
                    NodeUpdater.set(setLocals, composer, imageLocals);
                    Normalizer.applyCompositeKeyHash(imageKeyHash, composer, setCompositeKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, imageMaterialized);
                    // The avatar is drawn at size 96 from the group record, the resolved image URL
                    // and the group's hex id, and it is the only child of the clickable box.
                    final AppGroupRecordFfi group = chatController.getGroup();
                    final String imagePath = chatController.resolveImageUrl(flowHandler);
                    final String groupIdHex = chatController.getGroup().getGroupIdHex();
                    GroupAvatars.render(this.session, group, imagePath, groupIdHex, 96.0F, null, null, composer, 24584, 96);
                    // Closes the clickable avatar box; the badge is emitted after it as a sibling
                    // inside the middle box.
                    composer.endNode();
                    if (showBadge) {
                        composer.startReplaceGroup(-1857866268);
                        // The badge is aligned within the middle box, offset by 6 on both axes,
                        // sized 36, clipped to a circle and filled with black at 0.62 alpha.
                        final Alignment badgeAlignment = ColorSchemes.badgeAlignment;
                        final Modifier badgeModifier = Backgrounds.background(
                                UiUtils.clip(Sizes.size(Offsets.offset(BoxScopes.INSTANCE.align(base, badgeAlignment), 6.0F, 6.0F), 36.0F), circle),
                                ColorValues.withAlpha(ColorValues.BLACK, 0.62F), SqlExecutor.defaultShape);
                        final Role badgeRole = fx7.box(0);
                        // Remembered without any change check, so the toggle created the first
                        // time the badge is composed is kept for as long as this group stays.
                        Object onBadgeClick = composer.rememberedValue();
                        if (onBadgeClick == empty) {
                            onBadgeClick = new StateToggleAction(secondState, (byte) 11);
                            composer.updateRememberedValue(onBadgeClick);
                        }
                        // Passes false where the avatar passes clickEnabled, and uses badgeLabel
                        // as its click label.
                        final Modifier clickableBadge = IntUtils.clickable(badgeModifier, false, badgeLabel, badgeRole, (Function0) onBadgeClick, 9);
                        final MeasurePolicy badgePolicy = BoxLayouts.measurePolicy(boxAlignment, false);
                        final int badgeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        final CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
                        final Modifier badgeMaterialized = UiUtils.materialize(composer, clickableBadge);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, badgePolicy);
                        NodeUpdater.set(setLocals, composer, badgeLocals);
                        Normalizer.applyCompositeKeyHash(badgeKeyHash, composer, setCompositeKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, badgeMaterialized);
                        final ImageVector icon = IconAssets.badgeIcon();
                        final long tint = ColorValues.WHITE;
                        IconView.render(icon, null, Sizes.size(base, 20.0F), tint, composer, 3504, 0);
                        // Ends the badge box, then the replace group that keeps the badge's slots
                        // apart from the empty branch.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // This empty group keeps the no-badge branch distinct from the badge
                        // branch.
                        composer.startReplaceGroup(-1856706341);
                        composer.endReplaceGroup();
                    }
                    // These two endNode calls close the middle box and then the row, matching the
                    // first two startNode calls of this body.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
