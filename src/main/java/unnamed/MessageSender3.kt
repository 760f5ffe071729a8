package unnamed

import android.content.SharedPreferences
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONArray
import org.json.JSONObject

/** A folder's kind: a built-in folder (unread, archived, groups chats) or null for a custom one. */
enum class FolderKind { Unread, Archived, Groups }

/** A chat folder of an account: its id, name, description, place in the list and built-in kind. */
data class SenderConfig(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val position: Int,
    @JvmField val kind: FolderKind?,
) {
    /** The folder's id under the name the folder tabs' selection check reads (SuspendActionLambda2 7). */
    @JvmField val pubkey: String = id

    companion object {
        /** The compiled default form of copy: a set bit of mask keeps that field (1 id, 2 name, 4 description, 8 position, 16 kind). */
        @JvmStatic
        fun copy(config: SenderConfig, name: String?, description: String?, position: Int, mask: Int) = SenderConfig(
            config.id, if (mask and 2 != 0) config.name else name!!, if (mask and 4 != 0) config.description else description!!,
            if (mask and 8 != 0) config.position else position, config.kind,
        )
    }
}

/**
 * The read-aloud auto-read default as the settings' switch keeps it (AppStateToggleContent 0's switch, whose
 * change SettingsActionHandler 21 stores): whether messages are read aloud by default ("globalDefaultEnabled" in
 * the app's preferences), and the chats whose own setting differs from it (UiHelpers' autoReadLabelRes), by [chatKey].
 */
data class PrefsState(
    @JvmField val globalDefaultEnabled: Boolean,
    @JvmField val chatOverrides: Map<String, CacheTypes>,
) : NoiseToggle(globalDefaultEnabled) {
    companion object {
        /** The compiled default form of copy: a set bit of mask keeps that field (1 globalDefaultEnabled, 2 chatOverrides). */
        @JvmStatic
        fun copy(state: PrefsState, globalDefaultEnabled: Boolean, chatOverrides: Map<String, CacheTypes>?, mask: Int) = PrefsState(
            if (mask and 1 != 0) state.globalDefaultEnabled else globalDefaultEnabled,
            if (mask and 2 != 0) state.chatOverrides else chatOverrides!!,
        )

        /** The key of an account's chat in [chatOverrides]: the account and the group, lower-cased hex. */
        @JvmStatic
        fun chatKey(accountPubkeyHex: String, groupIdHex: String): String =
            accountPubkeyHex.lowercase(Locale.ROOT) + ":" + groupIdHex.lowercase(Locale.ROOT)
    }
}

/**
 * A folder's rule: its people, its keyword and its four flags, named as the editor's form state
 * names them (ChatFolderEditFormState: unreadOnly, includeMuted, groupsOnly, archivedOnly; the last
 * under FolderChatUi's name for it).
 */
data class CategoryPrefs @JvmOverloads constructor(
    @JvmField val people: Set<String> = emptySet(),
    @JvmField val unreadOnly: Boolean = false,
    @JvmField val includeMuted: Boolean = false,
    @JvmField val keyword: String? = null,
    @JvmField val groupsOnly: Boolean = false,
    @JvmField val includesArchived: Boolean = false,
)

/**
 * The chat folder store: per account (its storage key) the folders, the chats of each folder and
 * each folder's rule, kept in the app's preferences and published as a map of ChatFolderState by
 * storage key. The rule of folder F of key K is stored under "cf:K:r:F".
 */
class MessageSender3(@JvmField val prefs: SharedPreferences) {
    @JvmField val lock = Any()

    /** [prefs] under the name the auto-read default's switch writes it by (SettingsActionHandler 21). */
    @JvmField val preferences: SharedPreferences = prefs

    /** The auto-read default, read from [prefs] at the start; the switch publishes each change here under [lock]. */
    @JvmField val counterState = MutableStateFlow(PrefsState(prefs.getBoolean("globalDefaultEnabled", false), emptyMap()))

    /** A chat's own read-aloud setting, if it has one (SettingsActionHandler 6: the active account's chat with a key). */
    fun lookup(accountPubkeyHex: String, groupIdHex: String): CacheTypes? =
        counterState.value.chatOverrides[PrefsState.chatKey(accountPubkeyHex, groupIdHex)]
    /**
     * The chats' read markers by "account|group" (GroupActionFunction 2 replaces the snapshot under [lock] and
     * [publish]es its map), read from [prefs] at the start.
     */
    @JvmField val state = MutableStateFlow(ReadMarkerSnapshot(true, loadReadMarkers()))

    /** Keeps the chats' read markers in [prefs] ("read_markers": a JSON object of key to message id and time). */
    fun publish(markers: Map<String, ReadMarker>) {
        val json = JSONObject()
        for ((key, marker) in markers) json.put(key, JSONObject().put("id", marker.messageIdHex).put("at", marker.readAt))
        prefs.edit().putString(READ_MARKERS_KEY, json.toString()).apply()
    }

    private fun loadReadMarkers(): Map<String, ReadMarker> {
        val json = JSONObject(prefs.getString(READ_MARKERS_KEY, null) ?: "{}")
        return json.keys().asSequence().associateWith { key ->
            json.getJSONObject(key).let { ReadMarker(it.getString("id"), it.getLong("at")) }
        }
    }
    @JvmField val stateFlow = MutableStateFlow<Map<String, ChatFolderState>>(emptyMap())
    val folders: StateFlow<Map<String, ChatFolderState>> get() = stateFlow

    /** The same published map under the name the forward picker reads it by (its folder chips' recompute key). */
    @JvmField val recordingState: StateFlow<Map<String, ChatFolderState>> = stateFlow

    /** The state of a storage key: the published one, else the one kept in the preferences. */
    fun readState(stateKey: String): ChatFolderState = synchronized(lock) {
        stateFlow.value[stateKey] ?: load(stateKey).also { stateFlow.value = stateFlow.value + (stateKey to it) }
    }

    /** Keeps the folders and their chats of a storage key and publishes the state. */
    fun writeState(stateKey: String, state: ChatFolderState) = synchronized(lock) {
        val list = JSONArray()
        for (folder in state.folders as List<SenderConfig>) {
            list.put(JSONObject().put("id", folder.id).put("name", folder.name)
                .put("description", folder.description).put("position", folder.position)
                .put("kind", folder.kind?.name ?: JSONObject.NULL))
        }
        val editor = prefs.edit().putString(foldersKey(stateKey), list.toString())
        for ((folderId, members) in state.membership as Map<String, Set<String>>) {
            editor.putString(membersKey(stateKey, folderId), JSONArray(members).toString())
        }
        editor.apply()
        stateFlow.value = stateFlow.value + (stateKey to state)
    }

    /** The account's folders in their order (none without a storage key). */
    fun foldersFor(scope: String): List<SenderConfig> {
        val stateKey = storageKeyFor(scope) ?: return emptyList()
        return (readState(stateKey).folders as List<SenderConfig>).sortedBy { it.position }
    }

    /** A folder's rule; null when it has the default one. */
    fun folderFor(scope: String, folderId: String): CategoryPrefs? =
        storageKeyFor(scope)?.let { readState(it).rules[folderId] as CategoryPrefs? }

    /** The ids of the chats put into a folder. */
    fun memberIdsFor(scope: String, folderId: String): Set<String> =
        storageKeyFor(scope)?.let { readState(it).membership[folderId] as Set<String>? } ?: emptySet()

    fun getMembers(scope: String, folderId: String): Set<String> = memberIdsFor(scope, folderId)

    /** Puts a chat into a folder or takes it out. */
    fun setMember(scope: String, folderId: String, member: String, add: Boolean) {
        val stateKey = storageKeyFor(scope) ?: return
        synchronized(lock) {
            val state = readState(stateKey)
            val members = (state.membership[folderId] as Set<String>?).orEmpty()
            val updated = if (add) members + member.lowercase(Locale.ROOT) else members - member.lowercase(Locale.ROOT)
            writeState(stateKey, ChatFolderState.copy(state, null, state.membership + (folderId to updated), null, 5))
        }
    }

    /** The same, under the name that the chat action's folder step calls (ChatActionCoroutine, MultiActionTask 4). */
    fun send(scope: String, folderId: String, member: String, add: Boolean) = setMember(scope, folderId, member, add)

    /** Replaces a folder by what the update makes of it; an unknown folder is left alone. */
    fun updateFolder(scope: String, folderId: String, update: (SenderConfig) -> SenderConfig) {
        val stateKey = storageKeyFor(scope) ?: return
        synchronized(lock) {
            val state = readState(stateKey)
            val folders = state.folders as List<SenderConfig>
            if (folders.none { it.id == folderId }) return
            writeState(stateKey, ChatFolderState.copy(state, folders.map { if (it.id == folderId) update(it) else it }, null, null, 6))
        }
    }

    private fun load(stateKey: String): ChatFolderState {
        val folders = ArrayList<SenderConfig>()
        val membership = LinkedHashMap<String, Set<String>>()
        val rules = LinkedHashMap<String, CategoryPrefs>()
        val list = JSONArray(prefs.getString(foldersKey(stateKey), null) ?: "[]")
        for (i in 0 until list.length()) {
            val json = list.getJSONObject(i)
            val id = json.getString("id")
            val kind = if (json.isNull("kind")) null else FolderKind.valueOf(json.getString("kind"))
            folders.add(SenderConfig(id, json.getString("name"), json.getString("description"), json.getInt("position"), kind))
            prefs.getString(membersKey(stateKey, id), null)?.let { membership[id] = strings(JSONArray(it)) }
            prefs.getString(ruleKey(stateKey, id), null)?.let { rules[id] = parse(JSONObject(it)) }
        }
        return ChatFolderState(folders, membership, rules)
    }

    companion object {
        /** The key an account's folders are kept under: its id trimmed and lowercased, null when blank. */
        @JvmStatic
        fun storageKeyFor(scope: String?): String? = scope?.trim()?.lowercase(Locale.ROOT)?.takeIf { it.isNotEmpty() }

        @JvmStatic
        fun serialize(prefs: CategoryPrefs): JSONObject = JSONObject()
            .put("people", JSONArray(prefs.people)).put("unreadOnly", prefs.unreadOnly).put("includeMuted", prefs.includeMuted)
            .put("keyword", prefs.keyword ?: JSONObject.NULL).put("groupsOnly", prefs.groupsOnly).put("archivedOnly", prefs.includesArchived)

        private fun parse(json: JSONObject) = CategoryPrefs(
            strings(json.getJSONArray("people")), json.getBoolean("unreadOnly"), json.getBoolean("includeMuted"),
            if (json.isNull("keyword")) null else json.getString("keyword"), json.getBoolean("groupsOnly"), json.getBoolean("archivedOnly"),
        )

        private fun strings(array: JSONArray): Set<String> = (0 until array.length()).mapTo(LinkedHashSet()) { array.getString(it) }

        private const val READ_MARKERS_KEY = "read_markers"

        private fun foldersKey(stateKey: String) = "cf:$stateKey:folders"

        /** The preference key of a folder's rule. */
        @JvmStatic
        fun ruleKey(stateKey: String, folderId: String) = "cf:$stateKey:r:$folderId"

        /** The preference key of a folder's chats. */
        @JvmStatic
        fun membersKey(stateKey: String, folderId: String) = "cf:$stateKey:m:$folderId"
    }
}
