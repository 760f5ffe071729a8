package unnamed

import android.content.SharedPreferences
import org.json.JSONException
import org.json.JSONObject

/**
 * The attachment download and install store: string sets in the app's "whitenoise" preferences,
 * keyed by AttachmentKeysKt's hashes (an account by sha256Hex, an attachment by its identity key),
 * read and written under one process-wide lock. [handoffKeys] is the installer handoff's keystore.
 */
class PreferenceStore2(
    @JvmField val sharedPreferences: SharedPreferences,
    @JvmField val handoffKeys: Any,
) {
    fun loadStringSet(key: String): Set<String> =
        synchronized(LOCK) { HashSet(sharedPreferences.getStringSet(key, null) ?: emptySet()) }

    /** [sharedPreferences] under BackgroundTask's name (its writes). */
    @JvmField val prefs: SharedPreferences = sharedPreferences

    /** [loadStringSet] under BackgroundTask's name. */
    fun getStringSet(key: String): Set<String> = loadStringSet(key)

    /** [loadStringSet] under DeferredAction's name. */
    fun read(key: String): Set<String> = loadStringSet(key)

    /** [sharedPreferences] under AccountActionTask's name (the pause's write). */
    @JvmField val preferences: SharedPreferences = sharedPreferences

    /** [loadStringSet] under AccountActionTask's name. */
    fun get(key: String): Set<String> = loadStringSet(key)

    /** Whether the account's automatic downloads are paused. */
    fun containsAccount(accountRef: String): Boolean =
        AttachmentKeysKt.sha256Hex(accountRef) in loadStringSet("attachment_download_paused_accounts")

    /** Whether this attachment's download was cancelled. */
    fun containsRequest(ref: GroupId): Boolean =
        AttachmentKeysKt.attachmentIdentityKey(ref) in loadStringSet("attachment_download_cancelled_identities")

    /** Records the download as asked for by the user, so that ChatWorkManager.enqueueDirect leaves its work alone. */
    fun markQueued(ref: GroupId) = addIdentity("attachment_download_interactive_identities", ref)

    /** Records the download as cancelled by the user ([containsRequest]), so that its automatic download is not enqueued again. */
    fun remember(ref: GroupId) = addIdentity("attachment_download_cancelled_identities", ref)

    /** Adds [ref]'s attachment identity to the string set under [setKey]. */
    private fun addIdentity(setKey: String, ref: GroupId) {
        synchronized(LOCK) {
            val identities = loadStringSet(setKey) + AttachmentKeysKt.attachmentIdentityKey(ref)
            sharedPreferences.edit().putStringSet(setKey, identities).apply()
        }
    }

    /** [setPinned] under the name the cancel unpins the download by (AttachmentWorker kind 2). */
    fun setState(ref: GroupId, pinned: Boolean) = setPinned(ref, pinned)

    fun setPinned(ref: GroupId, pinned: Boolean) {
        val identity = AttachmentKeysKt.attachmentIdentityKey(ref)
        synchronized(LOCK) {
            if (pinned) Companion.pinned.add(identity) else Companion.pinned.remove(identity)
        }
    }

    /**
     * The attachment install request that waits for the installer (AccountSelectionManager's pending one), kept
     * in the preferences so that it outlives the process while the user is away granting the install permission;
     * null when none is kept.
     */
    fun loadInstallRequest(): AccountInfo? = synchronized(LOCK) {
        val stored = sharedPreferences.getString(INSTALL_REQUEST, null) ?: return null
        try {
            val json = JSONObject(stored)
            AccountInfo(
                GroupId(json.getString("account"), json.getString("group"), json.getInt("index"), json.getString("message")),
                json.getLong("epoch"),
            )
        } catch (e: JSONException) {
            null
        }
    }

    /** The waiting install request, under the name the selection's start reads it by (BackgroundTask 0). */
    fun resolve(): AccountInfo? = loadInstallRequest()

    /** The waiting install request, under the name the selection reads it back by after a change (ContentUriCollector 1). */
    fun selectedAccount(): AccountInfo? = loadInstallRequest()

    /** Keeps [request] as the waiting install request; false when it is already the kept one (nothing changed). */
    fun storeInstallRequest(request: AccountInfo): Boolean = synchronized(LOCK) {
        if (loadInstallRequest() == request) return false
        val ref = request.identity
        val json = JSONObject().put("account", ref.accountRef).put("group", ref.groupIdHex).put("index", ref.index)
            .put("message", ref.messageId).put("epoch", request.sourceEpoch)
        sharedPreferences.edit().putString(INSTALL_REQUEST, json.toString()).commit()
    }

    /** The kept install request with where it came from (ContentUriCollector 0/1's selection); null when none is kept. */
    fun currentSelection(): AccountSelection? = synchronized(LOCK) {
        val request = loadInstallRequest() ?: return null
        val source = sharedPreferences.getString(INSTALL_REQUEST_SOURCE, null)
        AccountSelection(request, if (source == null) RecoveryState.Fresh else RecoveryState.valueOf(source))
    }

    /** Keeps [selection]'s request and source; false when that selection is already the kept one. */
    fun select(selection: AccountSelection): Boolean = synchronized(LOCK) {
        val current = currentSelection()
        if (current != null && current.account == selection.account && current.source == selection.source) return false
        storeInstallRequest(selection.account)
        sharedPreferences.edit().putString(INSTALL_REQUEST_SOURCE, selection.source.name).commit()
    }

    /** Drops the selection of [account] (ContentUriCollector 0): [clearInstallRequest] with its source. */
    fun deselect(account: AccountInfo): Boolean = synchronized(LOCK) {
        clearInstallRequest(account) && sharedPreferences.edit().remove(INSTALL_REQUEST_SOURCE).commit()
    }

    /**
     * Records [entry]'s attachment as opened on request (ContentUriCollector 2), as AttachmentOpenManager.markOpenIdentity
     * does, unless it holds the install permission; true when the set changed.
     */
    fun apply(entry: CacheEntry2): Boolean = synchronized(LOCK) {
        val identity = AttachmentKeys.identityOf(entry)
        val opened = loadStringSet("attachment_download_open_identities")
        if (identity in loadStringSet("attachment_install_permission_identities") || identity in opened) return false
        sharedPreferences.edit().putStringSet("attachment_download_open_identities", opened + identity).commit()
    }

    /** Drops [request] when it is the kept install request; true when it was dropped. */
    fun clearInstallRequest(request: AccountInfo): Boolean = synchronized(LOCK) {
        loadInstallRequest() == request && sharedPreferences.edit().remove(INSTALL_REQUEST).commit()
    }

    companion object {
        @JvmField val LOCK = Any()

        private const val INSTALL_REQUEST = "attachment_install_request"
        private const val INSTALL_REQUEST_SOURCE = "attachment_install_request_source"

        /** [LOCK] under ContentUriCollector's name (its account selection and open request kinds). */
        @JvmField val lock: Any = LOCK

        /**
         * The identity keys (GroupIdKeys.of) of the attachments held for an install-permission
         * recovery: CachePinner.recoveryKeys, which PermissionRecoveryCheck fills and empties.
         */
        @JvmField val pendingRecovery: MutableSet<Any?> = CachePinner.recoveryKeys

        /**
         * [pendingRecovery] as AttachmentOpenManager asks it (isOpenAllowed: an install permission counts only when not
         * pending): its identities are the session's hash, ':' and the identity key that the recovery holds.
         */
        @JvmField val pendingIdentities: Set<Any?> = object : AbstractSet<Any?>() {
            override val size: Int get() = pendingRecovery.size
            override fun iterator(): Iterator<Any?> = pendingRecovery.iterator()
            override fun contains(element: Any?): Boolean =
                pendingRecovery.contains((element as? String)?.substringAfter(':') ?: element)
        }

        /** The identities of the attachments pinned in this process. */
        @JvmField val pinned: MutableSet<String> = HashSet()
    }
}
