package unnamed

import android.content.SharedPreferences
import dev.ipf.marmotkit.UserProfileMetadataFfi
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/*
 * The app state's members under the names that the profile sheet calls them by (ProfileComposables2:
 * ProfileSheet, AddToGroupsBottomSheet's submit, runAdminAction), handing on to AccountManager's own.
 */

/** A key's profile metadata as the core holds it (AccountManager.getProfileMetadata). */
fun AccountManager.profileMetadata(pubkeyHex: String): UserProfileMetadataFfi? = getProfileMetadata(pubkeyHex)

/** A key's picture URL from the profiles read so far, without asking the core (as getDisplayCacheName reads the name). */
fun AccountManager.cachedPictureUrl(pubkeyHex: String): String? = synchronized(stateLock) { profiles[pubkeyHex] }?.picture

/** Runs an action in the app state's scope, so that it goes on when the sheet closes (AccountManager.launchAction). */
fun AccountManager.launch(action: suspend () -> Unit): Job = launchAction(action)

/**
 * The account id (hex) of what the profile sheet was opened with: 64 hex digits stand for themselves (lower
 * case), anything else (an npub) is the core's member reference (normalizeMemberRef); null when the core
 * does not read it. **Reading chosen**: the sheet's first frame and its lookup below both go to
 * the core, as no file shows another resolver in the build.
 */
fun AccountManager.resolveAccountIdHex(userId: String): String? {
    val ref = userId.trim()
    if (ref.length == 64 && ref.all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }) return ref.lowercase()
    return try {
        marmot.normalizeMemberRef(ref).accountIdHex
    } catch (error: Exception) {
        null
    }
}

/**
 * The same resolution off the main thread (the sheet's effect, which replaces the first frame's); the resolved
 * account's profile is then fetched again from the relays and kept as the sheet's [AccountManager.fetchedProfile]
 * (the metadata the sheet falls back on); a failed fetch leaves it null.
 */
suspend fun AccountManager.lookupAccountIdHex(userId: String): String? {
    val id = withContext(Dispatchers.IO) { resolveAccountIdHex(userId) }
    fetchedProfile.value = null
    if (id != null) {
        fetchedProfile.value = try {
            withContext(Dispatchers.IO) {
                marmot.refreshProfile(id, emptyList())
                marmot.userProfile(id)
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            null
        }
    }
    return id
}

/** Whether the active account follows [pubkeyHex], asked of the core off the main thread; null with no active account. */
suspend fun AccountManager.isFollowing(pubkeyHex: String): Boolean? {
    val account = getActivePubkeyHex() ?: return null
    return withContext(Dispatchers.IO) { marmot.isFollowing(account, pubkeyHex) }
}

/** The nickname the account [accountPubkeyHex] gave [pubkeyHex] (AccountManager.getNickname); null when none. */
fun AccountManager.contactNickname(accountPubkeyHex: String?, pubkeyHex: String): String? = getNickname(accountPubkeyHex, pubkeyHex)

/** The preferences' namespace of the contacts' notes, the scope that the profile sheet builds a note's key in. */
fun AccountManager.noteScope(): String = ContactNotes.NOTE_SCOPE

/** The app's preferences as the profile sheet reads a contact's note from them. */
val AccountManager.preferences: ContactNotePreferences get() = ContactNotePreferences(prefs)

/**
 * The keys of a contact's nickname and notes in the app's preferences, one per account and contact, in the form
 * that the nicknames have (AccountManager.getNickname): "<scope>:<account length>:<account>:<lower-cased key>".
 */
object ContactNotes {
    const val NICKNAME_SCOPE = "contact_nickname"
    const val NOTE_SCOPE = "contact_note"

    /** The key under [scope]; null with no account or no contact key. */
    fun key(accountPubkeyHex: String?, pubkeyHex: String, scope: String): String? {
        val account = accountPubkeyHex?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        val handle = pubkeyHex.trim().lowercase(Locale.ROOT).takeIf { it.isNotEmpty() } ?: return null
        return "$scope:${account.length}:$account:$handle"
    }
}

/** A contact's note as it is kept in the preferences. */
class ContactNotePreferences(private val prefs: SharedPreferences) {
    /** The note under [key] for [pubkeyHex]; null when none is kept or it is blank. */
    @Suppress("UNUSED_PARAMETER")
    fun readContactNote(key: String, pubkeyHex: String): String? = prefs.getString(key, null)?.takeIf { it.isNotBlank() }
}

/**
 * Saves the active account's nickname and note for [pubkeyHex] (the profile sheet's contact editor): a blank
 * one is removed; the contacts' revision counts the change, so that an open sheet reads them again.
 */
fun AccountManager.saveContact(pubkeyHex: String, nickname: String?, note: String?) {
    val account = activeAccountIdHex()
    val nicknameKey = ContactNotes.key(account, pubkeyHex, ContactNotes.NICKNAME_SCOPE) ?: return
    val noteKey = ContactNotes.key(account, pubkeyHex, noteScope()) ?: return
    val editor = prefs.edit()
    val name = NotificationTextFormatter.normalizeName(nickname)
    if (name == null) editor.remove(nicknameKey) else editor.putString(nicknameKey, name)
    val text = note?.trim()?.takeIf { it.isNotEmpty() }
    if (text == null) editor.remove(noteKey) else editor.putString(noteKey, text)
    editor.apply()
    contactsRevision.longValue++
}

/** The active account's chats (AccountManager.activeChats), which the profile sheet's group lists are remembered by. */
fun AccountManager.groups(): List<ChatListItem> = activeChats()

/**
 * The profile sheet's Message button (ProfileComposables2.confirmSelection, whose onComplete then opens the chat
 * with [memberId]): makes sure that the active account has a direct chat with [memberId], the one its chat list
 * holds already (its members as the sheet's group store reads them), else one created with [memberId] as its
 * other member (an unnamed group of two, which the chat list shows as a direct chat); its group id. The
 * creation's steps are marked on the sheet's trace, which ends here either way. **Reading chosen**:
 * [userId] and [title] name the profile as the sheet was opened with it, and [message] (null from the button)
 * is not read.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun AccountManager.sendSelection(userId: String, memberId: String, title: String, message: String?): String {
    val account = getActivePubkeyHex() ?: throw NoActiveAccountException()
    try {
        profileGroups.readMissing()
        profileGroups.chats().firstOrNull { it.matchesConversationKind() && it.isMember(memberId) }?.let { return it.groupIdHex }
        createTrace?.mark("mdk_create_start")
        val groupIdHex = runWithSession("WhiteNoise.marmot.createGroup") { it.createGroup(account, "", listOf(memberId), null) }
        createTrace?.mark("mdk_create_return")
        withContext(Dispatchers.IO) { currentAccount?.refreshFor(account) }
        return groupIdHex
    } finally {
        createTrace = null
    }
}
