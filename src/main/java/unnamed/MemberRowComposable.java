/*
 * A four-argument function object whose kind, fixed by the constructor, picks one of three bodies.
 * Kind 0 composes a group member row, kind 1 records an opened chat row, and kind 2 composes a
 * media viewer page. The five constructor arguments go into the shared fields callback,
 * valueState, state, extra and owner, whose meaning depends on kind, and apply casts them back.
 * Branches 0 and 2 follow Compose's changed-flag convention: they skip the body when nothing
 * changed and keep action objects in the composer's remembered slots.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import dev.ipf.marmotkit.AppGroupMemberRecordFfi;
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import dev.ipf.whitenoise.android.R;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.text.Regex;
import androidx.compose.runtime.MutableLongState;

public final class MemberRowComposable implements QuadFunction {
    /**
     * selfId for kind 0; the callback for kinds 1 and 2.
     */
    public final Object callback;
    /**
     * The selected profile for kind 0, the state passed to applyStateLabel for kind 1, and the
     * Offset state for kind 2.
     */
    public final MutableState valueState;
    public final byte kind;
    /**
     * AccountManager for kinds 0 and 1; ErrorAction for kind 2.
     */
    public final Object state;
    /**
     * TextCopier for kind 0, the state that receives a ChatRowState for kind 1, and the alpha
     * state for kind 2.
     */
    public final Object extra;
    /**
     * ChatController for kinds 0 and 2; the long counter for kind 1.
     */
    public final Object owner;

    public MemberRowComposable(AccountManager accountManager, Function0 onOpen, MutableState mutableState, MutableLongState parcelableLongState, MutableState chatSample) {
        this.kind = 1;
        state = accountManager;
        callback = onOpen;
        valueState = mutableState;
        owner = parcelableLongState;
        extra = chatSample;
    }

    public MemberRowComposable(String selfId, ChatController chatController, AccountManager accountManager, TextCopier textCopier, MutableState selectedProfile) {
        this.kind = 0;
        state = accountManager;
        callback = selfId;
        extra = textCopier;
        owner = chatController;
        valueState = selectedProfile;
    }
    public MemberRowComposable(ChatController chatController, Function1 onTap, ErrorAction errorAction, MutableFloatState alphaState, MutableState offsetState) {
        this.kind = 2;
        state = errorAction;
        callback = onTap;
        extra = alphaState;
        owner = chatController;
        valueState = offsetState;
    }

    @Override
    public final Object apply(Object first, Object second, Object third, Object fourth) {
        byte b = kind;
        int unchangedFlag = 16;
        Object empty = DefaultsInvalid.empty;
        Unit unit = Unit.INSTANCE;
        MutableState mutableStateValueState = valueState;
        Object extraValue = this.extra;
        Object stateValue = this.state;
        Object callbackValue = this.callback;
        Object ownerValue = this.owner;
        switch(b) {
            case 0:
                {
                    MutableState selectedProfileState = mutableStateValueState;
                    String selfId = (String) callbackValue;
                    ChatController chatController = (ChatController) ownerValue;
                    AccountManager accountManager = (AccountManager) stateValue;
                    TextCopier textCopier = (TextCopier) extraValue;
                    int index = (Integer) first;
                    AppGroupMemberRecordFfi member = (AppGroupMemberRecordFfi) second;
                    Composer composer = (Composer) third;
                    int changedFlags = (Integer) fourth;
                    int dirty;
                    // Each parameter has a three-bit slot in changedFlags. When the index slot
                    // (0x6) is 0 the caller did not know, so composer.changed chooses 4 (changed)
                    // or 2 (same).
                    if ((changedFlags & 6) == 0) {
                        dirty = (composer.changed(index) ? 4 : 2) | changedFlags;
                    } else {
                        dirty = changedFlags;
                    }
                    // The member uses the next slot, 0x30, where 32 means changed and 16 means
                    // same.
                    if ((changedFlags & 0x30) == 0) {
                        dirty |= composer.changed(member) ? 32 : unchangedFlag;
                    }
                    // A masked value of 146 (0x2, 0x10 and 0x80 set, bit 0 clear) means nothing
                    // was reported changed, and shouldExecute is then told the body need not run;
                    // it also gets bit 0.
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        // The row belongs to the current user when the member id or account matches selfId.
                        boolean isSelf;
                        if (selfId != null) {
                            // A blank selfId counts as absent, so no row is marked as the user's
                            // own.
                            if (TextChecks.isBlank(selfId)) {
                                selfId = null;
                            }
                            if (selfId != null) {
                                if (!StringUtil.sameText(member.getMemberIdHex(), selfId)) {
                                    // A missing or blank account falls back to the member id, so
                                    // the comparison below then checks the id again.
                                    String account = member.getAccount();
                                    if (account != null) {
                                        if (TextChecks.isBlank(account)) {
                                            account = null;
                                        }
                                        if (account == null) {
                                            account = member.getMemberIdHex();
                                        }
                                    } else {
                                        account = member.getMemberIdHex();
                                    }
                                    isSelf = StringUtil.sameText(account, selfId);
                                } else {
                                    isSelf = true;
                                }
                            } else {
                                isSelf = false;
                            }
                        } else {
                            isSelf = false;
                        }
                        String memberIdHex = member.getMemberIdHex();
                        MemberSelection selection = chatController.memberSelection.current();
                        boolean selected;
                        // The row is selected when the controller's selection, whether selected or
                        // still loading, names this member. Otherwise the member id is compared
                        // with the id of the profile in selectedProfileState, or with null when
                        // none is set.
                        if (selection instanceof SelectedMember ? !StringUtil.sameText(((SelectedMember) selection).memberIdHex, memberIdHex)
                                : selection instanceof LoadingMember ? !StringUtil.sameText(((LoadingMember) selection).memberIdHex, memberIdHex) : true) {
                            SelectedProfile profile = (SelectedProfile) selectedProfileState.getValue();
                            selected = ValueChecks.sameValue(profile != null ? profile.memberIdHex : null, member.getMemberIdHex());
                        } else {
                            selected = true;
                        }
                        String displayKey = accountManager.displayKey(member.getMemberIdHex());
                        String displayName = chatController.memberDisplayName(member);
                        String subtitle;
                        if (isSelf) {
                            // The user's own row shows the "you" string; other rows show
                            // displayKey shortened by IdFormatter with the arguments 8 and 4.
                            subtitle = GroupedStrings.get(composer, 204999671, R.string.you, composer, false);
                        } else {
                            // Each branch opens a replace group with its own key so the composer
                            // can tell which branch ran; this group only records that choice.
                            composer.startReplaceGroup(205112976);
                            composer.endReplaceGroup();
                            Regex formatterTag = IdFormatter.logTag;
                            subtitle = IdFormatter.shorten(8, 4, displayKey);
                        }
                        String rowMemberIdHex = member.getMemberIdHex();
                        String memberDetail = chatController.memberDirectory.lookup(member.getMemberIdHex());
                        Function0 copyAction;
                        // Copying is offered only for other members with a non-blank key. The
                        // remembered TextCopyAction is rebuilt when the copier instance or the key
                        // changes and reused otherwise.
                        if (!isSelf && !TextChecks.isBlank(displayKey)) {
                            composer.startReplaceGroup(205914977);
                            boolean copyInvalid = composer.changedInstance(textCopier) | composer.changed(displayKey);
                            Object rememberedCopy = composer.rememberedValue();
                            if (copyInvalid || rememberedCopy == empty) {
                                rememberedCopy = new TextCopyAction(textCopier, displayKey, (byte) 2);
                                composer.updateRememberedValue(rememberedCopy);
                            }
                            copyAction = (Function0) rememberedCopy;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(205824271);
                            composer.endReplaceGroup();
                            copyAction = null;
                        }
                        // (dirty & 0x70) == 32 means the member was reported changed, so the
                        // select action is rebuilt for a new member or a new account manager.
                        boolean selectInvalid = composer.changedInstance(accountManager) | (dirty & 0x70) == 32;
                        Object rememberedSelect = composer.rememberedValue();
                        if (selectInvalid || rememberedSelect == empty) {
                            rememberedSelect = new MemberSelectAction(accountManager, member, (byte) 17);
                            composer.updateRememberedValue(rememberedSelect);
                        }
                        Function0 selectAction = (Function0) rememberedSelect;
                        // The trailing content is a composable lambda under a fixed key and
                        // receives the selection result computed above.
                        ComposableLambdaImpl trailingContent = ComposableLambdaFactory.composableLambda(-1701062753, new MemberTrailingContent(chatController, member, selected, (byte) 6), composer);
                        MemberListItem.render(displayName, subtitle, rowMemberIdHex, memberDetail, null, false, null, RowVariant.DEFAULT, false, selectAction, null, copyAction, trailingContent, composer, 0, 384,
                                1392);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            case 1:
                {
                    // Not a composable: the arguments are a chat item, a string, a boolean and
                    // another string, and the work happens at once rather than during composition.
                    AccountManager accountManager = (AccountManager) stateValue;
                    Function0 onOpen = (Function0) callbackValue;
                    MutableLongState parcelableLongState = (MutableLongState) ownerValue;
                    MutableState targetState = (MutableState) extraValue;
                    ChatListItem item = (ChatListItem) first;
                    String text = (String) second;
                    boolean enabled = (Boolean) third;
                    String extraText = (String) fourth;
                    // The group id comes from the item's group, so the label is applied for the
                    // chat that was opened.
                    InteractiveThreadManager.applyStateLabel(onOpen, mutableStateValueState, item.group.getGroupIdHex());
                    // The counter goes up before the state is built, so each stored ChatRowState
                    // carries a new number (0 becomes 1 on the first open), even when the same
                    // arguments are given twice.
                    parcelableLongState.setLongValue(parcelableLongState.getLongValue() + 1L);
                    targetState.setValue(new ChatRowState(parcelableLongState.getLongValue(), accountManager.activeAccount(), item, text, enabled, extraText));
                    return unit;
                }

            default:
                {
                    ChatController cleanupController = (ChatController) ownerValue;
                    Function1 onTap = (Function1) callbackValue;
                    ErrorAction mediaStateErrorAction = (ErrorAction) stateValue;
                    MutableFloatState alphaState = (MutableFloatState) extraValue;
                    MediaViewerPage mediaViewerPage = (MediaViewerPage) first;
                    boolean active = (Boolean) second;
                    Composer composer = (Composer) third;
                    int changedFlags = (Integer) fourth;
                    int dirty;
                    // The page and the active flag use the same slot logic as kind 0: 4 or 2 in
                    // 0x6, and 32 or 16 in 0x30.
                    if ((changedFlags & 6) == 0) {
                        dirty = changedFlags | (composer.changed(mediaViewerPage) ? 4 : 2);
                    } else {
                        dirty = changedFlags;
                    }
                    int flags = (changedFlags & 0x30) == 0 ? dirty | (composer.changed(active) ? 32 : unchangedFlag) : dirty;
                    if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                        MediaAttachmentReferenceFfi mediaAttachmentReferenceFfi = mediaViewerPage.reference;
                        // Media types starting with "video/", ignoring case, go to the video
                        // player; every other type is shown as an image.
                        if (StringUtil.startsWithIgnoreCase(mediaAttachmentReferenceFfi.getMediaType(), "video/", true)) {
                            composer.startReplaceGroup(-494527799);
                            String messageIdHex = mediaViewerPage.messageIdHex;
                            int index = mediaViewerPage.index;
                            MediaAttachmentReferenceFfi reference = mediaViewerPage.reference;
                            boolean live = mediaViewerPage.live;
                            Regex logTag = ChatController.logTag;
                            // The shift moves the active slot from 0x70 to 0xE000, the slot of the
                            // callee's fifth parameter, which is active, and 8 is ORed in.
                            VideoAttachmentKt.VideoPlayerContent(cleanupController, messageIdHex, index, reference, active, live, onTap, mediaStateErrorAction, composer, 8 | flags << 9 & 0xe000);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-493964746);
                            String messageIdHex = mediaViewerPage.messageIdHex;
                            int index = mediaViewerPage.index;
                            MediaAttachmentReferenceFfi reference = mediaViewerPage.reference;
                            // An active page uses the shared alpha and offset; an inactive one
                            // gets alpha 1.0 and a packed offset of 0.
                            float f = active ? alphaState.getFloatValue() : 1.0F;
                            long packedVal;
                            if (active) {
                                packedVal = ((Offset) mutableStateValueState.getValue()).getPackedValue();
                            } else {
                                packedVal = 0L;
                            }
                            int tapFlags = flags & 0x70;
                            // Both providers are rebuilt only when the active flag was reported
                            // changed, and are taken from their remembered slots otherwise.
                            boolean alphaChanged = tapFlags == 32;
                            Object rememberedAlpha = composer.rememberedValue();
                            if (alphaChanged || rememberedAlpha == empty) {
                                rememberedAlpha = new AlphaProvider(active, alphaState, (byte) 2);
                                composer.updateRememberedValue(rememberedAlpha);
                            }
                            Function1 alphaProvider = (Function1) rememberedAlpha;
                            boolean offsetChanged = tapFlags == 32;
                            Object rememberedOffset = composer.rememberedValue();
                            if (offsetChanged || rememberedOffset == empty) {
                                rememberedOffset = new OffsetProvider(active, mutableStateValueState, (byte) 4);
                                composer.updateRememberedValue(rememberedOffset);
                            }
                            Function1 offsetProvider = (Function1) rememberedOffset;
                            boolean live = mediaViewerPage.live;
                            Regex imageCacheLogTag = ChatController.logTag;
                            // The shift moves the active slot from 0x70 to 0x70000000, the slot of
                            // the tenth parameter, which is active.
                            MediaComposablesKt.MediaImage(cleanupController, messageIdHex, index, reference, f, packedVal, alphaProvider, offsetProvider, live, active, composer, 8 | flags << 24 & 0x70000000);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
