/*
 * Renders the profile row for a contact's nickname and notes and, while an editing flag is true, a
 * dialog to change them. It also builds and caches an outlined open-in-new vector icon and offers
 * two small helpers. NicknameNotesEditor first resolves a key through resolveNickname, then reads
 * the stored nickname and notes from preferences. It keeps the editing flag and its click lambdas
 * in composer slots, and each restart re-enters through NicknameNotesEditorLambda carrying the
 * original arguments.
 */
package unnamed;

import android.content.SharedPreferences;

import dev.ipf.whitenoise.android.R;

import java.util.List;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class NicknameNotes {
   public static final ScopedFlowAdapter editorComposable = new ScopedFlowAdapter(new DefaultValueProvider((byte)6));
   /**
    * Filled by the first openInNewIcon call and returned by every later one.
    */
   public static ImageVector cachedOpenInNewIcon;

   public static final void NicknameNotesEditor(
      AccountManager appStateManager,
      String contactPubkeyHex,
      String contactNickname,
      boolean isInContactList,
      boolean isActiveAccount,
      String contactNotes,
      String groupId,
      List accounts,
      Composer composer,
      int changed
   ) {
      composer.startRestartGroup(-527582740);
      // Each argument gets a three-bit slot starting at bit 1, holding 4 if the composer saw a new
      // value and 2 if not, ORed over the caller's own bits. For example, an unchanged
      // contactPubkeyHex puts 16 into bits 4 to 6, and a changed one puts 32.
      int dirty = changed
         | (composer.changedInstance(appStateManager) ? 4 : 2)
         | (composer.changed(contactPubkeyHex) ? 32 : 16)
         | (composer.changed(contactNickname) ? 256 : 128)
         | (composer.changed(isInContactList) ? 2048 : 1024)
         | (composer.changed(isActiveAccount) ? 16384 : 8192)
         | (composer.changed(contactNotes) ? 131072 : 65536)
         | (composer.changed(groupId) ? 1048576 : 524288)
         | (composer.changed(accounts) ? 8388608 : 4194304);
      ScopeUpdateScope scope;
      // Equality with the mask minus one holds only when bit 0 is clear and every argument slot
      // has its unchanged bit set, which lets the composer skip this body.
      if (composer.shouldExecute((dirty & 4793491) != 4793490, dirty & 1)) {
         String pubkeyHex;
         if (contactNickname == null
            || (pubkeyHex = resolveNickname(isInContactList, isActiveAccount, contactNickname, contactNotes, groupId, accounts, contactPubkeyHex)) == null) {
            scope = composer.endRestartGroup();
            if (scope != null) {
               scope.updateScope(new NicknameNotesEditorLambda(
                  appStateManager, contactPubkeyHex, contactNickname, isInContactList, isActiveAccount, contactNotes, groupId, accounts, changed, (byte)0
               ));
               return;
            }
            return;
         }

         // The nickname is read under the active account's key for the resolved pubkey; notes are
         // read only when findAccountByHex matches an account and otherwise stay null.
         String nickname = appStateManager.readPreference(appStateManager.getActivePubkeyHex(), pubkeyHex);
         String accountKey = NetworkHelpers.findAccountByHex(appStateManager.getActivePubkeyHex(), pubkeyHex, appStateManager.getAccounts());
         String notes;
         if (accountKey == null) {
            notes = null;
         } else {
            SharedPreferences prefs = appStateManager.prefs;
            notes = MessageBubbleRenderer.readStringPreference(prefs, accountKey, pubkeyHex);
         }

         int groupIdFlags = 0x380000 & dirty;
         // The editing flag is recreated as false whenever contactPubkeyHex or groupId arrived
         // changed or the resolved key changed, so switching contacts hides an open dialog.
         boolean stateInvalid = groupIdFlags == 1048576 | (dirty & 0x70) == 32 | composer.changed(pubkeyHex);
         Object remembered = composer.rememberedValue();
         Object empty = EmptySlot.EMPTY;
         if (stateInvalid || remembered == empty) {
            remembered = ChatAppUtils.wrapInMutableState(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
         }

         MutableState editing = (MutableState)remembered;
         ImageVector icon = IconProvider.emptyHolder();
         String title = NotificationUiHelpers.getStringRes(
            nickname == null ? R.string.profile_add_nickname_and_notes : R.string.profile_nickname_and_notes, composer
         );
         String subtitle = NotificationUiHelpers.getStringRes(R.string.profile_add_nickname_and_notes, composer);
         String notesHint = NotificationUiHelpers.getStringRes(R.string.profile_contact_notes_hint, composer);
         // a non-blank nickname wins; otherwise non-blank notes show the notes hint
         subtitleBlock: {
            if (nickname != null) {
               String shownNickname;
               if (!StringUtils.isBlank(nickname)) {
                  shownNickname = nickname;
               } else {
                  shownNickname = null;
               }

               if (shownNickname != null) {
                  subtitle = shownNickname;
                  break subtitleBlock;
               }
            }

            if (notes != null && !StringUtils.isBlank(notes)) {
               subtitle = notesHint;
            }
         }

         // The toggle lambda is rebuilt only when the editing state object itself changes, so the
         // list item gets the same instance across recompositions.
         boolean editChanged = composer.changed(editing);
         Object onEdit = composer.rememberedValue();
         if (editChanged || onEdit == empty) {
            onEdit = new NicknameToggleLambda(editing, (byte)10);
            composer.updateRememberedValue(onEdit);
         }

         // Tapping the row runs onEdit, the kind 10 toggle over the editing state.
         ChatComposablesKt.LabeledListItem(
            icon, title, null, subtitle, null, false, false, 0L, 0L, null, (Function0)onEdit, composer, 0, 0, 2036
         );
         // The two branches use different replaceable-group keys so the composer keeps their slots
         // apart when editing flips.
         if ((Boolean)editing.getValue()) {
            composer.startReplaceableGroup(-1930406295);
            String accountLabel = appStateManager.getAccountLabel(pubkeyHex);
            // Missing values become empty strings before they reach the dialog.
            if (nickname == null) {
               nickname = "";
            }

            if (notes == null) {
               notes = "";
            }

            boolean dismissChanged = composer.changed(editing);
            Object onDismissValue = composer.rememberedValue();
            if (dismissChanged || onDismissValue == empty) {
               onDismissValue = new NicknameToggleLambda(editing, (byte)11);
               composer.updateRememberedValue(onDismissValue);
            }

            Function0 onDismiss = (Function0)onDismissValue;
            // Each term tests one argument's change slot (isActiveAccount, isInContactList,
            // contactNotes, appStateManager, groupId), plus the resolved key and the editing
            // state. Any true term rebuilds the save lambda so it does not keep stale captured
            // values.
            boolean saveInvalid = (0xE000 & dirty) == 16384
               | (dirty & 0x1C00) == 2048
               | composer.changed(pubkeyHex)
               | (0x70000 & dirty) == 131072
               | ((dirty & 0xE) == 4 || composer.changedInstance(appStateManager))
               | groupIdFlags == 1048576
               | composer.changed(editing);
            Object onSave = composer.rememberedValue();
            if (saveInvalid || onSave == empty) {
               NicknameSaveLambda save = new NicknameSaveLambda(
                  isInContactList, isActiveAccount, pubkeyHex, contactNotes, appStateManager, groupId, editing
               );
               composer.updateRememberedValue(save);
               onSave = save;
            }

            ProfileComposables2.ConfirmActionDialog(accountLabel, nickname, notes, onDismiss, (Function2)onSave, composer, 0);
            composer.endReplaceableGroup();
         } else {
            composer.startReplaceableGroup(-1929317482);
            composer.endReplaceableGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }

      // After a normal or skipped run the restart lambda is registered with kind 1; the early
      // return above uses kind 0.
      scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }

      scope.updateScope(new NicknameNotesEditorLambda(
         appStateManager, contactPubkeyHex, contactNickname, isInContactList, isActiveAccount, contactNotes, groupId, accounts, changed, (byte)1
      ));
   }

   /**
    * Returns the trimmed groupId only when the contact is in the list, is not the active account,
    * contactPubkeyHex equals contactNickname, contactNotes is not blank, and findAccountByHex
    * finds an account for contactNickname and that trimmed text. In every other case it returns
    * null.
    */
   public static final String resolveNickname(
      boolean isInContactList, boolean isActiveAccount, String groupId, String contactNotes, String contactNickname, List accounts, String contactPubkeyHex
   ) {
      if (isInContactList && !isActiveAccount && UiUtils.equalsNullSafe(contactPubkeyHex, contactNickname)) {
         String trimmed;
         // Text that is empty or only whitespace counts as absent: for example, "  " trims to ""
         // and yields null.
         if (groupId == null || (trimmed = StringUtils.trim(groupId).toString()) == null || trimmed.length() <= 0) {
            trimmed = null;
         }

         if (trimmed != null
            && contactNotes != null
            && !StringUtils.isBlank(contactNotes)
            && NetworkHelpers.findAccountByHex(contactNickname, trimmed, accounts) != null) {
            return trimmed;
         }
      }

      return null;
   }

   public static final ImageVector openInNewIcon() {
      ImageVector cached = cachedOpenInNewIcon;
      if (cached != null) {
         return cached;
      }

      // Path coordinates lie on the 24 by 24 viewport given here; the first closed path is the
      // frame and the second the arrow.
      ImageVector.Builder builder = VectorBuilder.create("AutoMirrored.Outlined.OpenInNew", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
      int tint = ColorStyle.DEFAULT_TINT;
      SolidColor brush = xl8.create(ColorUtils.DEFAULT_COLOR);
      PathBuilder path = new PathBuilder();
      path.moveTo(19.0F, 19.0F);
      path.horizontalLineTo(5.0F);
      path.verticalLineTo(5.0F);
      path.horizontalLineToRelative(7.0F);
      path.verticalLineTo(3.0F);
      path.horizontalLineTo(5.0F);
      path.curveToRelative(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
      path.verticalLineToRelative(14.0F);
      path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
      path.horizontalLineToRelative(14.0F);
      path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
      path.verticalLineToRelative(-7.0F);
      path.horizontalLineToRelative(-2.0F);
      path.verticalLineToRelative(7.0F);
      path.close();
      path.moveTo(14.0F, 3.0F);
      path.verticalLineToRelative(2.0F);
      path.horizontalLineToRelative(3.59F);
      path.lineToRelative(-9.83F, 9.83F);
      path.lineToRelative(1.41F, 1.41F);
      path.lineTo(19.0F, 6.41F);
      path.verticalLineTo(10.0F);
      path.horizontalLineToRelative(2.0F);
      path.verticalLineTo(3.0F);
      path.horizontalLineToRelative(-7.0F);
      path.close();
      VectorBuilder.addPathDefault(builder, path.nodes, 0, brush);
      return cachedOpenInNewIcon = builder.build();
   }

   public static final AuthorNode findAuthor(NodeRef target) {
      // Resolves the target only while its underlying node is attached; a detached node yields
      // null. The target must be a BaseNode or the cast fails.
      if (((BaseNode)target).node.attached) {
         return (AuthorNode)target.resolve();
      }
      return null;
   }

   /**
    * Identical references, including two nulls, are equal; otherwise a null first argument gives
    * false and a non-null one decides through equals.
    */
   public static boolean equalsNullSafe(Object a, Object b) {
      if (a != b) {
         return a != null && a.equals(b);
      }
      return true;
   }
}
