/*
 * Builds a share-target picker in Jetpack Compose and adds a few value helpers. ShareScreen keeps
 * only onboarded accounts, settles on a selected account label, and gets that account's chats from
 * TimelineUtils.rememberForwardTargets. It then resolves participant profiles into MemberDisplay
 * entries and turns each chat into a ShareRowModel with a title plus name and id search keys,
 * before passing everything to ShareSheet. ShareSheet, ShareTargetColumn and ShareChatRow draw
 * that state. Each composable that opens a restart group computes per-parameter dirty bits, skips
 * its body when they report nothing changed, and registers a restart object that re-invokes it
 * with the same arguments. pack, hasFirstFlag, hasSecondFlag and unpackFirst store and read two
 * ints and two flags in one long, and encodeBase64Url encodes bytes.
 */
package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;
import android.util.Base64;

import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.AppGroupMemberRecordFfi;
import dev.ipf.marmotkit.AppGroupRecordFfi;
import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.marmotkit.ChatConversationKindFfi;
import dev.ipf.marmotkit.ChatListRowFfi;
import dev.ipf.marmotkit.UserProfileMetadataFfi;
import dev.ipf.whitenoise.android.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Shape;
import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.material3.SnackbarHostState;

/**
 * Share target picker composables and small value-packing helpers.
 */
public abstract class ShareScreenUi {
  /** The keys of a target's offset at the start and at the end of its slide (ViewAndErrorMapper 16 sets them). */
  public static final String startOffset = "startOffset";
  public static final String endOffset = "endOffset";

  /**
   * Draws a square box of one size, filled with containerColor and clipped to a shape. When
   * content is given, the box uses the jfa.d size and jfa.c shape, gets an extra xp2.e0 modifier,
   * and shows the content tinted with contentColor. Without content it uses jfa.f and jfa.e. The
   * bits of defaults mark omitted arguments: 1 is the modifier, 2 is containerColor, 4 is
   * contentColor and 8 is content. Omitted colors are resolved from the composer inside the
   * defaults group, and an omitted content becomes null.
   */
  public static final void Badge(Modifier modifier, long containerColor, long contentColor, Function3 content, Composer composer, int changed, int defaults) {
    composer.startRestartGroup(1428256508);
    // Each parameter has a three-bit slot in dirty (bits 1–3, 4–6, 7–9, 10–12). In a slot, 2 means
    // unchanged, 4 means changed and 6 means the value needs no comparison. An omitted modifier is
    // therefore given 6, so it is never compared.
    int modifierDefaulted = defaults & 1;
    int dirty;
    Modifier currentModifier;
    if (modifierDefaulted != 0) {
      dirty = changed | 6;
      currentModifier = modifier;
    } else {
      currentModifier = modifier;
      dirty = (composer.changed(modifier) ? 4 : 2) | changed;
    }
    int containerBits;
    // A defaulted container color is not compared here; it is marked unchanged (16), and its slot
    // is cleared again once the real default has been resolved.
    if ((defaults & 2) == 0 && composer.changed(containerColor)) {
      containerBits = 32;
    } else {
      containerBits = 16;
    }
    int withContainer = dirty | containerBits;
    int contentBits;
    if ((defaults & 4) == 0 && composer.changed(contentColor)) {
      contentBits = 256;
    } else {
      contentBits = 128;
    }
    int flags = withContainer | contentBits;
    int contentDefaulted = defaults & 8;
    Function3 currentContent;
    if (contentDefaulted != 0) {
      flags |= 0xc00;
      currentContent = content;
    } else if ((changed & 0xc00) == 0) {
      currentContent = content;
      flags |= composer.changedInstance(content) ? 2048 : 1024;
    } else {
      currentContent = content;
    }
    // The body is skipped only when bits 1, 4, 7 and 10 are all set, meaning every slot reports
    // unchanged, and bit 0 is clear. Example: all four parameters unchanged gives 2|16|128|1024 =
    // 1170, and 1170 & 0x493 = 1170, so the first argument is false.
    if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
      composer.startDefaults();
      Modifier baseModifier = Modifier.Companion;
      // With bit 0 of changed set and the stored defaults still valid, the defaults group is
      // skipped and the arguments are used as passed. The slots of defaulted colors are cleared so
      // that no stale comparison is reported for them.
      if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
        if ((defaults & 2) != 0) {
          flags &= ~0x70;
        }
        if ((defaults & 4) != 0) {
          flags &= ~0x380;
        }
      } else {
        if (modifierDefaulted != 0) {
          currentModifier = baseModifier;
        }
        if ((defaults & 2) != 0) {
          // The content color is derived from the container color just resolved, so the container
          // default must be computed first.
          containerColor = nl1.e(jfa.a, composer);
          flags &= ~0x70;
        }
        if ((defaults & 4) != 0) {
          contentColor = nl1.b(containerColor, composer);
          flags &= ~0x380;
        }
        if (contentDefaulted != 0) {
          currentContent = null;
        }
      }
      composer.endDefaults();
      // A badge with content is larger than the plain dot.
      float size;
      if (currentContent != null) {
        size = jfa.d;
      } else {
        size = jfa.f;
      }
      Shape shape;
      // Separate replace groups give each shape branch its own slot keys, so switching between a
      // dot and a badge with content does not reuse the other branch's remembered shape.
      if (currentContent != null) {
        composer.startReplaceGroup(-1051024814);
        shape = vc8.c(jfa.c, composer);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(-1050967433);
        shape = vc8.c(jfa.e, composer);
        composer.endReplaceGroup();
      }
      // The size is applied to both width and height, which makes the box square; only a badge
      // with content gets the extra xp2.e0 modifier with 4.0.
      Modifier boxModifier = zl7.y(fi8.a(currentModifier, size, size), containerColor, shape)
          .then(currentContent != null ? xp2.e0(baseModifier, 4.0F, 0.0F, 2) : baseModifier);
      Alignment.Vertical alignment = nj1.k0;
      MeasurePolicy measurePolicy = ny7.a(n56.d, alignment, composer, 54);
      int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      Modifier materialized = uo4.Y(composer, boxModifier);
      // The layout node is created while inserting for the first time and reused afterwards. After
      // that, the measure policy, composition locals, composite key and materialized modifier are
      // written onto it, in that order, before any children are emitted.
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(jw4.R0);
      } else {
        composer.useNode();
      }
      lc9.e(o56.e0, composer, measurePolicy);
      lc9.e(o56.d0, composer, locals);
      Integer key = compositeKey;
      lc9.e(o56.f0, composer, key);
      lc9.d(composer);
      lc9.e(o56.c0, composer, materialized);
      if (currentContent != null) {
        composer.startReplaceGroup(1345815094);
        // flags >> 6 & 0xe moves contentColor's slot (bits 7–9) into the first slot, because
        // contentColor is the first argument of uo4.d. Example: a changed contentColor is 256, and
        // 256 >> 6 = 4, which means changed. The value 0x180 sets the third slot to 6, so the
        // content lambda is not compared.
        uo4.d(contentColor, gj5.V(jfa.b, composer), tp0.E(541712501, new y1(currentContent, (byte) 18), composer), composer,
            flags >> 6 & 0xe | 0x180);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(1346141834);
        composer.endReplaceGroup();
      }
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope restartScope = composer.endRestartGroup();
    if (restartScope != null) {
      // The restart object captures the values after default resolution, so a restarted badge
      // keeps the colors it was drawn with.
      restartScope.updateScope(new ShareBadgeRestart(currentModifier, containerColor, contentColor, currentContent, changed, defaults));
    }
  }

  /**
   * Shows the account header for one account. The switch action is offered as possible only when
   * the state holds more than one account. The callback hd8 (kind 0) is remembered per state. Bit
   * 8 of defaults means compact was omitted, in which case it is false.
   */
  public static final void ShareAccountHeader(ShareState state, AccountSummaryFfi account, Modifier modifier, boolean compact, Composer composer, int changed, int defaults) {
    composer.startRestartGroup(1548752004);
    int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changed(account) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
    int compactDefaulted = defaults & 8;
    if (compactDefaulted != 0) {
      dirty |= 0xc00;
    } else if ((changed & 0xc00) == 0) {
      dirty |= composer.changed(compact) ? 2048 : 1024;
    }
    if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
      if (compactDefaulted != 0) {
        compact = false;
      }
      AccountManager manager = state.manager;
      boolean canSwitch = state.accounts.size() > 1;
      // The switch callback is rebuilt only when the state slot reads exactly 4 (changed). Any
      // other value reuses the remembered callback, unless the slot is still empty.
      int stateChanged = (dirty & 0xe) != 4 ? 0 : 1;
      Object cached = composer.rememberedValue();
      if (stateChanged != 0 || cached == iq1.a) {
        cached = new hd8(state, (byte) 0);
        composer.updateRememberedValue(cached);
      }
      Function0 onSwitch = (Function0) cached;
      // Shifting by 6 moves the modifier slot (bits 7–9) to bits 13–15 (mask 0xe000) and the
      // compact slot (bits 10–12) to bits 16–18 (mask 0x70000). These match the fifth and sixth
      // parameters of AccountHeader. The account slot stays second, and 8 sets the high bit of the
      // manager's slot.
      int shifted = dirty << 6;
      AccountHeader.AccountHeader(manager, account, canSwitch, onSwitch, modifier, compact, null, composer,
          dirty & 0x70 | 8 | 0xe000 & shifted | shifted & 0x70000, 64);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope restartScope = composer.endRestartGroup();
    if (restartScope != null) {
      restartScope.updateScope(new ShareAccountHeaderRestart(state, account, modifier, compact, changed, defaults));
    }
  }

  /**
   * Remembers a LazyListState with index 0 and offset 0, then hands gla.a the modifier and a
   * content lambda (tz2) that holds the state, rows and list state. The modifier slot is moved
   * from bits 7–9 down to the first slot because it is gla.a's first argument. The value 0xc00
   * marks the content lambda as needing no comparison.
   */
  public static final void ShareTargetList(ShareState state, ArrayList rows, Modifier modifier, Composer composer, int changed) {
    composer.startRestartGroup(563293060);
    int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changed(rows) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
    // Only three slots are checked here. With all of them unchanged the masked value is 2|16|128 =
    // 146, and the first argument becomes false.
    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
      LazyListState listState = x05.a(0, 0, composer, 3);
      gla.a(modifier, null, tp0.E(408967278, new tz2(state, rows, listState, (byte) 2), composer), composer, dirty >> 6 & 0xe | 0xc00, 6);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope restartScope = composer.endRestartGroup();
    if (restartScope != null) {
      restartScope.updateScope(new ShareTargetListRestart(state, rows, modifier, changed, (byte) 18));
    }
  }

  /** ShareTargetList under the name its second restart (SettingsScreenLambda kind 18, ShareTargetListRestart's twin) composes it by. */
  public static final void attachmentRow(MediaAttachmentState state, ArrayList rows, Modifier modifier, Composer composer, int changed) {
    // The cast requires that the argument actually be a ShareState at runtime; any other
    // MediaAttachmentState subtype throws ClassCastException.
    ShareTargetList((ShareState) state, rows, modifier, composer, changed);
  }

  /**
   * The parameter order is unusual, but the slots follow the logical order: selectedCount is slot
   * 0, enabled is slot 1 and onShare is slot 2. The bar itself is the fd8 lambda passed to qna.a,
   * which captures all three.
   */
  public static final void ShareBottomBar(int selectedCount, int changed, Function0 onShare, Composer composer, boolean enabled) {
    composer.startRestartGroup(452088910);
    int dirty = (composer.changed(selectedCount) ? 4 : 2) | changed | (composer.changed(enabled) ? 32 : 16) | (composer.changedInstance(onShare) ? 256 : 128);
    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
      qna.a(null, tp0.E(-1283676334, new fd8(selectedCount, onShare, enabled), composer), composer, 48);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope restartScope = composer.endRestartGroup();
    if (restartScope != null) {
      restartScope.updateScope(new hs1(selectedCount, enabled, onShare, changed, (byte) 2));
    }
  }

  /**
   * Top-level share screen. It keeps per-request UI state (selected label, chat and contact
   * selections, menu and switcher flags) keyed on shareKey and request. It loads the selected
   * account's chats, resolves display names for their participants, and builds one searchable
   * ShareRowModel per chat. It wires finish and send actions into ShareSheet, and shows the
   * AccountSwitcherSheet while switcherOpen is true.
   */
  public static final void ShareScreen(AccountManager manager, String shareKey, ShareRequest request, Function0 onDone, Function2 onChatOpened,
      Function1 onChatListUpdate, Function3 chatListContent, Composer composer, int changed) {
    composer.startRestartGroup(-1040195845);
    // Slots in order: manager 0, shareKey 1, request 2, onDone 3, onChatOpened 4, a slot that
    // always compares null 5, onChatListUpdate 6, chatListContent 7. If all eight are unchanged
    // the masked value is 0x492492 = 4793490, and the body may be skipped.
    int dirty = changed | (composer.changedInstance(manager) ? 4 : 2) | (composer.changed(shareKey) ? 32 : 16) | (composer.changedInstance(request) ? 256 : 128)
        | (composer.changedInstance(onDone) ? 2048 : 1024) | (composer.changedInstance(onChatOpened) ? 16384 : 8192) | (composer.changed(null) ? 131072 : 65536)
        | (composer.changedInstance(onChatListUpdate) ? 1048576 : 524288) | (composer.changed(chatListContent) ? 8388608 : 4194304);
    if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
      composer.startDefaults();
      // There are no defaulted parameters here; on a restart with valid defaults the empty
      // defaults group is just skipped.
      if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
      }
      composer.endDefaults();
      int managerBits = 8 | dirty & 0xe;
      int shareKeyBits = dirty & 0x70;
      int shiftedDirty = dirty >> 9;
      // stateFlags repacks the slots for the forward-target call. Manager, shareKey and request
      // keep slots 0–2. dirty >> 9 moves onChatListUpdate (bits 19–21) to bits 10–12 and
      // chatListContent (bits 22–24) to bits 13–15. The 8 and 0x200 set the high bits of slots 0
      // and 2.
      int stateFlags = managerBits | shareKeyBits | 0x200 | dirty & 0x380 | shiftedDirty & 0x1c00 | shiftedDirty & 0xe000;
      Iterable allAccounts = manager.getAccounts();
      ArrayList accounts = new ArrayList<>();
      // Accounts that AccountSummaries.isOnboarded rejects are left out of every later step: the
      // label choice, the switcher and the selected-account lookup.
      for (Object candidate : allAccounts) {
        if (AccountSummaries.isOnboarded((AccountSummaryFfi) candidate)) {
          accounts.add(candidate);
        }
      }
      // Start from the active account if it is usable, else from the first usable one.
      String initialLabel = manager.getActiveAccountLabel();
      int shiftedFlags = stateFlags << 3;
      // accountFlags shifts stateFlags left by 3. This moves shareKey's slot to bits 7–9 and
      // request's slot to bits 10–12, where the menu and switcher keys below read them. The value
      // 0x1000 sets the high bit of the request slot.
      int accountFlags = shiftedFlags & 0x1c00 | (shiftedFlags & 0x380 | 0x1000);
      if (initialLabel != null) {
        boolean found = false;
        for (int index = 0; index < accounts.size(); index++) {
          if (uo4.l(((AccountSummaryFfi) accounts.get(index)).getLabel(), initialLabel)) {
            found = true;
            break;
          }
        }
        if (!found) {
          initialLabel = null;
        }
      }
      if (initialLabel == null) {
        // When there are no onboarded accounts at all, firstAccount is null and initialLabel stays
        // null. Every later label match then finds nothing.
        AccountSummaryFfi firstAccount = (AccountSummaryFfi) wk1.B0(accounts);
        if (firstAccount != null) {
          initialLabel = firstAccount.getLabel();
        } else {
          initialLabel = null;
        }
      }
      // The account-label state is keyed on shareKey and request, so a new share request starts
      // over. Its factory qp5 is rebuilt whenever initialLabel changes.
      Object[] labelKeys = {shareKey, request};
      boolean labelChanged = composer.changed(initialLabel);
      Object labelCached = composer.rememberedValue();
      Object empty = iq1.a;
      if (labelChanged || labelCached == empty) {
        labelCached = new qp5(initialLabel, (byte) 1);
        composer.updateRememberedValue(labelCached);
      }
      MutableState accountState = (MutableState) tp0.G(labelKeys, (Function0) labelCached, composer, 0);
      String savedLabel = (String) accountState.getValue();
      // A saved label only counts while it still names a usable account.
      String matchedLabel = null;
      for (int index = 0; index < accounts.size(); index++) {
        AccountSummaryFfi candidate = (AccountSummaryFfi) accounts.get(index);
        if (uo4.l(candidate.getLabel(), savedLabel)) {
          matchedLabel = savedLabel;
          break;
        }
      }
      // Example: the saved label is "b" but "b" is no longer onboarded. matchedLabel stays null
      // and selectedLabel falls back to initialLabel; the saved value itself is left alone here.
      String selectedLabel;
      if (matchedLabel == null) {
        selectedLabel = initialLabel;
      } else {
        selectedLabel = matchedLabel;
      }
      // The contact selection is keyed like the account label. Its factory gn6 (kind 11) is
      // created once, because it captures nothing.
      Object[] contactKeys = {shareKey, request};
      Object contactFactory = composer.rememberedValue();
      if (contactFactory == empty) {
        contactFactory = new gn6((byte) 11);
        composer.updateRememberedValue(contactFactory);
      }
      MutableState contactSelectionState = (MutableState) tp0.G(contactKeys, (Function0) contactFactory, composer, 48);
      Object currentSavedLabel = accountState.getValue();
      // The effect object is rebuilt when the account state, the selected label or the contact
      // selection changes. kz1.l receives selectedLabel and the currently saved label as keys.
      boolean resetChanged = composer.changed(accountState) | composer.changed(selectedLabel) | composer.changed(contactSelectionState);
      Object resetEffect = composer.rememberedValue();
      if (resetChanged || resetEffect == empty) {
        resetEffect = new ShareAccountEffect(accountState, selectedLabel, contactSelectionState, null, (byte) 1);
        composer.updateRememberedValue(resetEffect);
      }
      kz1.l(selectedLabel, currentSavedLabel, (Function2) resetEffect, composer);
      Object[] chatKeys = {shareKey, request};
      Object chatFactory = composer.rememberedValue();
      if (chatFactory == empty) {
        chatFactory = new gn6((byte) 12);
        composer.updateRememberedValue(chatFactory);
      }
      MutableState chatSelectionState = (MutableState) tp0.G(chatKeys, (Function0) chatFactory, composer, 48);
      // Pattern used for each key. A slot whose bits XOR 0x180 exceed 256 has no caller certainty,
      // so the value is compared; a slot equal to 256 is already known to be changed. Example: a
      // slot of 0x180 XOR 0x180 gives 0, and 0x180 ≠ 256, so it counts as unchanged without any
      // comparison.
      int shareKeyCheck = accountFlags & 0x380 ^ 0x180;
      int shareKeyChanged = shareKeyCheck > 256 && composer.changed(shareKey) || (accountFlags & 0x180) == 256 ? 1 : 0;
      int requestCheck = accountFlags & 0x1c00 ^ 0xc00;
      int requestChanged = requestCheck > 2048 && composer.changed(request) || (accountFlags & 0xc00) == 2048 ? 1 : 0;
      int menuKeyChanged = requestChanged | shareKeyChanged;
      Object menuCached = composer.rememberedValue();
      if (menuKeyChanged != 0 || menuCached == empty) {
        // The overflow menu starts closed and is reset to closed whenever shareKey or request
        // changes.
        menuCached = mca.a0(Boolean.FALSE);
        composer.updateRememberedValue(menuCached);
      }
      MutableState menuOpenState = (MutableState) menuCached;
      // The same key check is repeated, so the switcher gets its own remembered slot and also
      // resets to closed on a new request.
      int switcherKeyChanged = (shareKeyCheck > 256 && composer.changed(shareKey) || (accountFlags & 0x180) == 256 ? 1 : 0)
          | (requestCheck > 2048 && composer.changed(request) || (accountFlags & 0xc00) == 2048 ? 1 : 0);
      Object switcherCached = composer.rememberedValue();
      if (switcherKeyChanged != 0 || switcherCached == empty) {
        switcherCached = mca.a0(Boolean.FALSE);
        composer.updateRememberedValue(switcherCached);
      }
      MutableState switcherOpenState = (MutableState) switcherCached;
      // ShareUiState bundles the six pieces of per-request UI state, so they can be passed to
      // effects and copied into ShareState as one unit.
      ShareUiState uiState = new ShareUiState(accountState, selectedLabel, chatSelectionState, contactSelectionState, menuOpenState, switcherOpenState);
      int managerFlag = stateFlags & 0xe;
      int stateShifted = stateFlags >> 3;
      // Left out (ConversationRoute passes none), the chat list's session and loader are the forward sheet's defaults
      // (ForwardScreenUtils.forwardSheet), made once.
      Object defaultSession = composer.rememberedValue();
      if (defaultSession == empty) {
        defaultSession = new AppStartupTasks2((byte) 5);
        composer.updateRememberedValue(defaultSession);
      }
      Object defaultLoader = composer.rememberedValue();
      if (defaultLoader == empty) {
        defaultLoader = new ListEffectLambda(3, null, (byte) 0);
        composer.updateRememberedValue(defaultLoader);
      }
      // Null callbacks are replaced by the remembered defaults, so rememberForwardTargets always
      // receives non-null functions.
      onChatListUpdate = onChatListUpdate != null ? onChatListUpdate : (Function1) defaultSession;
      chatListContent = chatListContent != null ? chatListContent : (Function3) defaultLoader;
      GroupSummary chatData = TimelineUtils.rememberForwardTargets((AccountRepository) manager, selectedLabel, onChatListUpdate, chatListContent, composer,
          8 | managerFlag | stateShifted & 0x380 | stateShifted & 0x1c00);
      List chats = chatData.chats;
      boolean chatsChanged = composer.changed(chats);
      Object groupIdsCached = composer.rememberedValue();
      // The set of group ids is rebuilt only when the chat list changes. It is used as an effect
      // key and is stored in ShareState.
      if (chatsChanged || groupIdsCached == empty) {
        HashSet ids = new HashSet<>();
        groupIdsCached = ids;
        Iterator chatIterator = chats.iterator();
        while (chatIterator.hasNext()) {
          ids.add(((ChatListItem) chatIterator.next()).group.getGroupIdHex());
        }
        composer.updateRememberedValue(groupIdsCached);
      }
      HashSet groupIds = (HashSet) groupIdsCached;
      AccountSummaryFfi selectedAccount = null;
      // selectedAccount is the first onboarded account whose label equals selectedLabel. It is
      // null when none matches, and then ShareState receives a null account id.
      for (int index = 0; index < accounts.size(); index++) {
        AccountSummaryFfi candidate = (AccountSummaryFfi) accounts.get(index);
        if (uo4.l(candidate.getLabel(), selectedLabel)) {
          selectedAccount = candidate;
          break;
        }
      }
      Boolean loaded = chatData.isLoading;
      boolean syncChanged = composer.changedInstance(chatData) | composer.changedInstance(uiState) | composer.changedInstance(groupIds);
      Object syncEffect = composer.rememberedValue();
      // The sync effect (pv5, kind 8) holds the chat data, UI state and group ids. kz1.m is keyed
      // on the label, the loading flag and the group ids, so it runs again when any of these three
      // change.
      if (syncChanged || syncEffect == empty) {
        syncEffect = new pv5(chatData, uiState, groupIds, null, (byte) 8);
        composer.updateRememberedValue(syncEffect);
      }
      kz1.m(selectedLabel, loaded, groupIds, (Function2) syncEffect, composer);
      boolean keysChanged = ((managerFlag ^ 6) > 4 && composer.changed(manager) || (stateFlags & 6) == 4)
          | ((stateFlags & 0x70 ^ 0x30) > 32 && composer.changed(shareKey) || (stateFlags & 0x30) == 32);
      // ShareState is rebuilt when any of manager, shareKey, request, chats, accounts, label,
      // group ids, chat data or UI state changes. Otherwise the remembered instance is reused, and
      // it carries the same MutableState objects.
      boolean stateChanged = ((stateFlags & 0x380 ^ 0x180) > 256 && composer.changed(request) || (stateFlags & 0x180) == 256) | keysChanged
          | composer.changed(chats) | composer.changed(accounts) | composer.changed(selectedLabel) | composer.changed(groupIds) | composer.changed(chatData) | composer.changed(uiState);
      Object stateCached = composer.rememberedValue();
      if (stateChanged || stateCached == empty) {
        String selectedAccountIdHex = selectedAccount != null ? selectedAccount.getAccountIdHex() : null;
        ErrorPresentation status = chatData.error;
        long chatGeneration = chatData.revision;
        ChatRepository source = chatData.session;
        Function0 refresh = chatData.retry;
        String requestText = request.text;
        String trimmedText;
        if (requestText != null) {
          trimmedText = ws8.T0(requestText).toString();
        } else {
          trimmedText = null;
        }
        // A null request text becomes the empty string, so ShareState never holds null text.
        String text = trimmedText == null ? "" : trimmedText;
        int attachmentCount = request.attachments.size();
        ShareState newState = new ShareState(manager, chats, groupIds, accounts, selectedLabel, selectedAccountIdHex, status, chatGeneration,
            uiState.accountState, source, refresh, text, attachmentCount, uiState.chatSelection, uiState.contactSelection,
            uiState.menuOpen, uiState.switcherOpen);
        composer.updateRememberedValue(newState);
        stateCached = newState;
      }
      ShareState state = (ShareState) stateCached;
      FlowHandler titleStrings = kz1.O0(composer);
      String untitledTitle = titleStrings.untitledTitle;
      long generation = state.generation;
      String stateLabel = state.selectedLabel;
      String accountIdHex = state.accountIdHex;
      Object stateChats = state.chats;
      boolean chatsKeyChanged = composer.changed(stateChats);
      boolean snapshotChanged = composer.changed(generation) | chatsKeyChanged;
      Object snapshotCached = composer.rememberedValue();
      // When neither the generation nor the chat list has changed, the previously stored list
      // object is used. Later steps that are keyed on this snapshot then see the same instance.
      if (!snapshotChanged && snapshotCached != empty) {
        stateChats = snapshotCached;
      } else {
        composer.updateRememberedValue(stateChats);
      }
      Iterable chatSnapshot = (List) stateChats;
      // Direct chats whose participants are not known yet.
      boolean unresolvedChanged = composer.changed(chatSnapshot) | composer.changed(accountIdHex);
      Object unresolvedCached = composer.rememberedValue();
      if (unresolvedChanged || unresolvedCached == empty) {
        ArrayList unresolvedChats = new ArrayList<>();
        for (Object entry : chatSnapshot) {
          ChatListItem chat = (ChatListItem) entry;
          ChatListRowFfi row = chat.row;
          // Only direct chats count here, and only when participantPubkeys finds no id other than
          // the current account's.
          if ((row != null ? row.getConversationKind() : null) == ChatConversationKindFfi.DIRECT
              && participantPubkeys(chat, accountIdHex).isEmpty()) {
            unresolvedChats.add(entry);
          }
        }
        ArrayList unresolvedIds = new ArrayList<>(xk1.h0(unresolvedChats, 10));
        unresolvedCached = unresolvedIds;
        for (int index = 0; index < unresolvedChats.size(); index++) {
          unresolvedIds.add(((ChatListItem) unresolvedChats.get(index)).group.getGroupIdHex());
        }
        composer.updateRememberedValue(unresolvedCached);
      }
      List unresolvedGroupIds = (List) unresolvedCached;
      boolean loadChanged = composer.changedInstance(state) | composer.changedInstance(unresolvedGroupIds);
      Object loadEffect = composer.rememberedValue();
      if (loadChanged || loadEffect == empty) {
        // The load effect (gs5, kind 26) holds the state and the unresolved ids. kz1.l is keyed on
        // the state's label and on those ids.
        loadEffect = new gs5(state, unresolvedGroupIds, null, (byte) 26);
        composer.updateRememberedValue(loadEffect);
      }
      kz1.l(stateLabel, unresolvedGroupIds, (Function2) loadEffect, composer);
      boolean participantsChanged = composer.changed(chatSnapshot) | composer.changed(accountIdHex);
      Object participantsCached = composer.rememberedValue();
      if (participantsChanged || participantsCached == empty) {
        // Participant ids from every chat in the snapshot are gathered into one list and passed
        // through wk1.j1 and wk1.g1. The profile effect and the display map below are both keyed
        // on the result.
        ArrayList allParticipants = new ArrayList<>();
        for (ChatListItem chat : (Iterable<ChatListItem>) chatSnapshot) {
          bl1.j0(allParticipants, participantPubkeys(chat, accountIdHex));
        }
        participantsCached = wk1.g1(wk1.j1(allParticipants));
        composer.updateRememberedValue(participantsCached);
      }
      List participants = (List) participantsCached;
      int managerChangedBits = managerBits & 0xe;
      boolean profilesChanged = ((managerChangedBits ^ 6) > 4 && composer.changedInstance(manager) || (managerBits & 6) == 4) | composer.changedInstance(participants);
      Object profilesEffect = composer.rememberedValue();
      if (profilesChanged || profilesEffect == empty) {
        // ShareProfilesEffect holds the manager and the participant list. kz1.l is keyed on the
        // same two values, so a new participant list starts it again.
        profilesEffect = new ShareProfilesEffect(manager, participants, null, (byte) 0);
        composer.updateRememberedValue(profilesEffect);
      }
      Function2 profilesBlock = (Function2) profilesEffect;
      int managerKeyBits = 8 | managerChangedBits;
      kz1.l(manager, participants, profilesBlock, composer);
      composer.startReplaceGroup(1143867942);
      qd5 displaysBuilder = new qd5();
      composer.startReplaceGroup(1143869207);
      for (Iterator pubkeys = wk1.g1(wk1.j1(participants)).iterator(); pubkeys.hasNext(); ) {
        String pubkey = (String) pubkeys.next();
        // Each participant's display is cached inside a movable group keyed by its pubkey. A
        // cached display therefore follows its participant when the list order changes.
        composer.startMovableGroup(521508664, pubkey);
        ProfileSnapshot profile = manager.getProfileState(pubkey);
        boolean keyChanged = ((managerKeyBits & 0xe ^ 6) > 4 && composer.changed(manager) || (managerKeyBits & 6) == 4) | composer.changed(stateLabel)
            | composer.changed(pubkey);
        // A display is recomputed when the participant's profile state, the manager, the selected
        // label or the pubkey changes.
        boolean displayChanged = composer.changed(profile) | keyChanged;
        Object displayCached = composer.rememberedValue();
        if (displayChanged || displayCached == empty) {
          manager.getProfileRevision();
          UserProfileMetadataFfi metadata = manager.getProfileMetadata(pubkey);
          String nickname = manager.getNickname(stateLabel, pubkey);
          if (nickname == null) {
            nickname = manager.getDisplayName2(pubkey);
          }
          // Name candidates in priority order: the per-account nickname (or getDisplayName2 when
          // there is none), then metadata display name, name and nip05. Values that
          // DisplayNames.normalize turns into null are dropped. The first surviving name becomes
          // the primary name, and getFallbackName is used when none survives.
          ArrayList nameCandidates = x30.E0(new String[]{nickname, metadata != null ? metadata.getDisplayName() : null,
              metadata != null ? metadata.getName() : null, metadata != null ? metadata.getNip05() : null});
          ArrayList names = new ArrayList<>();
          for (int index = 0; index < nameCandidates.size(); index++) {
            String normalized = DisplayNames.normalize((String) nameCandidates.get(index));
            if (normalized != null) {
              names.add(normalized);
            }
          }
          List distinctNames = wk1.g1(wk1.j1(names));
          String primaryName = (String) wk1.B0(distinctNames);
          if (primaryName == null) {
            primaryName = manager.getFallbackName(pubkey);
          }
          String[] ids = new String[2];
          ids[0] = pubkey;
          Object encoded;
          try {
            // A failure while encoding the pubkey is caught and turned into null, so one bad key
            // does not stop the row list from being built. In that case ids[1] is null.
            encoded = manager.encodePublicKey(pubkey);
          } catch (Throwable error) {
            encoded = new Result.Failure(error);
          }
          if (encoded instanceof Result.Failure) {
            encoded = null;
          }
          ids[1] = (String) encoded;
          List distinctIds = wk1.g1(wk1.j1(x30.E0(ids)));
          displayCached = new MemberDisplay(primaryName, distinctNames, distinctIds);
          composer.updateRememberedValue(displayCached);
        }
        displaysBuilder.put(pubkey, (MemberDisplay) displayCached);
        composer.endMovableGroup();
      }
      composer.endReplaceGroup();
      qd5 displays = displaysBuilder.b();
      composer.endReplaceGroup();
      composer.startReplaceGroup(-1461456496);
      ArrayList rows = new ArrayList<>(xk1.h0(chatSnapshot, 10));
      for (ChatListItem chat : (Iterable<ChatListItem>) chatSnapshot) {
        composer.startMovableGroup(-1400315348, chat.group.getGroupIdHex());
        Iterable memberPubkeys = participantPubkeys(chat, accountIdHex);
        ArrayList memberPairs = new ArrayList<>();
        for (String pubkey : (Iterable<String>) memberPubkeys) {
          MemberDisplay display = (MemberDisplay) displays.get(pubkey);
          Pair pair;
          if (display != null) {
            pair = new Pair(pubkey, display);
          } else {
            pair = null;
          }
          if (pair != null) {
            memberPairs.add(pair);
          }
        }
        // Only participants that have a built display enter membersByPubkey. Members without one
        // do not affect the title or the search keys.
        Map membersByPubkey = mf5.V(memberPairs);
        boolean rowChanged = composer.changed(chat) | composer.changed(membersByPubkey) | composer.changed(titleStrings);
        Object rowCached = composer.rememberedValue();
        if (rowChanged || rowCached == empty) {
          String title = chat.customTitle();
          AppGroupRecordFfi group = chat.group;
          if (title == null) {
            qb8 memberNames = new qb8(membersByPubkey, titleStrings, (byte) 3);
            ChatListRowFfi row = chat.row;
            ChatConversationKindFfi kind = row != null ? row.getConversationKind() : null;
            title = GroupTitles.fallbackTitle(group, chat.counterpartPubkey, chat.memberCount, memberNames, titleStrings, kind, chat.presentationActiveAccountIsSoleMember);
          }
          // Example: the chat has no custom title and the fallback equals the untitled string.
          // With members present, the first member's primary name is used; with none, the title
          // becomes the untitled string, " · " and the group's short id.
          if (chat.customTitle() == null && uo4.l(title, untitledTitle)) {
            if (!membersByPubkey.isEmpty()) {
              title = ((MemberDisplay) wk1.y0((Iterable) membersByPubkey.values())).name;
            } else {
              title = on3.q(untitledTitle, " \u00b7 ", GroupIds.shortId(group.getGroupIdHex()));
            }
          }
          // Generated titles only count as search text when they are a member count or a member's name.
          String searchTitle = title;
          if (chat.customTitle() == null) {
            // Example: memberCount 3 is formatted with memberCountFormat. A title equal to that
            // result is kept for search, a title found among any member's names is kept, and any
            // other generated title is set to null.
            String countTitle = String.format(titleStrings.memberCountFormat, chat.memberCount);
            if (!uo4.l(title, countTitle)) {
              boolean isMemberName = false;
              for (Object value : membersByPubkey.values()) {
                if (((MemberDisplay) value).names.contains(title)) {
                  isMemberName = true;
                  break;
                }
              }
              if (!isMemberName) {
                searchTitle = null;
              }
            }
          }
          List searchTitles = qi7.M(searchTitle);
          ArrayList memberNameList = new ArrayList<>();
          for (MemberDisplay display : (Iterable<MemberDisplay>) membersByPubkey.values()) {
            bl1.j0(memberNameList, display.names);
          }
          // Search names are the search title followed by every member's names. They are
          // normalized, nulls are dropped, the list goes through wk1.j1 and wk1.g1, and each name
          // is then mapped through ca1.c.
          ArrayList nameCandidates = wk1.P0(searchTitles, memberNameList);
          ArrayList normalizedNames = new ArrayList<>();
          for (int index = 0; index < nameCandidates.size(); index++) {
            String normalized = DisplayNames.normalize((String) nameCandidates.get(index));
            if (normalized != null) {
              normalizedNames.add(normalized);
            }
          }
          Iterable distinctNames = wk1.g1(wk1.j1(normalizedNames));
          ArrayList nameKeys = new ArrayList<>(xk1.h0(distinctNames, 10));
          for (String name : (Iterable<String>) distinctNames) {
            nameKeys.add(ca1.c(name));
          }
          List groupIdList = qi7.J(group.getGroupIdHex());
          ArrayList memberIds = new ArrayList<>();
          for (MemberDisplay display : (Iterable<MemberDisplay>) membersByPubkey.values()) {
            bl1.j0(memberIds, display.ids);
          }
          // Id search keys are the group id followed by each member's hex and encoded ids. Each
          // goes through ca1.c, and the list then goes through wk1.j1 and wk1.g1.
          ArrayList idCandidates = wk1.P0(groupIdList, memberIds);
          ArrayList idKeys = new ArrayList<>(xk1.h0(idCandidates, 10));
          for (int index = 0; index < idCandidates.size(); index++) {
            idKeys.add(ca1.c((String) idCandidates.get(index)));
          }
          List distinctIdKeys = wk1.g1(wk1.j1(idKeys));
          ShareRowModel newRow = new ShareRowModel(chat, title, nameKeys, distinctIdKeys);
          composer.updateRememberedValue(newRow);
          rowCached = newRow;
        }
        ShareRowModel rowModel = (ShareRowModel) rowCached;
        composer.endMovableGroup();
        rows.add(rowModel);
      }
      composer.endReplaceGroup();
      FocusManager focusManager = (FocusManager) composer.consume(zt1.i);
      SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) composer.consume(zt1.r);
      // The snackbar host state and the coroutine scope are created once and live as long as this
      // composition.
      Object snackbarCached = composer.rememberedValue();
      if (snackbarCached == empty) {
        snackbarCached = new SnackbarHostState();
        composer.updateRememberedValue(snackbarCached);
      }
      SnackbarHostState snackbarState = (SnackbarHostState) snackbarCached;
      Object scopeCached = composer.rememberedValue();
      if (scopeCached == empty) {
        scopeCached = kz1.I(composer);
        composer.updateRememberedValue(scopeCached);
      }
      CoroutineScope coroutineScope = (CoroutineScope) scopeCached;
      String noTargetMessage = gj5.r0(R.string.no_share_target_available, composer);
      int shareKeyDirty = shareKeyBits == 32 ? 1 : 0;
      Object sendingCached = composer.rememberedValue();
      // The sending flag resets to false only when the shareKey slot reads 32 (changed), so a new
      // request can send again.
      if (shareKeyDirty != 0 || sendingCached == empty) {
        sendingCached = mca.a0(Boolean.FALSE);
        composer.updateRememberedValue(sendingCached);
      }
      MutableState sendingState = (MutableState) sendingCached;
      boolean finishInputsChanged = composer.changed(sendingState) | composer.changedInstance(focusManager) | composer.changed(keyboardController);
      // The finish action is also rebuilt when the onDone slot (bits 10–12) reads 2048, meaning
      // changed.
      boolean finishChanged = finishInputsChanged | (dirty & 0x1c00) == 2048;
      Object finishCached = composer.rememberedValue();
      if (finishChanged || finishCached == empty) {
        finishCached = new ShareFinishAction(onDone, sendingState, focusManager, keyboardController);
        composer.updateRememberedValue(finishCached);
      }
      Function0 finish = (Function0) finishCached;
      boolean sendChanged = composer.changed(sendingState) | composer.changedInstance(state) | (dirty & 0xe000) == 16384 | composer.changed(finish)
          | composer.changedInstance(coroutineScope) | composer.changed(noTargetMessage);
      Object sendCached = composer.rememberedValue();
      if (sendChanged || sendCached == empty) {
        // The send action (t4) holds everything it needs: the state, onChatOpened, finish, the
        // scope, the sending flag, the snackbar state and the message shown when no target is
        // available.
        sendCached = new t4(state, onChatOpened, finish, coroutineScope, sendingState, snackbarState, noTargetMessage);
        composer.updateRememberedValue(sendCached);
      }
      Function0 send = (Function0) sendCached;
      // dirty << 3 & 0x380 moves shareKey's slot (bits 4–6) to bits 7–9, because shareKey is
      // ShareSheet's third parameter. 0x6000 marks snackbarState as needing no comparison. 0x70000
      // & dirty passes the null slot in place, since ShareSheet has its own null slot at the same
      // bits.
      ShareSheet(state, rows, shareKey, new ShareActions(finish, send), snackbarState, composer, dirty << 3 & 0x380 | 0x6000 | 0x70000 & dirty);
      if ((Boolean) state.switcherOpen.getValue()) {
        composer.startReplaceGroup(-282912137);
        AccountManager stateManager = state.manager;
        ArrayList stateAccounts = state.accounts;
        String currentLabel = state.selectedLabel;
        boolean chooseChanged = composer.changedInstance(state);
        Object chooseCached = composer.rememberedValue();
        if (chooseChanged || chooseCached == empty) {
          // Choosing an account calls ShareState.chooseAccount(String) through a function
          // reference, which is rebuilt only when the state instance changes.
          bh7 chooseReference = new bh7(1, state, ShareState.class, "chooseAccount", "chooseAccount(Ljava/lang/String;)V", 0,
              (byte) 4);
          composer.updateRememberedValue(chooseReference);
          chooseCached = chooseReference;
        }
        Function1 chooseAccount = (Function1) (FunctionReferenceImpl) chooseCached;
        boolean dismissChanged = composer.changedInstance(state);
        Object dismissCached = composer.rememberedValue();
        if (dismissChanged || dismissCached == empty) {
          dismissCached = new hd8(state, (byte) 1);
          composer.updateRememberedValue(dismissCached);
        }
        // The switcher lists the state's onboarded accounts and marks the current label; it is
        // dismissed through hd8 (kind 1).
        AccountSwitcher.AccountSwitcherSheet(stateManager, stateAccounts, currentLabel, chooseAccount, (Function0) dismissCached, composer, 8);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(-282589241);
        composer.endReplaceGroup();
      }
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope restartScope = composer.endRestartGroup();
    if (restartScope != null) {
      restartScope.updateScope(new ScreenContentFunction((AccountRepository) manager, shareKey, request, onDone, onChatOpened, onChatListUpdate, chatListContent, changed, (byte) 2));
    }
  }

  public static final void ShareSheet(ShareState state, ArrayList rows, String shareKey, ShareActions actions, SnackbarHostState snackbarState, Composer composer, int changed) {
    composer.startRestartGroup(1347910164);
    int dirty;
    // A slot the caller left at zero is compared here. Bit 8 (or 0x40, 0x40000 for the other
    // slots) asks for comparison by instance instead of equality. Nonzero caller bits are trusted
    // as given.
    if ((changed & 6) == 0) {
      dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= ((changed & 0x40) == 0 ? composer.changed(rows) : composer.changedInstance(rows)) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.changed(shareKey) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      dirty |= composer.changed(actions) ? 2048 : 1024;
    }
    if ((changed & 0x6000) == 0) {
      dirty |= composer.changed(snackbarState) ? 16384 : 8192;
    }
    int allDirty = (0x30000 & changed) == 0
        ? dirty | (((0x40000 & changed) == 0 ? composer.changed(null) : composer.changedInstance(null)) ? 131072 : 65536)
        : dirty;
    // This checks six slots, including the null slot. With all unchanged the masked value is
    // 0x12492 = 74898.
    if (composer.shouldExecute((0x12493 & allDirty) != 74898, allDirty & 1)) {
      String heading = gj5.r0(R.string.share_to, composer);
      // The overlay counts as open when either the menu or the account switcher is open; the flag
      // and the yc8 dismiss callback are handed to bd8.a together.
      boolean overlayOpen = (Boolean) state.menuOpen.getValue() || (Boolean) state.switcherOpen.getValue();
      // The dismiss callback is rebuilt when the state changed (slot 4, or bit 8 with a differing
      // instance) or when the actions slot reads 2048.
      int dismissChanged = ((allDirty & 0xe) != 4 && ((allDirty & 8) == 0 || !composer.changedInstance(state)) ? 0 : 1)
          | ((allDirty & 0x1c00) == 2048 ? 1 : 0);
      Object dismissCached = composer.rememberedValue();
      if (dismissChanged != 0 || dismissCached == iq1.a) {
        dismissCached = new yc8(state, actions, (byte) 1);
        composer.updateRememberedValue(dismissCached);
      }
      bd8.a(overlayOpen, (Function0) dismissCached, tp0.E(455231430, new jd8(heading, actions, state, snackbarState, shareKey, rows), composer), composer,
          allDirty >> 9 & 0x380 | 0xc00);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope restartScope = composer.endRestartGroup();
    if (restartScope != null) {
      restartScope.updateScope(new ShareSheetRestart(state, rows, shareKey, actions, snackbarState, changed));
    }
  }

  /**
   * Lays out the target list so it fills the remaining weight. It gets a content padding with 16.0
   * as its fourth value, and an items lambda (qb8, kind 2) that is rebuilt when the state or rows
   * slot reads changed.
   */
  public static final void ShareTargetColumn(ShareState state, List rows, LayoutWeightElement layoutScope, LazyListState listState, Composer composer, int changed) {
    composer.startRestartGroup(989912085);
    int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(rows) ? 32 : 16) | (composer.changed(layoutScope) ? 256 : 128)
        | (composer.changed(listState) ? 2048 : 1024);
    if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
      Modifier modifier = fi8.f(layoutScope, 1.0F);
      PaddingValues contentPadding = xp2.f(0.0F, 0.0F, 0.0F, 16.0F, 7);
      int itemsChanged = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0);
      Object cached = composer.rememberedValue();
      if (itemsChanged != 0 || cached == iq1.a) {
        cached = new qb8(state, rows, (byte) 2);
        composer.updateRememberedValue(cached);
      }
      // dirty >> 6 & 0x70 moves the listState slot (bits 10–12) to bits 4–6, because listState is
      // tp0.b's second argument. Example: a changed listState is 2048, and 2048 >> 6 = 32.
      tp0.b(modifier, listState, contentPadding, null, null, null, false, null, (Function1) cached, composer, dirty >> 6 & 0x70, 504);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope restartScope = composer.endRestartGroup();
    if (restartScope != null) {
      restartScope.updateScope(new ShareTargetColumnRestart((byte) 28, changed, state, rows, layoutScope, listState));
    }
  }

  /** ShareChatRow under the name the share sheet's list rows call it by (ListItemContentLambda). */
  public static final void targetRow(int changed, ChatListItem chat, Function1 onSelect, Composer composer, AccountManager manager, String query,
      String ownPubkey, String accountLabel, boolean selected) {
    ShareChatRow(changed, chat, onSelect, composer, manager, query, ownPubkey, accountLabel, selected);
  }

  /**
   * Draws one selectable chat row. Slots: chat 0, query 1, selected 2, ownPubkey 3, accountLabel
   * 4, manager 5, onSelect 6. The title is cached on the chat, accountLabel and the profile states
   * of the other members. Clicking passes through a wg object that holds onSelect and the group's
   * hex id.
   */
  public static final void ShareChatRow(int changed, ChatListItem chat, Function1 onSelect, Composer composer, AccountManager manager, String query,
      String ownPubkey, String accountLabel, boolean selected) {
    composer.startRestartGroup(1903111349);
    int dirty = changed | (composer.changed(chat) ? 4 : 2) | (composer.changed(query) ? 32 : 16) | (composer.changed(selected) ? 256 : 128)
        | (composer.changed(ownPubkey) ? 2048 : 1024) | (composer.changed(accountLabel) ? 16384 : 8192) | (composer.changedInstance(manager) ? 131072 : 65536)
        | (composer.changedInstance(onSelect) ? 1048576 : 524288);
    if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
      AppGroupRecordFfi group = chat.group;
      String groupIdHex = group.getGroupIdHex();
      String counterpart = ChatTitles.counterpartPubkey(chat);
      int chatBits = dirty & 0xe;
      int membersChanged = (chatBits != 4 ? 0 : 1) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
      Object membersCached = composer.rememberedValue();
      String avatarUrl = null;
      Object empty = iq1.a;
      // The member ids other than the current user are recomputed only when the chat or ownPubkey
      // changes. Ids rejected by ws8.t0 and the user's own pubkey are dropped. A chat without a
      // member list yields an empty result.
      if (membersChanged != 0 || membersCached == empty) {
        MemberList memberList = chat.members;
        Iterable members;
        if (memberList != null) {
          members = memberList.members;
        } else {
          members = null;
        }
        if (members == null) {
          members = oc3.X;
        }
        ArrayList memberIds = new ArrayList<>(xk1.h0(members, 10));
        for (AppGroupMemberRecordFfi member : (Iterable<AppGroupMemberRecordFfi>) members) {
          memberIds.add(member.getMemberIdHex());
        }
        ArrayList otherMemberIds = new ArrayList<>();
        for (int index = 0; index < memberIds.size(); index++) {
          String memberId = (String) memberIds.get(index);
          if (!ws8.t0(memberId) && !memberId.equals(ownPubkey)) {
            otherMemberIds.add(memberId);
          }
        }
        membersCached = wk1.g1(wk1.j1(otherMemberIds));
        composer.updateRememberedValue(membersCached);
      }
      Iterable otherMembers = (List) membersCached;
      // Profile states are read on every composition, so the title cache below is refreshed when
      // any member's profile changes.
      ArrayList profiles = new ArrayList<>(xk1.h0(otherMembers, 10));
      for (String memberId : (Iterable<String>) otherMembers) {
        profiles.add(manager.getProfileState(memberId));
      }
      boolean keysChanged = chatBits == 4 | (0xe000 & dirty) == 16384;
      boolean titleChanged = composer.changed(profiles) | keysChanged;
      Object titleCached = composer.rememberedValue();
      if (titleChanged || titleCached == empty) {
        titleCached = ChatTitles.displayTitle(chat, ownPubkey, new rc2(manager, accountLabel, (byte) 4));
        composer.updateRememberedValue(titleCached);
      }
      String title = (String) titleCached;
      // Rows with a counterpart are identified by the counterpart pubkey; all other rows by the
      // group's hex id.
      String identifier = counterpart == null ? group.getGroupIdHex() : counterpart;
      String groupAvatarUrl = group.getAvatarUrl();
      // The group's own avatar URL wins. Without one, the counterpart's avatar is used when there
      // is a counterpart, and otherwise avatarUrl stays null.
      if (groupAvatarUrl == null) {
        if (counterpart != null) {
          avatarUrl = manager.getAvatarUrl(counterpart);
        }
      } else {
        avatarUrl = groupAvatarUrl;
      }
      // dirty >> 6 & 0x380 moves the accountLabel slot (bits 13–15) to bits 7–9, its third
      // position. dirty >> 15 & 0xe moves the manager slot (bits 16–18) to bits 1–3, the first
      // position. The 8 sets the manager slot's high bit.
      ImageBitmap avatar = ChatAppUtils.rememberGroupImage((AccountRepository) manager, chat.group, accountLabel, composer, dirty >> 6 & 0x380 | (dirty >> 15 & 0xe | 8), 0);
      // The semantics lambda (dd1) carries the selected flag and is rebuilt only when the selected
      // slot reads 256.
      int selectedChanged = (dirty & 0x380) == 256 ? 1 : 0;
      Object semanticsCached = composer.rememberedValue();
      if (selectedChanged != 0 || semanticsCached == empty) {
        semanticsCached = new dd1((byte) 11, selected);
        composer.updateRememberedValue(semanticsCached);
      }
      Function1 semantics = (Function1) semanticsCached;
      Modifier rowModifier = z78.b(Modifier.Companion, false, semantics);
      boolean selectChanged = (0x380000 & dirty) == 1048576;
      boolean clickChanged = composer.changed(groupIdHex) | selectChanged;
      Object clickCached = composer.rememberedValue();
      if (clickChanged || clickCached == empty) {
        clickCached = new wg((byte) 5, onSelect, groupIdHex);
        composer.updateRememberedValue(clickCached);
      }
      ChatRows.ChatRow(query, title, identifier, avatarUrl, avatar, false, null, rowModifier, false, (Function0) clickCached, null, null,
          tp0.E(418570293, new l5((byte) 17, selected), composer), composer, dirty >> 3 & 0xe, 384, 3424);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope restartScope = composer.endRestartGroup();
    if (restartScope != null) {
      restartScope.updateScope(new ShareChatRowRestart(chat, query, selected, ownPubkey, accountLabel, manager, onSelect, changed));
    }
  }

  public static String encodeBase64Url(byte[] bytes) {
    // Null input returns null instead of encoding.
    if (bytes == null) {
      return null;
    }
    // URL-safe, unpadded, single line.
    return Base64.encodeToString(bytes, 11);
  }

  /** Packs two ints and two flags into one long; the flags sit in bits 63 and 31. */
  public static final long pack(int first, int second, boolean firstFlag, boolean secondFlag) {
    // first goes into the upper word and only the low 31 bits of second go into the lower word.
    // Bit 31 carries secondFlag and bit 63 carries firstFlag. Example: pack(5, 7, true, false) =
    // 0x8000000500000007. The bit-31 positions of both ints are overwritten, so only values from 0
    // to 2147483647 come back unchanged.
    long high = first;
    long low = second & 0x7fffffffL;
    return (secondFlag ? low | 0x80000000L : low) | (firstFlag ? high << 32 | 0x8000000000000000L : high << 32 & 0x7fffffffffffffffL);
  }

  public static final List participantPubkeys(ChatListItem chat, String excludedPubkey) {
    // The counterpart always comes first when present. Members, the welcomer and the last sender
    // are added only for chats with a counterpart or of DIRECT kind. Example: a group chat with no
    // counterpart returns an empty list.
    List candidates = qi7.w();
    String counterpart = chat.counterpartPubkey;
    if (counterpart != null) {
      candidates.add(counterpart);
    }
    ChatListRowFfi row;
    // Member lists only apply to direct conversations.
    if (chat.counterpartPubkey != null
        || ((row = chat.row) != null ? row.getConversationKind() : null) == ChatConversationKindFfi.DIRECT) {
      Iterable members = null;
      MemberList memberList = chat.members;
      if (memberList != null) {
        members = memberList.members;
      }
      for (Iterator iterator = (members == null ? oc3.X : members).iterator(); iterator.hasNext(); ) {
        AppGroupMemberRecordFfi member = (AppGroupMemberRecordFfi) iterator.next();
        candidates.add(member.getMemberIdHex());
      }
      String welcomerAccountIdHex = chat.group.getWelcomerAccountIdHex();
      if (welcomerAccountIdHex != null) {
        candidates.add(welcomerAccountIdHex);
      }
      AppMessageRecordFfi lastMessage = chat.latestMessage;
      if (lastMessage != null) {
        String sender = lastMessage.getSender();
        if (sender != null) {
          candidates.add(sender);
        }
      }
    }
    List built = qi7.n(candidates);
    ArrayList filtered = new ArrayList<>();
    ListIterator iterator = built.listIterator(0);
    while (iterator.hasNext()) {
      String pubkey = (String) iterator.next();
      // Ids rejected by ws8.t0 and the excluded pubkey, usually the current account, are dropped
      // before wk1.j1 and wk1.g1 run on the remaining list.
      if (!ws8.t0(pubkey) && !pubkey.equals(excludedPubkey)) {
        filtered.add(pubkey);
      }
    }
    return wk1.g1(wk1.j1(filtered));
  }

  public static final boolean hasFirstFlag(long packed) {
    // Reads bit 63, which pack sets from firstFlag.
    return (packed & 0x8000000000000000L) != 0L;
  }

  public static final boolean hasSecondFlag(long packed) {
    // Reads bit 31, which pack sets from secondFlag.
    return (packed & 0x80000000L) != 0L;
  }

  public static final int unpackFirst(long packed) {
    // Returns the 31 bits below the flag in the upper word. Example: pack(-1, 0, false, false)
    // gives back 2147483647, not -1.
    return (int) ((packed & 0x7fffffff00000000L) >>> 32);
  }

  /**
   * ShareTargetColumn under the name its restart (ScreenContentLambda2's default kind) calls it by: the column's scope
   * hands the weight that fills the rest of the sheet, as ShareSheet's column gives it (tz2).
   */
  public static final void ShareTargetSection(ShareState state, List rows, WeightModifier scope, LazyListState listState, Composer composer, int changed) {
    // The weight is 1.0 with fill set to true. The cast requires that scope.weight return a
    // LayoutWeightElement, otherwise it throws ClassCastException.
    ShareTargetColumn(state, rows, (LayoutWeightElement) scope.weight(Modifier.Companion, 1.0f, true), listState, composer, changed);
  }
}
