/*
 * Exercises AccountRepository over the core: onboarding routes, the active account across
 * creation, switching, removal and recovery, drafts, contact notes, profile lookups and group
 * offers. It also covers ChatController's paging, retention sweep and membership changes. Each
 * test starts from a fresh repository over the Robolectric application, creates identities with
 * createIdentity, and then creates groups and messages through getMarmot(). Suspend calls run
 * through FolderSectionTest.await, and background effects are polled by waitFor. groupRecord and
 * members build the group record and member snapshot that a ChatController is constructed from.
 */
package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import dev.ipf.whitenoise.android.R;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.AppGroupMemberRecordFfi;
import dev.ipf.marmotkit.AppGroupEncryptedMediaComponentFfi;
import dev.ipf.marmotkit.AppGroupRecordFfi;
import dev.ipf.marmotkit.AppProtocolProfileFfi;
import dev.ipf.marmotkit.MarmotInterface;
import dev.ipf.marmotkit.MarmotKitException;
import dev.ipf.marmotkit.MessageDraftAttachmentFfi;
import dev.ipf.marmotkit.MessageDraftFfi;
import dev.ipf.marmotkit.RetentionSweepGroupOutcomeFfi;
import dev.ipf.marmotkit.RetentionSweepStatusFfi;
import dev.ipf.marmotkit.SelfMembershipFfi;
import dev.ipf.marmotkit.SendSummaryFfi;
import dev.ipf.marmotkit.TimelineMessageRecordFfi;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The app state over the core (libmarmot_uniffi's stand-in): its accounts and the active one, and a
 * conversation controller reading a group's timeline a page at a time.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountManagerTest {
    /**
     * A field initializer, so JUnit's new instance per test gives each test its own repository.
     */
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());

    @Test
    public void theOnboardingSyncSendsTheAppWhereTheActiveAccountIs() throws InterruptedException {
        AccountOnboardingManager store = appState.getStore();
        // Before any launch or account exists, a sync routes to the welcome screen.
        await((scope, c) -> store.syncAndNotify(c));
        assertEquals(RouteWelcome.INSTANCE, appState.onboardingRoute.getValue());
        // prepareLaunch starts the session; awaitSessionReady waits for it before an identity can
        // be created.
        appState.prepareLaunch();
        await((scope, c) -> appState.awaitSessionReady(c));
        await((scope, c) -> appState.createIdentity(c));
        await((scope, c) -> store.syncAndNotify(c));
        // Once an account exists, the same sync routes to the main screen.
        assertEquals(RouteMain.INSTANCE, appState.onboardingRoute.getValue());
    }

    @Test
    public void theActiveAccountFollowsTheCoreAccounts() throws InterruptedException {
        // The activity's start starts the core and reads its accounts, once.
        appState.prepareLaunch();
        // awaitSessionReady yields null here.
        assertNull(await((scope, c) -> appState.awaitSessionReady(c)));
        AccountSummaryFfi first = await((scope, c) -> appState.createIdentity(c));
        AccountSummaryFfi second = await((scope, c) -> appState.createIdentity(c));
        // The newest identity becomes the active one: second, not first.
        assertEquals(second.getAccountIdHex(), appState.getActivePubkeyHex());
        assertEquals(2, appState.getAccounts().size());

        // Switching to another account tells the shell (it stops its chat list session); the same one again does not.
        // A receiver made before the switch (its account generation) is stale after it.
        int[] changes = {0};
        // Counts every change notice sent to the shell.
        appState.client.onChange = () -> changes[0]++;
        // The account generation before the switch; receivers created under it turn stale once it
        // moves.
        long generation = appState.flagFlow.counter.get();
        appState.switchAccount(first.getLabel());
        // A switch to the account that is already active must neither notify nor bump the
        // generation.
        appState.switchAccount(first.getLabel());
        assertEquals(first.getAccountIdHex(), appState.activeAccount().getAccountIdHex());
        assertEquals(1, changes[0]);
        // The result is generation + 1 and not + 2, because only the first switch counted.
        assertEquals(generation + 1, appState.flagFlow.counter.get());

        // With no active account, reading the accounts again makes the first signed-in one active.
        appState.activePubkeyFlow.setValue(null);
        // refreshAccounts then picks the first signed-in account, which here is first, the
        // earliest created.
        await((scope, c) -> appState.refreshAccounts(c));
        assertEquals(first.getAccountIdHex(), appState.getActivePubkeyHex());
        assertEquals(second.getLabel(), appState.getAccountLabel(second.getAccountIdHex()));
    }

    @Test
    public void aRemovedAccountLeavesTheCoreAndTheNextOneBecomesActiveUntilNoneIsLeft() throws InterruptedException {
        // Removing an account (SignInSetupCoroutine 7, the account's removal job): gone from the core, another one active.
        appState.prepareLaunch();
        await((scope, c) -> appState.awaitSessionReady(c));
        AccountSummaryFfi first = await((scope, c) -> appState.createIdentity(c));
        AccountSummaryFfi second = await((scope, c) -> appState.createIdentity(c));
        // Byte 7 selects the account removal job, which is given second's label here.
        Job removal = appState.launchAccountJob(new SignInSetupCoroutine(appState, second.getLabel(), null, (byte) 7));
        await((scope, c) -> removal.join(c));
        // The core's account list now holds only first, compared by the summaries' equality.
        assertEquals(List.of(first), appState.getMarmot().listAccounts());
        assertEquals(first.getAccountIdHex(), appState.getActivePubkeyHex());

        // With the last one removed no account is active, and the start shows the onboarding again.
        Job last = appState.launchAccountJob(new SignInSetupCoroutine(appState, first.getAccountIdHex(), null, (byte) 7));
        await((scope, c) -> last.join(c));
        assertTrue(appState.getAccounts().isEmpty());
        assertNull(appState.getActivePubkeyHex());
        // With no account left, the relay snapshot falls back to the onboarding state.
        assertEquals(OnboardingState.INSTANCE, appState.getRelaySnapshot());
    }

    @Test
    public void anAccountReferenceResolvesToItsIdThroughTheCore() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        AccountSummaryFfi account = await((scope, c) -> appState.createIdentity(c));
        // A label resolves to the account's id hex.
        assertEquals(account.getAccountIdHex(), await((scope, c) -> appState.resolveAccountRef(account.getLabel(), c)));
        // An unknown reference surfaces as the core's UnknownAccount exception through await.
        assertThrows(MarmotKitException.UnknownAccount.class, () -> await((scope, c) -> appState.resolveAccountRef("nobody", c)));
    }

    @Test
    public void aSavedDraftKeepsItsAttachmentsAndFirstSaveTime() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(peer), null, c));
        MessageDraftAttachmentFfi photo = new MessageDraftAttachmentFfi("a1", "photo.jpg", "image/jpeg", new byte[] {1, 2}, null, null, null, List.of());
        // The first save goes straight to the core, with no text, no reply and one photo; it fixes
        // createdAtMs.
        MessageDraftFfi first = appState.getMarmot().saveMessageDraft(me, group, "", null, List.of(photo));

        // Saves the text and the reply id over the existing draft.
        MessageDraftFfi saved = await((scope, c) -> appState.resolveDraft(me, group, "see this", "m1", c));
        assertEquals("see this", saved.getContent());
        assertEquals("m1", saved.getReplyToMessageIdHex());
        assertEquals("photo.jpg", saved.getMediaAttachments().get(0).getFileName());
        // The later save keeps the first save's creation time.
        assertEquals(first.getCreatedAtMs(), saved.getCreatedAtMs());
        // The core's stored draft holds the new text.
        assertEquals("see this", appState.getMarmot().messageDraft(me, group).getContent());
    }

    @Test
    public void theDraftImporterTakesAnAttachmentOutOfTheDraftOnlyUnderItsDigest() throws InterruptedException {
        // Job: a draft attachment taken out through the importer's draft service (DraftAttachmentTask's removal).
        await((scope, c) -> appState.bootstrapApp(c));
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(), null, c));
        MessageDraftAttachmentFfi photo = new MessageDraftAttachmentFfi("a1", "photo.jpg", "image/jpeg", new byte[] {1, 2}, null, null, null, List.of());
        MessageDraftAttachmentFfi other = new MessageDraftAttachmentFfi("a2", "other.jpg", "image/jpeg", new byte[] {3}, null, null, null, List.of());
        appState.getMarmot().saveMessageDraft(me, group, "", null, List.of(photo, other));
        // The importer is assembled from the app state's account list, audio player and event bus,
        // plus a bitmap decoder and the content resolver.
        DraftAttachmentImporter importer = DraftAttachmentImportersKt.DraftAttachmentImporter(DraftMediaStoresKt.getAccountList2(appState),
                DraftMediaStoresKt.getAudioPlayer(appState), new BitmapDecoder2(), appState.getEventBus(), RuntimeEnvironment.getApplication().getContentResolver());
        // under another digest the attachment stays
        await((scope, c) -> importer.updateAttachmentState(me, group, new AttachmentReference(photo, "stale"), c));
        assertEquals(2, appState.getMarmot().messageDraft(me, group).getMediaAttachments().size());
        // syncState(photo) gives the digest that matches the stored photo, so a1 is removed.
        await((scope, c) -> importer.updateAttachmentState(me, group, new AttachmentReference(photo, DraftAttachmentPartsKt.syncState(photo)), c));
        MessageDraftFfi draft = appState.getMarmot().messageDraft(me, group);
        assertEquals(List.of("a2"), draft.getMediaAttachments().stream().map(MessageDraftAttachmentFfi::getId).toList());
        // The draft stays, with its creation time, while a2 remains.
        assertTrue(draft.getCreatedAtMs() > 0);
        // with its last attachment gone and no text, the draft itself goes (it reads as a new, empty one)
        await((scope, c) -> importer.updateAttachmentState(me, group, new AttachmentReference(other, DraftAttachmentPartsKt.syncState(other)), c));
        draft = appState.getMarmot().messageDraft(me, group);
        assertTrue(draft.getMediaAttachments().isEmpty());
        // messageDraft then returns an empty draft whose createdAtMs is 0.
        assertEquals(0L, draft.getCreatedAtMs());
    }

    @Test
    public void aScreensActionRunsInTheAppStateScope() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        int before = appState.getAccounts().size();
        // The screens hand their action on as a compiled suspend lambda, a function of its continuation.
        Job job = appState.launchAction(c -> appState.createIdentity((Continuation) c));
        await((scope, c) -> job.join(c));
        // The job created exactly one more account.
        assertEquals(before + 1, appState.getAccounts().size());
    }

    @Test
    public void aSavedAccountsRecoveryMakesItActiveAndAFailureShowsOnTheSavedAccounts() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        AccountSummaryFfi saved = await((scope, c) -> appState.createIdentity(c));
        await((scope, c) -> appState.createIdentity(c));
        int[] ended = {0};
        // The callback counts how often recovery reports its end.
        Job recovery = appState.recoverAccount(saved.getAccountIdHex(), () -> {
            ended[0]++;
            return kotlin.Unit.INSTANCE;
        });
        await((scope, c) -> recovery.join(c));
        // The saved account is made active, although the account created after it was active
        // before.
        assertEquals(saved.getAccountIdHex(), appState.getActivePubkeyHex());
        assertNull(appState.switchAccountError.getValue());
        // The end callback ran once, on success.
        assertEquals(1, ended[0]);

        // An unknown id cannot be recovered.
        Job unknown = appState.recoverAccount("nobody", () -> {
            ended[0]++;
            return kotlin.Unit.INSTANCE;
        });
        await((scope, c) -> unknown.join(c));
        // The active account stays as it was.
        assertEquals(saved.getAccountIdHex(), appState.getActivePubkeyHex());
        // The failure is reported through switchAccountError as a string resource id.
        assertEquals(Integer.valueOf(R.string.sign_in_error_setup_recovery_failed), appState.switchAccountError.getValue());
        // The end callback also runs on failure, so the count reaches 2.
        assertEquals(2, ended[0]);
    }

    @Test
    public void aContactsNicknameAndNoteAreKeptPerAccountAndABlankOneIsRemoved() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        // The contacts revision before either save; each save is expected to bump it.
        long revision = appState.contactsRevision.getLongValue();

        // The peer id is uppercased and the values are padded, to show that ids are matched
        // regardless of case and that values are trimmed.
        ProfileSheetReadsKt.saveContact(appState, peer.toUpperCase(), " Bob ", " met at work ");
        // The note is stored under a key built from me, the peer and the note scope.
        String noteKey = ContactNotes.INSTANCE.key(me, peer, ProfileSheetReadsKt.noteScope(appState));
        assertEquals("Bob", ProfileSheetReadsKt.contactNickname(appState, me, peer));
        assertEquals("met at work", ProfileSheetReadsKt.getPreferences(appState).readContactNote(noteKey, peer));
        // Entries are per account: the peer sees no nickname for me.
        assertNull(ProfileSheetReadsKt.contactNickname(appState, peer, me));

        // An empty nickname and a blank note remove both entries instead of storing blanks.
        ProfileSheetReadsKt.saveContact(appState, peer, "", " ");
        assertNull(ProfileSheetReadsKt.contactNickname(appState, me, peer));
        assertNull(ProfileSheetReadsKt.getPreferences(appState).readContactNote(noteKey, peer));
        // Two saves give exactly two revision bumps.
        assertEquals(revision + 2, appState.contactsRevision.getLongValue());
    }

    @Test
    public void theNicknameRowsEditorOpensSavesWhatTheRowReadsAndCloses() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        // The editor starts closed.
        MutableState<Object> editing = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

        // Byte 10 makes this lambda the toggle that opens the editor.
        new NicknameToggleLambda(editing, (byte) 10).invoke();
        assertEquals(Boolean.TRUE, editing.getValue());
        // Saving with padded values stores them trimmed under me for peer, then closes the editor.
        new NicknameSaveLambda(true, false, peer, null, appState, null, editing).invoke(" Bob ", " met at work ");
        assertEquals("Bob", appState.readPreference(me, peer));
        assertEquals("met at work", MessageBubbleRenderer.readStringPreference(appState.prefs, me, peer));
        // Nothing is stored the other way round.
        assertNull(MessageBubbleRenderer.readStringPreference(appState.prefs, peer, me));
        assertEquals(Boolean.FALSE, editing.getValue());
    }

    @Test
    public void theProfileSheetsLookupFetchesTheResolvedAccountsProfile() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        AccountSummaryFfi account = await((scope, c) -> appState.createIdentity(c));
        // An uppercase id resolves to the account's stored id hex, and the lookup fills
        // fetchedProfile.
        String id = await((scope, c) -> ProfileSheetReadsKt.lookupAccountIdHex(appState, account.getAccountIdHex().toUpperCase(), c));
        assertEquals(account.getAccountIdHex(), id);
        assertEquals(account.getLabel(), appState.fetchedProfile.getValue().getDisplayName());

        // A key the core has no profile for: the fetched profile is an empty one.
        await((scope, c) -> ProfileSheetReadsKt.lookupAccountIdHex(appState, "ab".repeat(32), c));
        assertNull(appState.fetchedProfile.getValue().getDisplayName());
    }

    @Test
    public void theConversationPagesBackUntilTheMessageIsRead() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        AccountSummaryFfi identity = await((scope, c) -> appState.createIdentity(c));
        String account = identity.getAccountIdHex();
        // A group whose only member is the account, so it is the sender of all five messages.
        String group = await((scope, c) -> appState.getMarmot().createGroup(account, "Friends", List.of(), null, c));
        List<String> sent = new ArrayList<>();
        // Sends "message 0" through "message 4"; sent keeps their ids in send order.
        for (int i = 0; i < 5; i++) {
            String text = "message " + i;
            SendSummaryFfi summary = await((scope, c) -> appState.getMarmot().sendText(account, group, text, c));
            sent.add(summary.getMessageIds().get(0));
        }

        // groupRecord lists the account as admin, which is what isAdmin reads.
        ChatController controller = new ChatController(appState, groupRecord(group, account), null, null, false, null, null, new ChatCallback());
        assertTrue(controller.isAdmin());
        // Loads older pages until the oldest sent message is in the timeline, and returns true
        // once it is there.
        assertTrue(await((scope, c) -> controller.loadUntilMessageAvailable(sent.get(0), 2, c)));
        List<String> read = new ArrayList<>();
        for (TimelineMessageRecordFfi message : controller.getTimelineItems()) {
            read.add(message.getMessageIdHex());
        }
        // The timeline is oldest first and matches the send order, with nothing missing or
        // repeated.
        assertEquals(sent, read);
        // Every message is loaded, so there is nothing older to page to and no load in flight.
        assertEquals(false, controller.hasLoadMore());
        assertEquals(false, controller.isLoadingOlder());
        // The account's own message reads as Sent.
        assertEquals(DeliveryStatus.Sent, controller.messages().get(0).status);
    }

    @Test
    public void aRetentionSweepDropsTheConversationsExpiredMessages() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String account = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = await((scope, c) -> appState.getMarmot().createGroup(account, "", List.of(peer), null, c));
        // Sets the group's retention to 1 second.
        await((scope, c) -> keepMessagesFor(account, group, 1L, c));
        await((scope, c) -> appState.getMarmot().sendText(account, group, "old", c));
        ChatController controller = new ChatController(appState, groupRecord(group, account), null, null, false, null, null, new ChatCallback());
        // "none" is never a message id, so loading runs until no older page is left; the whole
        // timeline is then "old".
        await((scope, c) -> controller.loadUntilMessageAvailable("none", 10, c));
        assertEquals(1, controller.getTimelineItems().size());
        // a message expires at the whole second after its retention has run
        Thread.sleep(2100);
        // "new" is sent after "old" has expired, so it survives the sweep.
        await((scope, c) -> appState.getMarmot().sendText(account, group, "new", c));

        // The sweep reports PRUNED and removes "old" from the controller's timeline.
        RetentionSweepGroupOutcomeFfi outcome = await((scope, c) -> controller.runRetentionSweep(group, c));
        assertEquals(RetentionSweepStatusFfi.PRUNED, outcome.getStatus());
        assertEquals("new", controller.getTimelineItems().get(0).getPlaintext());
        assertEquals(1, controller.getTimelineItems().size());
    }

    @Test
    public void invitedMembersJoinAndThoseNamedAdminsArePromoted() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String newcomer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String account = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = await((scope, c) -> appState.getMarmot().createGroup(account, "", List.of(peer), null, c));
        ChatController controller = new ChatController(appState, groupRecord(group, account), null, null, false, null, null, new ChatCallback());
        // Records whether the invite went out.
        BooleanHolder inviteSent = new BooleanHolder();
        // Invites newcomer and names it admin in one call.
        Object result = await((scope, c) -> InviteAndPromoteMembersKt.inviteAndPromoteMembers(controller, group, inviteSent, List.of(newcomer),
                List.of(newcomer), c));
        assertEquals(MembershipResult.COMMITTED, result);
        assertTrue(inviteSent.value);
        // Admins are listed in order: the account first, then the promoted newcomer.
        assertEquals(List.of(account, newcomer), controller.getGroup().getAdmins());
        // The members are the account, peer and newcomer.
        assertEquals(3, ((List<?>) await((scope, c) -> appState.getMarmot().groupMembers(account, group, c))).size());

        // A closed conversation changes nothing.
        controller.dispose();
        // The result is ROSTER_CHANGED, and the admin list stays as it was.
        assertEquals(MembershipResult.ROSTER_CHANGED, await((scope, c) -> InviteAndPromoteMembersKt.inviteAndPromoteMembers(controller, group,
                new BooleanHolder(), List.of(peer), List.of(), c)));
        assertEquals(List.of(account, newcomer), controller.getGroup().getAdmins());
    }

    @Test
    public void aMemberIsPromotedAndDemotedWhileTheOnlyAdminOfSeveralStays() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String account = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = await((scope, c) -> appState.getMarmot().createGroup(account, "", List.of(), null, c));
        // The snapshot lists only the account, while the core group has no other member yet.
        ChatController controller = new ChatController(appState, groupRecord(group, account), members(account), null, false,
                null, null, new ChatCallback());
        // The invite's members, not the chat list's snapshot of one, count for the keep-one-admin rule.
        assertEquals(MembershipResult.COMMITTED, await((scope, c) -> InviteAndPromoteMembersKt.inviteAndPromoteMembers(controller, group,
                new BooleanHolder(), List.of(), List.of(peer), c)));
        // The account cannot demote itself while it is the sole admin.
        assertEquals(MembershipResult.KEEP_ONE_ADMIN, await((scope, c) -> new AdminRoleChangeCoroutine(controller, account, false, group, null).invoke(c)));
        assertEquals(MembershipResult.COMMITTED, await((scope, c) -> new AdminRoleChangeCoroutine(controller, peer, true, group, null).invoke(c)));
        assertEquals(List.of(account, peer), controller.getGroup().getAdmins());
        // Promoting someone who is already admin is NO_CHANGE.
        assertEquals(MembershipResult.NO_CHANGE, await((scope, c) -> new AdminRoleChangeCoroutine(controller, peer, true, group, null).invoke(c)));
        // Demoting peer is allowed because the account remains admin.
        assertEquals(MembershipResult.COMMITTED, await((scope, c) -> new AdminRoleChangeCoroutine(controller, peer, false, group, null).invoke(c)));
        assertEquals(List.of(account), controller.getGroup().getAdmins());
        // An id that is not a member gives ROSTER_CHANGED.
        assertEquals(MembershipResult.ROSTER_CHANGED, await((scope, c) -> new AdminRoleChangeCoroutine(controller, "stranger", true, group, null).invoke(c)));
    }

    @Test
    public void anAdminUpdateHoldsOnlyWhenCommittedAndAFailedOneIsToasted() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String account = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = await((scope, c) -> appState.getMarmot().createGroup(account, "", List.of(peer), null, c));
        ChatController controller = new ChatController(appState, groupRecord(group, account), members(account, peer), null, false,
                null, null, new ChatCallback());
        // A self-demotion by the only admin returns false without a toast: a refusal under the
        // keep-one-admin rule is not shown as a failure.
        assertEquals(false, await((scope, c) -> GroupAdminUpdateContinuationKt.updateGroupAdmin(controller, group, false, account, c)));
        assertNull(ShadowToast.getLatestToast());
        assertEquals(true, await((scope, c) -> GroupAdminUpdateContinuationKt.updateGroupAdmin(controller, group, true, peer, c)));
        assertEquals(List.of(account, peer), controller.getGroup().getAdmins());
        // A group the account is not in: the core refuses the change.
        String elsewhere = await((scope, c) -> appState.getMarmot().createGroup(peer, "", List.of(), null, c));
        // The controller lists the member "x" only in its snapshot.
        ChatController outsider = new ChatController(appState, groupRecord(elsewhere, peer), members(peer, "x"), null, false,
                null, null, new ChatCallback());
        // The core's refusal makes updateGroupAdmin return false.
        assertEquals(false, await((scope, c) -> GroupAdminUpdateContinuationKt.updateGroupAdmin(outsider, elsewhere, true, "x", c)));
        // Unlike the rule refusal above, a core failure is shown as the admin update toast.
        assertEquals(appState.appContext.getString(R.string.toast_couldnt_update_admin), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRemovedMemberLeavesTheGroupAndIsNotRemovedTwice() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String account = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = await((scope, c) -> appState.getMarmot().createGroup(account, "", List.of(peer), null, c));
        ChatController controller = new ChatController(appState, groupRecord(group, account), members(account, peer), null, false,
                null, null, new ChatCallback());
        // Byte 2 makes this continuation a removal of peer.
        assertEquals(MembershipResult.COMMITTED, await((scope, c) -> new RemoveMembersContinuation((byte) 2, null, controller, peer, group).invoke(c)));
        assertNull(controller.findMember(peer));
        assertEquals(1, controller.memberCount());
        // peer is already gone from the roster, so a second removal gives ROSTER_CHANGED.
        assertEquals(MembershipResult.ROSTER_CHANGED, await((scope, c) -> new RemoveMembersContinuation((byte) 2, null, controller, peer, group).invoke(c)));
    }

    @Test
    public void theConversationReadsItsGroupAgainAfterAChangeMadeElsewhere() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String newcomer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String account = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = await((scope, c) -> appState.getMarmot().createGroup(account, "", List.of(peer), null, c));
        String other = await((scope, c) -> appState.getMarmot().createGroup(account, "Other", List.of(), null, c));
        ChatController controller = new ChatController(appState, groupRecord(group, account), members(account), null, false,
                null, null, new ChatCallback());
        // The invite goes straight through the core, so the controller is not told about it.
        await((scope, c) -> appState.getMarmot().inviteMembersDetailed(account, group, List.of(newcomer), c));
        // The controller still counts from its one-member snapshot.
        assertEquals(1, controller.memberCount());

        // refresh re-reads the group from the core: the name is the core's "" and not
        // groupRecord's "Friends", and there are 3 members.
        assertEquals("", ((AppGroupRecordFfi) await((scope, c) -> controller.refresh(group, c))).getName());
        assertEquals("", controller.getGroup().getName());
        assertEquals(3, controller.memberCount());
        assertEquals(newcomer, controller.findMember(newcomer).getMemberIdHex());
        // Another group's details are not this conversation's.
        await((scope, c) -> controller.refresh(other, c));
        assertEquals(group, controller.getGroup().getGroupIdHex());
        assertEquals(3, controller.memberCount());
    }

    @Test
    public void theProfileSheetOffersTheAdminsGroupsAsTheirDetailsAreReadAndAnInviteStaysPendingUntilReadAgain() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String other = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(peer), null, c));
        String friends = await((scope, c) -> appState.getMarmot().createGroup(me, "Friends", List.of(peer, other), null, c));
        String club = await((scope, c) -> appState.getMarmot().createGroup(me, "Club", List.of(), null, c));
        // There is no group store until a chat session is the current account.
        assertNull(appState.getGroupStore());
        // The session is refreshed before it is installed as currentAccount.
        ChatSession session = new ChatSession(appState, () -> false);
        session.refresh();
        appState.currentAccount = session;
        ProfileGroupStore store = appState.getGroupStore();

        // The chat list's rows name no admins: the offer waits for the groups' details, which the first ask reads in the background.
        AddableGroupsState first = ProfileSheetGroupsKt.addableGroupsState(appState, peer);
        // The first ask either finds the background read still LOADING or already done with club
        // as the only addable group.
        assertTrue(first.loadState == LoadState.LOADING || first.groupIds.equals(java.util.Set.of(club)));
        waitFor(() -> store.getLoadState() == LoadState.READY);
        AddableGroupsState addable = ProfileSheetGroupsKt.addableGroupsState(appState, peer);
        // Not the direct chat, nor the group the peer is in already.
        assertEquals(java.util.Set.of(club), addable.groupIds);
        // Promotable groups are the account's admin groups in which peer is a member but not an
        // admin, so only Friends.
        AddableGroupsState promotable = AddableGroupsStateKt.groupsState(AddableGroupsStateKt.promotableGroups(me, store.adminGroups(me)),
                store.getPendingGroupIds(), group -> AddableGroupsStateKt.isPromotable(group, me, peer));
        assertEquals(java.util.Set.of(friends), promotable.groupIds);

        // After the invite, club stays pending until its details are read again.
        assertTrue(await((scope, c) -> appState.inviteMembers(peer, List.of(club), c)));
        assertEquals(java.util.Set.of(club), store.getPendingGroupIds());
        // Re-reads club; the background read clears its pending mark.
        appState.refreshGroups(List.of(club), false);
        waitFor(() -> store.getPendingGroupIds().isEmpty());
        // peer is now in every offered group, so nothing is addable.
        assertEquals(java.util.Set.of(), ProfileSheetGroupsKt.addableGroupsState(appState, peer).groupIds);
    }

    @Test
    public void theProfilesMessageButtonOpensTheDirectChatThereIsAndCreatesOneOtherwise() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String stranger = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String direct = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(peer), null, c));
        ChatSession session = new ChatSession(appState, () -> false);
        session.refresh();
        appState.currentAccount = session;

        // A direct chat with peer exists, so that chat is returned and none is created.
        assertEquals(direct, await((scope, c) -> ProfileSheetReadsKt.sendSelection(appState, peer, peer, "Peer", null, c)));
        assertEquals(1, session.chats().size());
        // There is no direct chat with stranger, so one is created.
        String created = await((scope, c) -> ProfileSheetReadsKt.sendSelection(appState, stranger, stranger, "Stranger", null, c));
        assertEquals(2, session.chats().size());
        // The chat made now is the one the next tap opens.
        assertEquals(created, await((scope, c) -> ProfileSheetReadsKt.sendSelection(appState, stranger, stranger, "Stranger", null, c)));
    }

    /** Waits up to five seconds for a background job's effect. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // 500 rounds of 10 ms make the five seconds.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        // Checks once more, so a timeout fails the test.
        assertTrue(done.getAsBoolean());
    }

    /** The core's updateMessageRetention, whose ULong parameter Java reaches only under its mangled name. */
    private Object keepMessagesFor(String account, String group, long seconds, Continuation<?> c) {
        try {
            // The first public method whose name starts with updateMessageRetention is invoked;
            // the boxed long is passed for its ULong parameter.
            for (Method method : MarmotInterface.class.getMethods()) {
                // Returns whatever the suspend method returns, which await then handles.
                if (method.getName().startsWith("updateMessageRetention")) return method.invoke(appState.getMarmot(), account, group, seconds, c);
            }
        } catch (ReflectiveOperationException e) {
            // A reflection failure fails the test.
            throw new AssertionError(e);
        }
        throw new AssertionError("no updateMessageRetention");
    }

    /** A member snapshot of these ids. */
    static MemberSet members(String... ids) {
        // Each id becomes a record with null and false as its other two fields, in the given
        // order.
        List<AppGroupMemberRecordFfi> records = new ArrayList<>();
        for (String id : ids) {
            records.add(new AppGroupMemberRecordFfi(id, null, false));
        }
        return new MemberSet(records);
    }

    static AppGroupRecordFfi groupRecord(String group, String admin) {
        AppGroupEncryptedMediaComponentFfi media = new AppGroupEncryptedMediaComponentFfi(0, "", false, null, "", List.of(), List.of(), null);
        // A group named "Friends" whose admin list holds only the given admin, with the account's
        // membership MEMBER and an empty encrypted-media component; a refresh replaces these
        // values with the core's.
        return new AppGroupRecordFfi(group, AppProtocolProfileFfi.CURRENT, "", false, "Friends", "", List.of(admin), List.of(), "", null, null, null, null,
                media, 0L, false, false, false, SelfMembershipFfi.MEMBER, false, null, false, null, false, null, null, null);
    }
}
