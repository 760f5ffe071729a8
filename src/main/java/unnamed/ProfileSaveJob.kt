/*
 * Fetches profile metadata for accountId through saveAction and merges it into the profile edit
 * form's states. The first run snapshots the form into a ProfileEditDraft and calls saveAction
 * with this job as continuation, keeping the account id and snapshot in fields for a resumed run.
 * The result is dropped if the current account changed, or if it is null while originalFields
 * exists. Otherwise each field is merged from its current state value, the snapshot and the remote
 * value. The form is written only if changeChecker accepts the remote metadata. Non-cancellation
 * failures are reported while the same account is current.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import dev.ipf.marmotkit.UserProfileMetadataFfi
import dev.ipf.whitenoise.android.R

import java.util.concurrent.CancellationException

/**
 * Loads the profile metadata of [accountId] and merges it into the profile edit form.
 */
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
class ProfileSaveJob(
    val accountId: String?,
    val pictureUrl: String,
    val about: String,
    val saveAction: oy3,
    val accountSource: AccountManager,
    val originalFields: ProfileEditDraft?,
    val changeChecker: ProfileMetadataState,
    val nameState: MutableState<Any?>,
    val displayNameState: MutableState<Any?>,
    val websiteState: MutableState<Any?>,
    val aboutState: MutableState<Any?>,
    val pictureState: MutableState<Any?>,
    val savingState: MutableState<Any?>,
    continuation: Continuation<Any?>
) : SuspendLambdaBase(2, continuation), oy3 {
    /**
     * This field and savedDraft are stored before the suspending call, so a resumed run can
     * recover the account id and snapshot the load started from.
     */
    var pendingAccountIdValue: String? = null
    var savedDraft: ProfileEditDraft? = null
    var started: Boolean = false

    override fun create(value: Any?, continuation: Continuation<Any?>): Continuation<Any?> {
        return ProfileSaveJob(accountId, pictureUrl, about, saveAction, accountSource,
            originalFields, changeChecker, nameState, displayNameState, websiteState, aboutState,
            pictureState, savingState, continuation)
    }

    override fun m(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ProfileSaveJob).invokeSuspend(tp9.a)
    }

    override fun invokeSuspend(value: Any?): Any? {
        val use = started
        val pending = savingState
        val manager = accountSource
        val cur = aboutState
        val website = websiteState
        val lastName = displayNameState
        val name = nameState
        val a = tp9.a
        val origAccountId: String?
        val currentDraft: ProfileEditDraft?
        var loaded: Any? = null
        // Holds any non-cancellation exception from the load or the merge; a non-null value skips
        // the merge and leads to the reporting step at the end.
        var failure: Exception? = null
        if (use) {
            if (!use) {
                Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            currentDraft = savedDraft
            origAccountId = pendingAccountIdValue
            try {
                kz1.rethrowIfFailed(value)
                loaded = value
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failure = e
            }
        } else {
            kz1.rethrowIfFailed(value)
            origAccountId = accountId
            // A null accountId ends the job at once, without calling saveAction or writing any
            // state.
            if (origAccountId == null) return a

            // Snapshot taken before the load. Each later merge gets the state's value after the
            // load, the matching field of this snapshot and the remote field.
            val updatedDraft = ProfileEditDraft(name.value as String, lastName.value as String,
                pictureUrl, about, website.value as String, cur.value as String)
            currentDraft = updatedDraft
            try {
                pendingAccountIdValue = origAccountId
                savedDraft = updatedDraft
                started = true
                loaded = saveAction.m(origAccountId, this)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failure = e
            }
            // On suspension the marker is returned; the next run enters the use branch with the
            // metadata, or a failure, in value.
            if (failure == null && loaded == Continuation3.COROUTINE_SUSPENDED) return loaded
        }

        if (failure == null) {
            try {
                val metadataHex = loaded as UserProfileMetadataFfi?
                val currentAccountId = manager.currentAccount()?.accountIdHex
                // If the active account changed while loading, the result is dropped and no state
                // is written.
                if (!ListKt.equalsNullSafe(currentAccountId, origAccountId)) {
                    return a
                }
                // A null result with existing originalFields leaves the form as is. With
                // originalFields null, a null result still goes through fromRemote and the merge.
                if (metadataHex == null && originalFields != null) {
                    return a
                }

                val remoteDraft = ProfileMerger.fromRemote(metadataHex)
                val nameValue = name.value as String
                val displayNameValue = lastName.value as String
                val websiteValue = website.value as String
                val aboutValue = cur.value as String
                val draft = currentDraft!!
                val mergedName = ProfileMerger.merge(nameValue,
                    draft.displayName, remoteDraft.displayName)
                val mergedDisplayName = ProfileMerger.merge(displayNameValue,
                    draft.about, remoteDraft.about)
                val mergedPictureUrl = ProfileMerger.merge(pictureUrl,
                    draft.picture, remoteDraft.picture)
                val mergedAbout = ProfileMerger.merge(about, draft.banner,
                    remoteDraft.banner)
                val mergedWebsite = ProfileMerger.merge(websiteValue,
                    draft.nip05, remoteDraft.nip05)
                val mergedAbout2 = ProfileMerger.merge(aboutValue, draft.lud16,
                    remoteDraft.lud16)
                // The merged values are written only when updateIfMatch returns true for this
                // account and the remote metadata; false leaves every state untouched.
                if (!changeChecker.updateIfMatch(origAccountId!!,
                    ProfileMerger.toMetadata(remoteDraft.displayName, remoteDraft.about, remoteDraft.banner,
                        remoteDraft.lud16, remoteDraft.nip05, remoteDraft.picture)
                )) {
                    return a
                }

                name.value = mergedName
                lastName.value = mergedDisplayName
                // The picture state is built from two merged values at once: the picture URL and
                // the value merged from the banner fields.
                pictureState.value = ProfilePicture(mergedPictureUrl, mergedAbout)
                website.value = mergedWebsite
                cur.value = mergedAbout2
                // savingState is set to true both here, after a successful merge, and on the
                // reported-failure path below.
                pending.value = true
                return a
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failure = e
            }
        }

        val accountIdHex = manager.currentAccount()?.accountIdHex
        // The failure is reported with the toast string and the PROFILE_EDIT_LOAD tag only while
        // the same account is still current; otherwise the job just returns tp9.a.
        if (ListKt.equalsNullSafe(accountIdHex, origAccountId)) {
            pending.value = true
            ErrorReporter.report(manager, R.string.toast_couldnt_load_profile, "PROFILE_EDIT_LOAD", failure)
        }
        return a
    }
}
