/*
 * Compose screens and helpers for forwarding messages and for the long-press message action menu.
 * ShowForwardSheetHost keeps a nullable draft in remembered state, fills it from a launched
 * effect, and while a draft exists passes its entries, ids and a close callback to
 * ShowGroupMembers. ShowGroupMembers remembers a forward id, a selection state and the dismiss,
 * selection and submit callbacks, then hands them to ForwardScreenUtils.forwardSheet.
 * ShowForwardProgress and ShowForwardStatus turn progress states into localized text.
 * ShowMessageActionsMenu builds the visible actions from flags, sizes the menu from measured
 * labels and shows it through ModalBottomSheets.show. Each composable opens a restart group, folds
 * its arguments into dirty bits, skips when nothing changed, and registers a lambda that re-runs
 * it with the same arguments.
 */
package unnamed;

import unnamed.MessageMenuActions.MessageAction;
import androidx.compose.foundation.layout.PaddingValues;

import dev.ipf.marmotkit.AppGroupMemberRecordFfi;
import dev.ipf.marmotkit.AppGroupRecordFfi;
import dev.ipf.marmotkit.ChatListRowFfi;
import dev.ipf.whitenoise.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.shape.RoundedCornerShape;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ProvidableCompositionLocal;
import java.util.ListIterator;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.Density;
import androidx.compose.material3.ListItemColors;

public abstract class ForwardUiKt {

    /**
     * Draws a 48 dp clickable circle that centers a 40 dp filled circle; the content lambda
     * receives the seed. The 4 dp difference leaves a ring of the outer box around the inner
     * surface, and the whole 48 dp area takes the click.
     */
    public static final void ShowAvatar(String seed, Function0 onClick, Modifier modifier, Composer composer, int changedFlags) {
        composer.startRestartGroup(1877283471);
        // Each argument owns a 3-bit slot in dirty, starting at bit 1: the low step (2, 16, 128)
        // means "same as last time" and the high step (4, 32, 256) means "changed". These bits are
        // OR-ed onto the caller's changedFlags, so a caller that already set a slot can force a
        // changed state.
        int dirty = changedFlags | (composer.changed(seed) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        // 0x93 keeps bit 0 plus the low bit of each of the three slots. When the result is exactly
        // 146 (2|16|128), every argument reported unchanged, and shouldExecute can skip the body
        // unless bit 0 forces it to run.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier sized = SizeModifiers.size(modifier, 48.0F);
            RoundedCornerShape circle = ShapeDefaults.CIRCLE;
            // The shape is applied before clickable, so the press area and its indication follow
            // the circle rather than the square 48 dp bounds.
            Modifier clickableModifier = IntUtils.clickable(UiUtils.withCorners(sized, circle), false, null, null, onClick, 15);
            // The box centers its single child, which places the 40 dp surface in the middle of
            // the 48 dp area.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(ColorSchemes.CENTER, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = UiUtils.withComposedModifierGroup(composer, clickableModifier);
            Constants.Node.getClass();
            // A layout node is created on the first composition (getInserting) and reused on later
            // ones. The updateIfChanged calls that follow then write the measure policy, locals,
            // key hash and modifier only when they differ from the stored values.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeKeys.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            CoroutineTimeouts.updateIfChanged(ComposeNodeKeys.MEASURE_POLICY, composer, measurePolicy);
            CoroutineTimeouts.updateIfChanged(ComposeNodeKeys.LOCAL_MAP, composer, currentCompositionLocalMap);
            Integer keyHash = compositeKeyHash;
            CoroutineTimeouts.updateIfChanged(ComposeNodeKeys.COMPOSITE_KEY_HASH, composer, keyHash);
            CoroutineTimeouts.applyEmptyUpdate(composer);
            CoroutineTimeouts.updateIfChanged(ComposeNodeKeys.MODIFIER, composer, materializedModifier);
            // The inner surface uses the theme's primary color and a border resolved from
            // CompositionDefaults. Its content is a composable lambda built around seed, so a new
            // seed produces new content.
            SurfaceBox2.surface(SizeModifiers.size(Modifier.Companion, 40.0F), circle,
                    ((ThemeHolder) composer.consume(ComposeLocals.THEME)).colors.primary, 0L, 0.0F, 0.0F,
                    CompositionDefaults.resolveBorder(1, composer),
                    ComposableLambdaFactory.composableLambda(-621381584, new ComposeSwitchLambda(seed, (byte) 7), composer),
                    composer, 12582918, 56);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this call can be recomposed on its own. The
        // lambda re-enters ShowAvatar with the original changedFlags rather than dirty, so the
        // comparisons run again on the next pass.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsScreenLambda(seed, onClick, modifier, changedFlags, (byte) 3));
        }
    }

    /**
     * Prepares the state and callbacks for one forward sheet and passes them to
     * ForwardScreenUtils.forwardSheet. A null or defaulted forwardDraft starts a fresh session. A
     * non-null draft supplies the session id, caption and initial recipients. Bit 0x20 of
     * defaultFlags marks the draft as defaulted.
     */
    public static final void ShowGroupMembers(AccountManager accountManager, List entries, String groupId, String messageId,
            Function0 onDismiss, ForwardDraft forwardDraft, Composer composer, int changedFlags, int defaultFlags) {
        ForwardDraft currentDraft = forwardDraft;
        // getClass on a null reference throws NullPointerException, so a null messageId or
        // onDismiss fails here before any group is opened.
        messageId.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-810615198);
        int dirty;
        // A slot that changedFlags already fills is taken as given. Otherwise the argument is
        // compared: bit 8 (and 0x40 for entries) selects changedInstance, which compares by
        // reference, over changed, which compares by equality.
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composer.changed(accountManager) : composer.changedInstance(accountManager)) ? 4 : 2)
                    | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ((changedFlags & 0x40) == 0 ? composer.changed(entries) : composer.changedInstance(entries)) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(groupId) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(messageId) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        // When the draft is defaulted its slot is set to 0x30000, which carries no changed state.
        // The draft then counts as settled and is never compared.
        int draftDefaulted = defaultFlags & 0x20;
        int draftBits = 196608;
        if (draftDefaulted == 0) {
            if ((0x30000 & changedFlags) == 0) {
                draftBits = ((0x40000 & changedFlags) == 0 ? composer.changed(forwardDraft) : composer.changedInstance(forwardDraft))
                        ? 131072 : 65536;
                dirty |= draftBits;
            }
        } else {
            dirty |= draftBits;
        }
        boolean alwaysTrue = true;
        // The mask covers six slots. 74898 is the "all unchanged" pattern, so the body is skipped
        // only when every argument reported same and bit 0 is clear.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // A defaulted draft is replaced by null here, so every use below, and the restart
            // lambda, sees no draft.
            if (draftDefaulted != 0) {
                currentDraft = null;
            }
            // messageIdChanged is 1 only when the messageId slot holds the changed value 2048,
            // which is how a new message starts a new forward id.
            int messageIdBits = dirty & 0x1c00;
            int messageIdChanged = messageIdBits == 2048 ? 1 : 0;
            Object rememberedId = composer.rememberedValue();
            Object empty = EmptySlot.VALUE;
            // The forward id is chosen on first composition and again whenever messageId changes.
            // The draft's id is reused when present; otherwise a random UUID is generated. For
            // example, a restored draft with id "d1" keeps "d1" across recompositions until
            // messageId changes, when the id is chosen again by the same rule.
            if (messageIdChanged != 0 || rememberedId == empty) {
                String id;
                if (currentDraft == null || (id = currentDraft.id) == null) {
                    id = UUID.randomUUID().toString();
                    id.getClass();
                }
                rememberedId = id;
                composer.updateRememberedValue(rememberedId);
            }
            String forwardId = (String) rememberedId;
            // The selection state is created once, holding ConversationSortMode.DEFAULT. It is
            // never re-keyed, so it survives changes of group, entries or forward id for as long
            // as this call stays in the composition.
            Object rememberedSelection = composer.rememberedValue();
            if (rememberedSelection == empty) {
                rememberedSelection = MutableState2_factory.wrap(ConversationSortMode.DEFAULT);
                composer.updateRememberedValue(rememberedSelection);
            }
            MutableState selection = (MutableState) rememberedSelection;
            int accountBits = dirty & 0xe;
            // The dismiss callback is rebuilt when accountManager changes (slot value 4, or an
            // instance change when bit 8 asks for reference comparison), when the forward id
            // changes, or when onDismiss's slot reports changed (16384). The bitwise OR evaluates
            // every changed call, so each remembered comparison slot is always read.
            boolean dismissChanged = (accountBits == 4 || (dirty & 8) != 0 && composer.changedInstance(accountManager))
                    | composer.changed(forwardId) | (dirty & 0xe000) == 16384;
            Object rememberedDismiss = composer.rememberedValue();
            if (dismissChanged || rememberedDismiss == empty) {
                rememberedDismiss = new DispatchAction(accountManager, forwardId, onDismiss, (byte) 18);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Function0 dismissCallback = (Function0) rememberedDismiss;
            // size counts every entry, including those that are not MediaPayload. attachmentCount
            // adds the sizes of the entries lists of MediaPayload items only. A null list counts
            // as zero.
            int size = entries.size();
            Iterator iterator = entries.iterator();
            int attachmentCount = 0;
            // For example, entries of [MediaPayload with 3 items, a non-media entry, MediaPayload
            // with 2 items] give size 3 and attachmentCount 5.
            while (iterator.hasNext()) {
                Object entry = iterator.next();
                MediaPayload reactionSource;
                if (entry instanceof MediaPayload) {
                    reactionSource = (MediaPayload) entry;
                } else {
                    reactionSource = null;
                }
                ArrayList items;
                int itemCount;
                if (reactionSource != null && (items = reactionSource.entries) != null) {
                    itemCount = items.size();
                } else {
                    itemCount = 0;
                }
                attachmentCount += itemCount;
            }
            int groupIdBits = dirty & 0x380;
            boolean groupIdChanged = groupIdBits == 256;
            boolean accountChanged = accountBits == 4 || (dirty & 8) != 0 && composer.changedInstance(accountManager);
            int entriesBits = dirty & 0x70;
            // The selection callback depends on groupId, accountManager, entries and the forward
            // id, so any of these changing rebuilds it with the current selection state.
            boolean selectionChanged = groupIdChanged | accountChanged
                    | (entriesBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(entries)) | composer.changed(forwardId);
            Object rememberedSelectionCallback = composer.rememberedValue();
            String rememberedKey;
            // rememberedKey is assigned the forward id in both branches, so the submit check below
            // reads the same forward id whether or not the callback was rebuilt.
            if (!selectionChanged && rememberedSelectionCallback != empty) {
                rememberedKey = forwardId;
            } else {
                rememberedSelectionCallback = new SettingsScreenLambdaA(groupId, accountManager, entries, rememberedKey = forwardId, selection);
                composer.updateRememberedValue(rememberedSelectionCallback);
            }
            EffectCallback selectionCallback = (EffectCallback) rememberedSelectionCallback;
            // Caption and recipients come only from a draft. With no draft, or a draft whose
            // recipients are null, the sheet starts with no caption and an empty recipient list.
            String caption = currentDraft != null ? currentDraft.caption : null;
            List recipients;
            if (currentDraft != null) {
                recipients = currentDraft.recipients;
            } else {
                recipients = null;
            }
            List initialRecipients = recipients == null ? EmptyList.INSTANCE : recipients;
            // The submit callback uses the widest key set: groupId, accountManager, forward id,
            // messageId and entries. alwaysTrue only turns the entries test into a boolean. The
            // selection state is captured by reference and is not part of the key.
            boolean submitChanged = groupIdBits == 256 | (accountBits == 4 || (dirty & 8) != 0 && composer.changedInstance(accountManager))
                    | composer.changed(rememberedKey) | messageIdBits == 2048
                    | (entriesBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(entries)) ? false : alwaysTrue);
            Object rememberedSubmit = composer.rememberedValue();
            if (submitChanged || rememberedSubmit == empty) {
                SettingsScreenLambdaB submit = new SettingsScreenLambdaB(groupId, accountManager, rememberedKey, messageId, entries, selection, (byte) 7);
                composer.updateRememberedValue(submit);
                rememberedSubmit = submit;
            }
            // The flags reuse this call's slots in the callee's positions. accountBits stay in
            // slot 0, messageIdBits stay in slot 3, and groupId's slot (bits 7-9) is shifted by 6
            // into slot 4 (bits 13-15), matching groupId's fifth position. The 8 asks forwardSheet
            // to compare accountManager by reference.
            ForwardScreenUtils.forwardSheet(accountManager, size, attachmentCount, messageId, groupId, dismissCallback, selectionCallback,
                    caption, initialRecipients, (SubmitCallback) rememberedSubmit, null, null, composer,
                    8 | accountBits | messageIdBits | dirty << 6 & 0xe000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets currentDraft, which is already null when the draft was
            // defaulted, together with the original flags. A re-run therefore takes the same
            // defaulting path.
            scope.updateScope(new EditorConfig(accountManager, entries, groupId, messageId, onDismiss, currentDraft, changedFlags, defaultFlags));
        }
    }

    /**
     * Returns the localized text for a forward block reason, chosen by the enum's ordinal. Each
     * ordinal 0 through 6 reads its string inside its own group key. Any other ordinal throws
     * through HashCombiner.illegalState, and a null reason fails at getClass.
     */
    public static final String forwardBlockedReason(ForwardBlockReason forwardBlockReason, Composer composer) {
        forwardBlockReason.getClass();
        int groupKey;
        int resId;
        switch (forwardBlockReason.ordinal()) {
            case 0:
                groupKey = 1674872464;
                resId = R.string.forward_blocked_unsupported;
                break;
            case 1:
                groupKey = 1674853132;
                resId = R.string.forward_blocked_pending;
                break;
            case 2:
                groupKey = 1674856267;
                resId = R.string.forward_blocked_failed;
                break;
            case 3:
                groupKey = 1674859470;
                resId = R.string.forward_blocked_malformed;
                break;
            case 4:
                groupKey = 1674862700;
                resId = R.string.forward_blocked_expired;
                break;
            case 5:
                groupKey = 1674866000;
                resId = R.string.forward_blocked_unavailable;
                break;
            case 6:
                groupKey = 1674869391;
                resId = R.string.forward_blocked_restricted;
                break;
            default:
                throw HashCombiner.illegalState(1674851700, composer, false);
        }
        // The string is read inside a group keyed per branch, so switching reasons swaps groups
        // instead of reusing one slot for different resources.
        return StringFormatter.stringInGroup(composer, groupKey, resId, composer, false);
    }

    /**
     * Resolves a chat's display title. The custom path runs only when str is non-null and differs
     * from the active account's id. That path prefers the item's own title; otherwise
     * ChatEditPolicy.resolveTitle builds one from the group, the other member, the member count
     * and a name lookup bound to str. A null str or the active account's id falls back to
     * ChatTitleResolver.defaultTitle.
     */
    public static final String resolveChatTitle(ChatListItem chatListItem, AccountManager accountManager, String str, FlowHandler chatLabels) {
        chatListItem.getClass();
        if (str != null && !str.equals(accountManager.activeAccountIdHex())) {
            // getTitle is called again after the null check. If the second call returns null, the
            // empty string is returned instead of null.
            if (chatListItem.getTitle() != null) {
                String title = chatListItem.getTitle();
                return title == null ? "" : title;
            }
            AppGroupRecordFfi group = chatListItem.group;
            String otherMember = chatListItem.presentationOtherMemberAccount;
            int memberCount = chatListItem.presentationMemberCount;
            DisplayNameLookup displayNameLookup = new DisplayNameLookup(accountManager, str, (byte) 3);
            ChatListRowFfi projection = chatListItem.projection;
            // The conversation kind is passed only when a projection row exists; otherwise
            // resolveTitle receives null for it.
            return ChatEditPolicy.resolveTitle(group, otherMember, memberCount, displayNameLookup, chatLabels,
                    projection != null ? projection.getConversationKind() : null, chatListItem.presentationActiveAccountIsSoleMember);
        }
        return ChatTitleResolver.defaultTitle(chatListItem, accountManager, chatLabels);
    }

    /**
     * Finds the account id of the one other person in a chat, or null. For a group pending
     * confirmation, a non-blank welcomer id wins, then a non-blank other-member id. For any other
     * group the first step yields null. If still null, the other member is used only when it is
     * non-null, the group name passes ChatEditPolicy.isValidName and the member count is exactly
     * 2.
     */
    public static final String resolveOtherMemberId(ChatListItem chatListItem) {
        AppGroupRecordFfi appGroupRecordFfi = chatListItem.group;
        String otherMember = chatListItem.presentationOtherMemberAccount;
        int memberCount = chatListItem.presentationMemberCount;
        // The group's fields are read before this check, and a null group throws here.
        appGroupRecordFfi.getClass();
        String welcomerAccountIdHex;
        // The labelled block lets a non-blank welcomer id leave at once with break resolve. A
        // blank welcomer id is first set to null, so it falls through to the other-member test.
        resolve: {
            if (appGroupRecordFfi.getPendingConfirmation()) {
                welcomerAccountIdHex = appGroupRecordFfi.getWelcomerAccountIdHex();
                if (welcomerAccountIdHex != null) {
                    if (StringUtils.isBlank(welcomerAccountIdHex)) {
                        welcomerAccountIdHex = null;
                    }
                    if (welcomerAccountIdHex != null) {
                        break resolve;
                    }
                }
                if (otherMember != null && !StringUtils.isBlank(otherMember)) {
                    welcomerAccountIdHex = otherMember;
                } else {
                    welcomerAccountIdHex = null;
                }
            } else {
                welcomerAccountIdHex = null;
            }
        }
        // For example, a group not pending confirmation, with a valid name, two members and other
        // member "ab" returns "ab". The same group with three members returns null.
        if (welcomerAccountIdHex == null) {
            if (otherMember != null && ChatEditPolicy.isValidName(appGroupRecordFfi.getName()) && memberCount == 2) {
                return otherMember;
            }
            return null;
        }
        return welcomerAccountIdHex;
    }

    /**
     * Builds a comma-separated list of the other members' names, only for chats where
     * resolveOtherMemberId finds no single other person. It returns null for one-to-one chats, a
     * missing member snapshot, or when every name is blank.
     */
    public static final String resolveMemberNames(ChatListItem chatListItem, String str, kotlin.jvm.functions.Function1 nameLookup) {
        if (resolveOtherMemberId(chatListItem) == null) {
            ListWrapper listWrapper = chatListItem.memberSnapshot;
            if (listWrapper != null) {
                Iterable iterable = listWrapper.items;
                if (iterable != null) {
                    ArrayList arrayList = new ArrayList<>();
                    // Members whose id matches str are removed, per StringUtil.isSameId, so the
                    // viewer's own account is left out of the list.
                    for (Object member : iterable) {
                        if (!StringUtil.isSameId(((AppGroupMemberRecordFfi) member).getMemberIdHex(), str)) {
                            arrayList.add(member);
                        }
                    }
                    ArrayList arrayList2 = new ArrayList<>(CollectionUtils2.capacityOf(arrayList, 10));
                    int size = arrayList.size();
                    int index = 0;
                    int memberIndex = 0;
                    while (memberIndex < size) {
                        Object member = arrayList.get(memberIndex);
                        memberIndex++;
                        // Each remaining member's id goes through nameLookup in snapshot order.
                        // Blank results are dropped next, so a member with no name takes no place
                        // in the list.
                        arrayList2.add((String) nameLookup.invoke(((AppGroupMemberRecordFfi) member).getMemberIdHex()));
                    }
                    ArrayList arrayList3 = new ArrayList<>();
                    int nameCount = arrayList2.size();
                    while (index < nameCount) {
                        Object name = arrayList2.get(index);
                        index++;
                        if (!StringUtils.isBlank((String) name)) {
                            arrayList3.add(name);
                        }
                    }
                    // At most the first six non-blank names are joined with ", ". For example,
                    // eight members, one of them the viewer and one with a blank name, give six
                    // names. Nine usable names would be cut to the first six.
                    String strJoinToString = ListUtils.joinToString(ListUtils.take(arrayList3, 6), ", ", null, null, null, 62);
                    if (!StringUtils.isBlank(strJoinToString)) {
                        return strJoinToString;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Adds a SegmentLine to retryingFetcher describing how the text of before and after relates,
     * based on the line layout stored in holder. More than one line gives a single segment from
     * offset 0 covering both full texts, with merge forced to false. Exactly one line gives a
     * segment only when one of its ranges is non-empty. Zero lines add nothing.
     */
    public static final void addLineSegment(RetryingFetcher retryingFetcher, LineRun before, LineRun after, ValueHolder holder, boolean merge) {
        LineLayout lineLayout = (LineLayout) holder.getValue();
        int i = lineLayout.lineCount;
        if (i > 1) {
            retryingFetcher.add(new SegmentLine(0, before.text.toString(), after.text.toString(), before.lineHeight, after.lineHeight, 0L, false, 32));
            return;
        }
        if (i == 1) {
            // The first line's start/end range and its startOffset/endOffset range are each packed
            // into one long by IntUtils.packRange. The second range is read through a fresh
            // holder.getValue() call.
            Segment first = (Segment) lineLayout.lines[0];
            long jPackRange = IntUtils.packRange(first.start, first.end);
            Segment firstAgain = (Segment) ((LineLayout) holder.getValue()).lines[0];
            long jPackRange2 = IntUtils.packRange(firstAgain.startOffset, firstAgain.endOffset);
            // A segment is added unless both ranges are collapsed. Its start is the first range's
            // start, and its texts are cut from before and after by the matching range. Only this
            // path passes the caller's merge flag.
            if (!FlagsKt.isCollapsed(jPackRange) || !FlagsKt.isCollapsed(jPackRange2)) {
                retryingFetcher.add(new SegmentLine(FlagsKt.rangeStart(jPackRange), IntUtils.substringOf(jPackRange, before),
                        IntUtils.substringOf(jPackRange2, after), before.lineHeight, after.lineHeight, 0L, merge, 32));
            }
        }
    }
    /**
     * Shows the overall forward progress: a summary line, a progress bar with a count while
     * attachments are being prepared, and a list of up to 280 dp built from the state and map.
     * status and totalAttachments are read before any null check, so a null state throws before
     * the map check runs.
     */
    public static final void ShowForwardProgress(ConversationState conversationState, Map map, Modifier modifier, Composer composer, int changedFlags) {
        int totalAttachments = conversationState.totalAttachments;
        ConversationStatus status = conversationState.status;
        map.getClass();
        composer.startRestartGroup(1959827051);
        int dirty = changedFlags | (composer.changed(conversationState) ? 4 : 2) | (composer.changed(map) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Summary by status ordinal: 2 gives a plural "completed" string keyed on sentCount(),
            // 3 gives a partial string with sentCount() and the attachments size, 4 a failure
            // summary, 5 cancelling, 6 cancelled, and any other ordinal the generic progress
            // title. For example, ordinal 3 with 4 sent of 6 attachments formats the partial
            // string with 4 and 6.
            int ordinal = status.ordinal();
            String summary;
            if (ordinal != 2) {
                if (ordinal != 3) {
                    int groupKey;
                    int resId;
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                groupKey = -2096814790;
                                resId = R.string.forward_progress_title;
                            } else {
                                groupKey = -2096819755;
                                resId = R.string.forward_cancelled;
                            }
                        } else {
                            groupKey = -2096816842;
                            resId = R.string.forward_cancelling;
                        }
                    } else {
                        groupKey = -2096822790;
                        resId = R.string.forward_failed_summary;
                    }
                    summary = StringFormatter.stringInGroup(composer, groupKey, resId, composer, false);
                } else {
                    // The formatted branches use replace groups, so switching between a formatted
                    // and a plain string does not misalign the remembered slots that follow.
                    composer.startReplaceGroup(-2096829764);
                    summary = NotificationUiHelpers.getFormattedStringRes(R.string.forward_partial_summary,
                            new Object[]{conversationState.sentCount(), conversationState.attachments.size()}, composer);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-2096838455);
                summary = NotificationUiHelpers.getQuantityStringRes(R.plurals.forward_completed_summary, conversationState.sentCount(),
                        new Object[]{conversationState.sentCount()}, composer);
                composer.endReplaceGroup();
            }
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // The column stacks its children with 12 dp spacing and starts each at the start edge,
            // across the full width of modifier.
            MeasurePolicy columnMeasurePolicy = ColorProvider.createPolicy(
                    Arrangement2.spacedBy(12.0F), ColorSchemes.START, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = UiUtils.withComposedModifierGroup(composer, fullWidth);
            Constants.Node.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeKeys.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            CoroutineTimeouts.updateIfChanged(ComposeNodeKeys.MEASURE_POLICY, composer, columnMeasurePolicy);
            CoroutineTimeouts.updateIfChanged(ComposeNodeKeys.LOCAL_MAP, composer, currentCompositionLocalMap);
            Integer keyHash = compositeKeyHash;
            CoroutineTimeouts.updateIfChanged(ComposeNodeKeys.COMPOSITE_KEY_HASH, composer, keyHash);
            CoroutineTimeouts.applyEmptyUpdate(composer);
            CoroutineTimeouts.updateIfChanged(ComposeNodeKeys.MODIFIER, composer, materializedModifier);
            ProvidableCompositionLocal themeKey = ComposeLocals.THEME;
            TextStyle bodySmall = ((ThemeHolder) composer.consume(themeKey)).typography.bodySmall;
            Modifier.Companion root = Modifier.Companion;
            Modifier titlePadding = PaddingModifiers.paddingSymmetric(root, 16.0F, 0.0F, 2);
            // This semantics lambda takes no arguments, so it is created once and kept for the
            // life of this call.
            Object rememberedSemantics = composer.rememberedValue();
            Object empty = EmptySlot.VALUE;
            if (rememberedSemantics == empty) {
                rememberedSemantics = new SemanticsLambda((byte) 27);
                composer.updateRememberedValue(rememberedSemantics);
            }
            TextComposables.text(summary, ModifierExtensions.applyContentModifierWithFlag(titlePadding, false, (ValueCallback) rememberedSemantics),
                    0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 0, 0, 131068);
            int notChanged;
            // The progress bar and "preparing" text appear only while preparing with at least one
            // attachment. A total of zero shows neither, which keeps the count text from ever
            // reading "0 of 0".
            if (status == ConversationStatus.Preparing && totalAttachments > 0) {
                composer.startReplaceGroup(632314496);
                // The progress source is rebuilt when conversationState's slot reports changed
                // (4), so the bar reads the current state's counts.
                int stateChanged = (dirty & 0xe) == 4 ? 1 : 0;
                Object rememberedProgress = composer.rememberedValue();
                if (stateChanged != 0 || rememberedProgress == empty) {
                    rememberedProgress = new FlushTask(conversationState, (byte) 18);
                    composer.updateRememberedValue(rememberedProgress);
                }
                PlayerSetup.progress((Function0) rememberedProgress,
                        PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(root, 1.0F), 16.0F, 0.0F, 2),
                        0L, 0L, 0, 0.0F, null, composer, 0);
                // The counter reads preparedAttachments over totalAttachments. For example, 2 of 5
                // prepared formats the string with 2 and 5.
                String preparingText = NotificationUiHelpers.getFormattedStringRes(R.string.forward_preparing_attachments,
                        new Object[]{conversationState.preparedAttachments, totalAttachments}, composer);
                TextStyle labelSmall = ((ThemeHolder) composer.consume(themeKey)).typography.labelSmall;
                long textColor = ((ThemeHolder) composer.consume(themeKey)).colors.surface;
                TextComposables.text(preparingText, PaddingModifiers.paddingSymmetric(root, 16.0F, 0.0F, 2), textColor, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, labelSmall, composer, 0, 0, 131064);
                notChanged = 0;
                composer.endReplaceGroup();
            } else {
                // The empty replace group keeps the group structure the same whether or not the
                // progress block is shown.
                notChanged = 0;
                composer.startReplaceGroup(633065037);
                composer.endReplaceGroup();
            }
            // The list fills the width but grows no taller than 280 dp. Longer content stays
            // within that height and gets 4 dp of bottom padding.
            Modifier listModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(root, 1.0F), 0.0F, 280.0F, 1);
            PaddingValues listPadding = PaddingModifiers.paddingValues(0.0F, 0.0F, 0.0F, 4.0F, 7);
            // The list content is rebuilt when either the state (slot value 4) or the map (slot
            // value 32) changed. notChanged is 0 on both paths above.
            int listChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : notChanged);
            Object rememberedList = composer.rememberedValue();
            if (listChanged != 0 || rememberedList == empty) {
                rememberedList = new MultiCaseFunction2(conversationState, map, (byte) 6);
                composer.updateRememberedValue(rememberedList);
            }
            ComposableLambdaFactory.card(listModifier, null, listPadding, null, null, null, false, null, (ValueCallback) rememberedList,
                    composer, 390, 506);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsScreenLambda(conversationState, map, modifier, changedFlags, (byte) 4));
        }
    }

    /**
     * Shows one target's forward status as a list item: str as the headline, a status line derived
     * from the phase, and trailing content built from the progress object. The status text also
     * feeds a semantics lambda, so it is rebuilt whenever the text changes.
     */
    public static final void ShowForwardStatus(ForwardTargetProgress forwardTargetProgress, String str, Composer composer, int changedFlags) {
        composer.startRestartGroup(1080790350);
        int dirty = (composer.changed(forwardTargetProgress) ? 4 : 2) | changedFlags | (composer.changed(str) ? 32 : 16);
        // The mask covers bit 0 and the low bits of the two slots. 18 (2|16) means both arguments
        // reported unchanged.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            DeliveryStatus2 phase = forwardTargetProgress.phase;
            int totalMessages = forwardTargetProgress.totalMessages;
            int sentMessages = forwardTargetProgress.sentMessages;
            // Phase by ordinal: 0 waiting, 1 uploading with uploaded/total attachments, 2 sending
            // with sent/total messages, 3 sent, 4 failed with a stage-specific reason, 5
            // cancelled. Any other ordinal throws through HashCombiner.illegalState.
            int ordinal = phase.ordinal();
            String statusText;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    throw HashCombiner.illegalState(-742552794, composer, false);
                                }
                                composer.startReplaceGroup(-742531436);
                                // When cancelling after some messages went out, the cancelled
                                // label is wrapped in the "failed after partial" string with the
                                // counts. For example, 3 of 10 sent gives that string with the
                                // cancelled label, 3 and 10. With none sent, the plain cancelled
                                // label is used.
                                if (sentMessages > 0) {
                                    composer.startReplaceGroup(-1543610971);
                                    statusText = NotificationUiHelpers.getFormattedStringRes(R.string.forward_failed_after_partial,
                                            new Object[]{NotificationUiHelpers.getStringRes(R.string.forward_cancelled, composer), sentMessages,
                                                    totalMessages}, composer);
                                    composer.endReplaceGroup();
                                } else {
                                    statusText = StringFormatter.stringInGroup(composer, -1543311294, R.string.forward_cancelled, composer, false);
                                }
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1543149164);
                                ForwardFailureStage failureStage = forwardTargetProgress.failureStage;
                                // The failure stage goes through a mapping table, and a null stage
                                // becomes -1. -1 and mapped value 7 both show the preparing
                                // failure. Mapped values 1 through 6 pick upload, publish, too
                                // large, expired, session changed and preparation timeout. Any
                                // other value throws.
                                switch (failureStage == null ? -1 : ForwardUiWhenMappings.$EnumSwitchMapping$0[failureStage.ordinal()]) {
                                    case -1:
                                    case 7:
                                        statusText = StringFormatter.stringInGroup(composer, -742488481, R.string.forward_failed_preparing, composer, false);
                                        break;
                                    case 1:
                                        statusText = StringFormatter.stringInGroup(composer, -742512580, R.string.forward_failed_upload, composer, false);
                                        break;
                                    case 2:
                                        statusText = StringFormatter.stringInGroup(composer, -742509315, R.string.forward_failed_publish, composer, false);
                                        break;
                                    case 3:
                                        statusText = StringFormatter.stringInGroup(composer, -742505760, R.string.forward_payload_too_large, composer, false);
                                        break;
                                    case 4:
                                        statusText = StringFormatter.stringInGroup(composer, -742502371, R.string.forward_failed_expired, composer, false);
                                        break;
                                    case 5:
                                        statusText = StringFormatter.stringInGroup(composer, -742498843, R.string.forward_failed_session_changed, composer,
                                                false);
                                        break;
                                    case 6:
                                        statusText = StringFormatter.stringInGroup(composer, -742494039, R.string.forward_failed_preparation_timeout,
                                                composer, false);
                                        break;
                                    default:
                                        throw HashCombiner.illegalState(-742514437, composer, false);
                                }
                                // As with cancellation, a failure after some messages were sent
                                // wraps the stage text with sent and total counts. Otherwise the
                                // stage text stands alone, inside an empty group that keeps the
                                // structure stable.
                                if (sentMessages > 0) {
                                    composer.startReplaceGroup(-1542181592);
                                    statusText = NotificationUiHelpers.getFormattedStringRes(R.string.forward_failed_after_partial,
                                            new Object[]{statusText, sentMessages, totalMessages}, composer);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(-1541916635);
                                    composer.endReplaceGroup();
                                }
                                composer.endReplaceGroup();
                            }
                        } else {
                            statusText = StringFormatter.stringInGroup(composer, -742534957, R.string.forward_sent, composer, false);
                        }
                    } else {
                        composer.startReplaceGroup(-742541859);
                        statusText = NotificationUiHelpers.getFormattedStringRes(R.string.forward_sending_messages,
                                new Object[]{sentMessages, totalMessages}, composer);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-742549812);
                    statusText = NotificationUiHelpers.getFormattedStringRes(R.string.forward_uploading_attachments,
                            new Object[]{forwardTargetProgress.uploadedAttachments, forwardTargetProgress.totalAttachments}, composer);
                    composer.endReplaceGroup();
                }
            } else {
                statusText = StringFormatter.stringInGroup(composer, -742553194, R.string.forward_waiting, composer, false);
            }
            // The semantics lambda is keyed on the status text, so accessibility gets new text
            // each time the phase or counts change the string.
            boolean changed = composer.changed(statusText);
            Object rememberedSemantics = composer.rememberedValue();
            if (changed || rememberedSemantics == EmptySlot.VALUE) {
                rememberedSemantics = new ForwardStatusLambda(statusText, (byte) 29);
                composer.updateRememberedValue(rememberedSemantics);
            }
            ValueCallback semantics = (ValueCallback) rememberedSemantics;
            Modifier semanticsModifier = ModifierExtensions.applyContentModifierWithFlag(Modifier.Companion, false, semantics);
            int defaultFlags = ColorFactory.DEFAULT_FLAGS;
            ListItemColors colors = ColorFactory.colors(ColorUtils.DEFAULT_CONTAINER, composer);
            // The list item receives three composable lambdas: the headline built from str, the
            // supporting line from statusText, and trailing content from the whole progress
            // object, with colors from the default container color.
            ListItemComposable.render(ComposableLambdaFactory.composableLambda(-1137586900, new ComposeSwitchLambda(str, (byte) 8), composer),
                    semanticsModifier,
                    ComposableLambdaFactory.composableLambda(-620344657, new ComposeSwitchLambda(statusText, (byte) 9), composer),
                    ComposableLambdaFactory.composableLambda(-447930576, new AccountSettingsProvider(forwardTargetProgress, (byte) 14), composer),
                    null, colors, composer, 27654, 420);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda5(forwardTargetProgress, str, changedFlags));
        }
    }

    /**
     * Draws a full-width clickable chip whose height is at least minHeight. Its content shows
     * leadingIcon, label and subtitle, and selected chooses the container color. A null label or
     * onClick fails at getClass.
     */
    public static final void ShowActionChip(String label, String subtitle, ComposableLambdaImpl leadingIcon, Function0 onClick, Modifier modifier,
            boolean enabled, boolean selected, float minHeight, Composer composer, int changedFlags) {
        label.getClass();
        onClick.getClass();
        composer.startRestartGroup(535910654);
        // leadingIcon has no comparison of its own here. Its slot (bits 7-9) carries only what the
        // caller passed in changedFlags.
        int dirty = changedFlags | (composer.changed(label) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 2048 : 1024) | (composer.changed(modifier) ? 16384 : 8192)
                | (composer.changed(enabled) ? 131072 : 65536) | (composer.changed(selected) ? 1048576 : 524288)
                | (composer.changed(minHeight) ? 8388608 : 4194304);
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            // heightIn sets only a minimum, so content taller than minHeight still grows the chip.
            Modifier chipModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), minHeight, 0.0F, 2);
            PaddingValues contentPadding = PaddingModifiers.paddingValues(12.0F, 8.0F, 12.0F, 8.0F, 0);
            PaddingValues defaultPadding = ChipDefaults.CONTENT_PADDING;
            long containerColor;
            // A selected chip uses the scheme's secondaryContainer and an unselected one uses
            // surfaceContainer. Both reads sit in their own replace groups.
            if (selected) {
                composer.startReplaceGroup(921479509);
                containerColor = ColorSchemes.current(composer).secondaryContainer;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(921563953);
                containerColor = ColorSchemes.current(composer).surfaceContainer;
                composer.endReplaceGroup();
            }
            ChipColors chipColors = ChipDefaults.colors(0L, containerColor, ColorSchemes.current(composer).surface, composer, 5);
            ComposableLambdaImpl content = ComposableLambdaFactory.composableLambda(-136202885,
                    new ChipContentLambda(leadingIcon, label, subtitle, (byte) 14), composer);
            // Shifting by 9 moves onClick's slot (bits 10-12) into the callee's first slot.
            // Masking with 0x380 moves enabled's slot (bits 16-18) into bits 7-9, the third slot,
            // which matches the order onClick, modifier, enabled in ChipComposables.chip.
            int shifted = dirty >> 9;
            ChipComposables.chip(onClick, chipModifier, enabled, null, chipColors, contentPadding, content, composer,
                    shifted & 0x380 | (shifted & 0xe | 0x30c00000), 360);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChipRestartLambda(label, subtitle, leadingIcon, onClick, modifier, enabled, selected, minHeight, changedFlags));
        }
    }

    /**
     * Draws the 20 dp icon for a message action, chosen by ordinal. Only the ordinal is compared
     * for changes, so the same action value never triggers a redraw. Ordinals 5 and 6 share the
     * volume icon, so both speak actions look alike.
     */
    public static final void ShowActionIcon(MessageAction messageAction, Composer composer, int changedFlags) {
        composer.startRestartGroup(1549415874);
        int dirty = (composer.changed(messageAction.ordinal()) ? 4 : 2) | changedFlags;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ImageVector icon;
            switch (messageAction.ordinal()) {
                case 0:
                    icon = ReplyIcons.reply();
                    break;
                case 1:
                    icon = Longs.editIcon();
                    break;
                case 2:
                    icon = SelectIcons.select();
                    break;
                case 3:
                    icon = SelectTextIcons.selectText();
                    break;
                case 4:
                    icon = CopyIcons.copy();
                    break;
                case 5:
                case 6:
                    icon = AppGroupHelper.getVolumeUpIcon();
                    break;
                case 7:
                    icon = ForwardIcons.forward();
                    break;
                case 8:
                    icon = ShareIcons.share();
                    break;
                case 9:
                    icon = DownloadIconHelpers.downloadIcon();
                    break;
                case 10:
                    icon = SettingsScreensKt.getInfoIcon();
                    break;
                default:
                    Unreachable.fail();
                    return;
            }
            IconComposables.icon(icon, null, SizeModifiers.size(Modifier.Companion, 20.0F), 0L, composer, 432, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShowActionIconLambda(messageAction, changedFlags));
        }
    }

    /**
     * Shows the long-press menu for one message, or nothing when visible is false. The flags
     * decide which actions are listed and in what order. Labels are measured to size the menu, and
     * the row height depends on whether a forward block reason is shown. A MenuPositionProvider
     * places the menu around the anchor.
     */
    public static final void ShowMessageActionsMenu(boolean visible, ActionsState anchorState, Float anchorOffset, boolean preferAbove,
            boolean canReply, boolean showReactionBar, boolean canDelete, boolean canEdit, boolean canForward,
            ForwardBlockReason forwardBlockReason, boolean canSelect, boolean canCopy, boolean canSpeak, boolean hasCode,
            boolean canSelectText, boolean canShare, boolean canSave, boolean canShowInfo, List quickReactions, Callback onDismiss,
            ValueCallback onReaction, Callback onMoreReactions, Callback onReply, Callback onEdit, Callback onSelect,
            Callback onSelectText, Callback onCopy, Callback onSpeak, Callback onSpeakCode, Callback onForward, Callback onShare,
            Callback onSave, Callback onInfo, Callback onDelete, Composer composer, int changedFlags) {
        quickReactions.getClass();
        onDismiss.getClass();
        onReaction.getClass();
        onMoreReactions.getClass();
        onReply.getClass();
        onEdit.getClass();
        onSelect.getClass();
        onSelectText.getClass();
        onCopy.getClass();
        onSpeak.getClass();
        onSpeakCode.getClass();
        onSave.getClass();
        onInfo.getClass();
        onDelete.getClass();
        composer.startRestartGroup(1327507302);
        // The 34 arguments need four dirty ints, with ten 3-bit slots per int. dirty holds visible
        // through forwardBlockReason, dirty2 canSelect through onDismiss, dirty3 onReaction
        // through onForward, and dirty4 the last four callbacks. The block reason is compared by
        // ordinal, with null as -1.
        int dirty = changedFlags | (composer.changed(visible) ? 4 : 2) | (composer.changed(anchorState) ? 32 : 16);
        dirty |= composer.changed(anchorOffset) ? 256 : 128;
        dirty |= composer.changed(preferAbove) ? 2048 : 1024;
        dirty |= composer.changed(canReply) ? 16384 : 8192;
        dirty |= composer.changed(showReactionBar) ? 131072 : 65536;
        dirty |= composer.changed(canDelete) ? 1048576 : 524288;
        dirty |= composer.changed(canEdit) ? 8388608 : 4194304;
        dirty |= composer.changed(canForward) ? 67108864 : 33554432;
        dirty = (composer.changed(forwardBlockReason == null ? -1 : forwardBlockReason.ordinal()) ? 536870912 : 268435456) | dirty;
        int dirty2 = (composer.changed(canSelect) ? 4 : 2) | (composer.changed(canCopy) ? 32 : 16)
                | (composer.changed(canSpeak) ? 256 : 128) | (composer.changed(hasCode) ? 2048 : 1024)
                | (composer.changed(canSelectText) ? 16384 : 8192) | (composer.changed(canShare) ? 131072 : 65536)
                | (composer.changed(canSave) ? 1048576 : 524288) | (composer.changed(canShowInfo) ? 8388608 : 4194304)
                | (composer.changed(quickReactions) ? 67108864 : 33554432) | (composer.changedInstance(onDismiss) ? 536870912 : 268435456);
        int dirty3 = (composer.changedInstance(onReaction) ? 4 : 2) | (composer.changedInstance(onMoreReactions) ? 32 : 16)
                | (composer.changedInstance(onReply) ? 256 : 128) | (composer.changedInstance(onEdit) ? 2048 : 1024)
                | (composer.changedInstance(onSelect) ? 16384 : 8192) | (composer.changedInstance(onSelectText) ? 131072 : 65536)
                | (composer.changedInstance(onCopy) ? 1048576 : 524288) | (composer.changedInstance(onSpeak) ? 8388608 : 4194304)
                | (composer.changedInstance(onSpeakCode) ? 67108864 : 33554432)
                | (composer.changedInstance(onForward) ? 536870912 : 268435456);
        int dirty4 = (composer.changedInstance(onShare) ? 4 : 2) | (composer.changedInstance(onSave) ? 32 : 16)
                | (composer.changedInstance(onInfo) ? 256 : 128) | (composer.changedInstance(onDelete) ? 2048 : 1024);
        ActionsMenuRestartLambda restartLambda;
        ScopeUpdateScope scope;
        // The body is skipped only when all four dirty ints show every slot unchanged and bit 0
        // does not force a run.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x12492493) != 306783378
                || (dirty4 & 0x493) != 1170,
                dirty & 1)) {
            // A hidden menu emits nothing. It closes the restart group early and registers the
            // same restart lambda, so a later change to visible can still recompose this call.
            if (!visible) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restartLambda = new ActionsMenuRestartLambda(visible, anchorState, anchorOffset, preferAbove, canReply, showReactionBar,
                            canDelete, canEdit, canForward, forwardBlockReason, canSelect, canCopy, canSpeak, hasCode, canSelectText, canShare,
                            canSave, canShowInfo, quickReactions, onDismiss, onReaction, onMoreReactions, onReply, onEdit, onSelect,
                            onSelectText, onCopy, onSpeak, onSpeakCode, onForward, onShare, onSave, onInfo, onDelete, changedFlags, (byte) 0);
                    scope.updateScope(restartLambda);
                    return;
                }
                return;
            }
            ForwardBlockReason effectiveBlockReason = forwardBlockReason;
            AxisDensity density = new AxisDensity((Density) composer.consume(ComposeLocals_density.KEY));
            // Null and Unsupported both become null, so only other block reasons add the taller
            // row layout and get passed on to the menu.
            if (forwardBlockReason == null || forwardBlockReason == ForwardBlockReason.Unsupported) {
                effectiveBlockReason = null;
            }
            boolean showForward;
            // Forward is listed when forwarding is allowed or a non-Unsupported block reason
            // exists. MenuLayout receives both canForward and that reason, so the entry can appear
            // together with its reason.
            if (!canForward && effectiveBlockReason == null) {
                showForward = false;
            } else {
                showForward = true;
            }
            // The action list is rebuilt only when a flag it reads changes: canReply, canEdit,
            // canSelect, canCopy, canSpeak, hasCode, canSelectText, canShare, canSave,
            // canShowInfo, or the derived showForward.
            boolean actionsChanged = (0xe000 & dirty2) == 16384
                    | ((dirty & 0xe000) == 16384 | (dirty & 0x1c00000) == 8388608 | (dirty2 & 0xe) == 4) | (dirty2 & 0x70) == 32
                    | (dirty2 & 0x380) == 256 | (dirty2 & 0x1c00) == 2048 | composer.changed(showForward)
                    | (0x70000 & dirty2) == 131072 | (0x380000 & dirty2) == 1048576 | (dirty2 & 0x1c00000) == 8388608;
            Object rememberedActions = composer.rememberedValue();
            Object empty = EmptySlot.VALUE;
            if (actionsChanged || rememberedActions == empty) {
                // Actions are added in a fixed order: Reply, Edit, Select, SelectText, CopyText,
                // Speak, SpeakCodeLiterally, Forward, Share, Save, Info. For example, canReply,
                // canCopy, canSpeak and hasCode give Reply, CopyText, Speak, SpeakCodeLiterally.
                List actions = ArithmeticGuard.newList();
                if (canReply) {
                    actions.add(MessageAction.Reply);
                }
                if (canEdit) {
                    actions.add(MessageAction.Edit);
                }
                if (canSelect) {
                    actions.add(MessageAction.Select);
                }
                if (canSelectText) {
                    actions.add(MessageAction.SelectText);
                }
                if (canCopy) {
                    actions.add(MessageAction.CopyText);
                }
                if (canSpeak) {
                    actions.add(MessageAction.Speak);
                }
                // The literal code reading is offered only alongside Speak, so hasCode alone adds
                // nothing.
                if (canSpeak && hasCode) {
                    actions.add(MessageAction.SpeakCodeLiterally);
                }
                if (showForward) {
                    actions.add(MessageAction.Forward);
                }
                if (canShare) {
                    actions.add(MessageAction.Share);
                }
                if (canSave) {
                    actions.add(MessageAction.Save);
                }
                if (canShowInfo) {
                    actions.add(MessageAction.Info);
                }
                rememberedActions = ArithmeticGuard.build(actions);
                composer.updateRememberedValue(rememberedActions);
            }
            List visibleActions = (List) rememberedActions;
            composer.startReplaceGroup(129300181);
            // Each action is paired with its localized label in a SavedAccountUi. Labels are
            // looked up on every composition, not remembered, and each lookup has its own group
            // key.
            List labeledActions = ArithmeticGuard.newList();
            composer.startReplaceGroup(129301215);
            for (MessageAction action : (List<MessageAction>) visibleActions) {
                action.getClass();
                String label;
                int groupKey;
                int resId;
                switch (action.ordinal()) {
                    case 0:
                        groupKey = -388223117;
                        resId = R.string.reply;
                        label = StringFormatter.stringInGroup(composer, groupKey, resId, composer, false);
                        break;
                    case 1:
                        groupKey = -388221038;
                        resId = R.string.edit;
                        label = StringFormatter.stringInGroup(composer, groupKey, resId, composer, false);
                        break;
                    case 2:
                        groupKey = -388218924;
                        resId = R.string.select;
                        label = StringFormatter.stringInGroup(composer, groupKey, resId, composer, false);
                        break;
                    case 3:
                        groupKey = -388216615;
                        resId = R.string.select_text;
                        label = StringFormatter.stringInGroup(composer, groupKey, resId, composer, false);
                        break;
                    case 4:
                        groupKey = -388214217;
                        resId = R.string.copy_text;
                        label = StringFormatter.stringInGroup(composer, groupKey, resId, composer, false);
                        break;
                    case 5:
                        groupKey = -388211975;
                        resId = R.string.speak_aloud;
                        label = StringFormatter.stringInGroup(composer, groupKey, resId, composer, false);
                        break;
                    case 6:
                        groupKey = -388209247;
                        resId = R.string.read_code_literally;
                        label = StringFormatter.stringInGroup(composer, groupKey, resId, composer, false);
                        break;
                    case 7:
                        groupKey = -388206635;
                        resId = R.string.forward;
                        label = StringFormatter.stringInGroup(composer, groupKey, resId, composer, false);
                        break;
                    case 8:
                        groupKey = -388204448;
                        resId = R.string.shared_media_share;
                        label = StringFormatter.stringInGroup(composer, groupKey, resId, composer, false);
                        break;
                    case 9:
                        groupKey = -388201953;
                        resId = R.string.shared_media_save;
                        label = StringFormatter.stringInGroup(composer, groupKey, resId, composer, false);
                        break;
                    case 10:
                        label = StringFormatter.stringInGroup(composer, -388199494, R.string.message_info, composer, false);
                        break;
                    default:
                        throw HashCombiner.illegalState(-388223885, composer, false);
                }
                labeledActions.add(new SavedAccountUi(action, label));
            }
            composer.endReplaceGroup();
            // Delete is always added last and carries a null action, which sets it apart from the
            // listed actions. Its label comes from a separate string lookup inside its own group.
            if (canDelete) {
                composer.startReplaceGroup(278064270);
                String deleteLabel = NotificationUiHelpers.getStringRes(R.string.delete, composer);
                labeledActions.add(new SavedAccountUi(null, deleteLabel));
            } else {
                composer.startReplaceGroup(30100064);
            }
            composer.endReplaceGroup();
            List menuEntries = ArithmeticGuard.build(labeledActions);
            composer.endReplaceGroup();
            TextMeasureHelper textMeasurer = MessageNotifier.rememberNotifier(composer);
            ProvidableCompositionLocal themeKey = ComposeLocals.THEME;
            TextStyle bodyMedium = ((ThemeHolder) composer.consume(themeKey)).typography.bodyMedium;
            TextStyle labelSmall = ((ThemeHolder) composer.consume(themeKey)).typography.labelSmall;
            // The width is re-measured when the entries, the body style, the density or the text
            // measurer change.
            boolean widthChanged = composer.changed(menuEntries) | composer.changed(bodyMedium) | composer.changed(density)
                    | composer.changed(textMeasurer);
            Object rememberedWidth = composer.rememberedValue();
            if (widthChanged || rememberedWidth == empty) {
                ListIterator values = (ListIterator) menuEntries.listIterator(0);
                // An empty entry list reaches throwNoSuchElement. This happens only when every
                // can-flag is false, no block reason shows Forward, and canDelete is false.
                if (!values.hasNext()) {
                    AmberRelayReceiver.throwNoSuchElement();
                    return;
                }
                String firstLabel = (String) ((SavedAccountUi) values.next()).second;
                // Each label is measured on one line in bodyMedium, and the upper 32 bits of the
                // packed size give the width in pixels. The loop keeps the widest.
                int widestPx = (int) (TextMeasureHelper.measure(textMeasurer, new AnnotatedText(firstLabel), bodyMedium, false, 1, 0L, null,
                        null, null, 2028).size >> 32);
                while (values.hasNext()) {
                    String nextLabel = (String) ((SavedAccountUi) values.next()).second;
                    int labelPx = (int) (TextMeasureHelper.measure(textMeasurer, new AnnotatedText(nextLabel), bodyMedium, false, 1, 0L,
                            null, null, null, 2028).size >> 32);
                    if (widestPx < labelPx) {
                        widestPx = labelPx;
                    }
                }
                // Menu width is the widest label in dp plus 52, with at least 136 dp. For example,
                // 200 px at density 2 is 100 dp, plus 52 gives 152 dp. A widest label of 60 dp
                // gives 112 dp, so 136 dp is used.
                Dp minWidth = q33.box(136.0F);
                float measuredWidth = density.toDpFromInt(widestPx) + 52.0F;
                rememberedWidth = (Dp) Longs.maxDp(minWidth, q33.box(measuredWidth));
                composer.updateRememberedValue(rememberedWidth);
            }
            float menuWidth = ((Dp) rememberedWidth).getValue();
            // Without a block reason, a row is at least 48 dp, or the body line height plus 16.
            // With one, it is at least 64 dp, or body line plus two labelSmall lines plus 16. For
            // example, with a 20 dp body line and a 16 dp label line this gives 48 dp and 68 dp.
            float minRowHeight = effectiveBlockReason == null ? 48.0F : 64.0F;
            Dp minRow = q33.box(minRowHeight);
            float bodyLineHeight = density.lineHeightDp(bodyMedium);
            float extraHeight = effectiveBlockReason == null ? 16.0F : density.lineHeightDp(labelSmall) * 2.0F + 16.0F;
            float rowHeight = ((Dp) Longs.maxDp(minRow, q33.box(bodyLineHeight + extraHeight))).getValue();
            int horizontalMarginPx = density.roundToPx(8.0F);
            int verticalMarginPx = density.roundToPx(8.0F);
            // Two heights are computed from the action count with second argument 1 and 2, the
            // reaction bar flag, canDelete and the row height, then converted to pixels. These
            // heights, the menu width, a 312 dp maximum, 16 dp edge padding, 8 dp margins and a 2
            // dp gap make up the provider's inputs.
            int firstOffsetPx = density.roundToPx(MediaMixUi.computeFlowHeight(visibleActions.size(), 1, showReactionBar, canDelete, rowHeight));
            int secondOffsetPx = density.roundToPx(MediaMixUi.computeFlowHeight(visibleActions.size(), 2, showReactionBar, canDelete, rowHeight));
            int menuWidthPx = density.roundToPx(menuWidth);
            int maxWidthPx = density.roundToPx(312.0F);
            int edgePaddingPx = density.roundToPx(16.0F);
            int gapPx = density.roundToPx(2.0F);
            // The provider is rebuilt when the anchor state, anchor offset or preferAbove slot
            // reports changed, or when any derived pixel value differs from the last composition.
            boolean providerChanged = (dirty & 0x70) == 32 | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048
                    | composer.changed(horizontalMarginPx) | composer.changed(verticalMarginPx) | composer.changed(firstOffsetPx)
                    | composer.changed(secondOffsetPx) | composer.changed(menuWidthPx) | composer.changed(maxWidthPx)
                    | composer.changed(edgePaddingPx) | composer.changed(gapPx);
            Object rememberedProvider = composer.rememberedValue();
            int firstOffset;
            int secondOffset;
            // firstOffset and secondOffset get the freshly computed values on both paths, so
            // MenuLayout always receives the current heights even when the remembered provider is
            // kept.
            if (!providerChanged && rememberedProvider != empty) {
                firstOffset = firstOffsetPx;
                secondOffset = secondOffsetPx;
            } else {
                rememberedProvider = new MenuPositionProvider(anchorState, anchorOffset, preferAbove, horizontalMarginPx, verticalMarginPx,
                        firstOffset = firstOffsetPx, secondOffset = secondOffsetPx, menuWidthPx, maxWidthPx, edgePaddingPx, gapPx);
                composer.updateRememberedValue(rememberedProvider);
            }
            MenuPositionProvider positionProvider = (MenuPositionProvider) rememberedProvider;
            Object rememberedExpanded = composer.rememberedValue();
            // The expanded flag starts false and is created once. It outlives recompositions of
            // the menu but is not reset when visible changes.
            if (rememberedExpanded == empty) {
                rememberedExpanded = MutableState2_factory.wrap(Boolean.FALSE);
                composer.updateRememberedValue(rememberedExpanded);
            }
            MutableState expanded = (MutableState) rememberedExpanded;
            // The sheet receives visible's slot, onDismiss's slot moved from the top of dirty2
            // down to bits 4-6, and a fixed 0x6000. The content lambda gets every callback, the
            // entries, the offsets and the row height it needs to lay out rows and reactions.
            ModalBottomSheets.show(visible, onDismiss, positionProvider, null,
                    ComposableLambdaFactory.composableLambda(1672998831,
                    new MenuLayout(menuWidth, density, secondOffset, firstOffset, expanded, showReactionBar, onMoreReactions,
                    quickReactions, onReaction, menuEntries, effectiveBlockReason, onReply, onEdit, onSelectText, onCopy, onSpeak,
                    onSpeakCode, onForward, onSelect, onShare, onSave, onInfo, onDelete, canForward, rowHeight), composer),
                    composer, dirty & 0xe | 0x6000 | dirty2 >> 24 & 0x70, 8);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restartLambda = new ActionsMenuRestartLambda(visible, anchorState, anchorOffset, preferAbove, canReply, showReactionBar, canDelete,
                canEdit, canForward, forwardBlockReason, canSelect, canCopy, canSpeak, hasCode, canSelectText, canShare, canSave,
                canShowInfo, quickReactions, onDismiss, onReaction, onMoreReactions, onReply, onEdit, onSelect, onSelectText, onCopy,
                onSpeak, onSpeakCode, onForward, onShare, onSave, onInfo, onDelete, changedFlags, (byte) 1);
        scope.updateScope(restartLambda);
    }

    /**
     * Hosts the forward sheet for one chat. A launched effect keyed on the group id and account id
     * loads a ForwardDraft into remembered state, and ShowGroupMembers is shown only while that
     * state holds a draft. changedFlags comes first in the parameter list, ahead of the usual
     * composer position.
     */
    public static final void ShowForwardSheetHost(int changedFlags, ChatController chatSession, Composer composer, AccountManager accountManager) {
        chatSession.getClass();
        composer.startRestartGroup(-319559031);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composer.changed(accountManager) : composer.changedInstance(accountManager)) ? 4 : 2)
                    | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ((changedFlags & 0x40) == 0 ? composer.changed(chatSession) : composer.changedInstance(chatSession)) ? 32 : 16;
        }
        int changedValue = 1;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object rememberedDraft = composer.rememberedValue();
            Object empty = EmptySlot.VALUE;
            // The draft state starts as null and is created once, so nothing is shown until the
            // loader stores a draft.
            if (rememberedDraft == empty) {
                rememberedDraft = MutableState2_factory.wrap(null);
                composer.updateRememberedValue(rememberedDraft);
            }
            MutableState draftState = (MutableState) rememberedDraft;
            String groupIdHex = chatSession.getGroup().getGroupIdHex();
            String accountIdHex = chatSession.accountIdHex;
            int accountBits = dirty & 0xe;
            // The loader is rebuilt when accountManager or chatSession changes. Its slots are
            // compared by instance when bits 8 and 0x40 ask for it, and changedValue serves as the
            // 1 for the chatSession test.
            int loaderChanged = (accountBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(accountManager)) ? 0 : 1)
                    | ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(chatSession)) ? 0 : changedValue);
            Object rememberedLoader = composer.rememberedValue();
            if (loaderChanged != 0 || rememberedLoader == empty) {
                ForwardDraftLoader loader = new ForwardDraftLoader(accountManager, chatSession, draftState, null, (byte) 15);
                composer.updateRememberedValue(loader);
                rememberedLoader = loader;
            }
            // The effect is keyed only on groupIdHex and accountIdHex, read from the session on
            // each composition. The loader receives draftState, which it uses to deliver its
            // result.
            Effects.launchedEffect(groupIdHex, accountIdHex, (EffectCallback) rememberedLoader, composer);
            ForwardDraft value = (ForwardDraft) draftState.getValue();
            if (value == null) {
                composer.startReplaceGroup(1960457611);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1960457612);
                List entries = value.entries;
                String groupId = value.groupId;
                String messageId = value.messageId;
                Object rememberedClose = composer.rememberedValue();
                // The close callback is made once around draftState and is passed as
                // ShowGroupMembers' onDismiss.
                if (rememberedClose == empty) {
                    rememberedClose = new ClearValueLambda(draftState, (byte) 10);
                    composer.updateRememberedValue(rememberedClose);
                }
                // 0x6008 marks accountManager for instance comparison and fills the onDismiss slot
                // so that ShowGroupMembers does not compare it and does not count it as changed.
                // The entries, groupId and messageId slots are left empty, so ShowGroupMembers
                // compares them itself. defaultFlags 0 means the draft is passed explicitly.
                ShowGroupMembers(accountManager, entries, groupId, messageId, (Function0) rememberedClose, value, composer, 0x6008 | accountBits, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ForwardHostRestartLambda((byte) 13, changedFlags, accountManager, chatSession));
        }
    }

    /**
     * Converts a rotation in degrees to quarter turns: 0, 90, 180 and 270 map to 0 through 3. Any
     * other value, such as -90 or 360, logs a warning and returns 0, so callers always get a value
     * in 0-3.
     */
    public static int toQuarterTurns(int i) {
        if (i == 0) {
            return 0;
        }
        if (i == 90) {
            return 1;
        }
        if (i == 180) {
            return 2;
        }
        if (i == 270) {
            return 3;
        }
        Logger2.warn(StringFormatter.prefixedInt(i, "Invalid rotation: "));
        return 0;
    }

    /**
     * material3's TextField (String value) under the name the contact editor calls it by (SettingsScreenLambda
     * kind 12's name and note fields): TextFields.textField, the same nineteen values and masks.
     */
    public static void textField(String value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle,
            kotlin.jvm.functions.Function2 label, kotlin.jvm.functions.Function2 placeholder, kotlin.jvm.functions.Function2 leadingIcon,
            kotlin.jvm.functions.Function2 trailingIcon, kotlin.jvm.functions.Function2 supportingText, boolean isError,
            androidx.compose.ui.text.input.VisualTransformation visualTransformation, androidx.compose.foundation.text.KeyboardOptions keyboardOptions,
            androidx.compose.foundation.text.KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.material3.TextFieldColors colors,
            Composer composer, int changed, int changed1, int defaults) {
        TextFields.textField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon, supportingText,
                isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, colors,
                composer, changed, changed1, defaults);
    }
}
