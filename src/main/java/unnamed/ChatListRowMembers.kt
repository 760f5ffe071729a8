package unnamed

import dev.ipf.marmotkit.AppGroupMemberRecordFfi
import dev.ipf.marmotkit.ChatListRowFfi
import dev.ipf.marmotkit.MarkdownDocumentFfi

/**
 * What a chat list row's members say about the conversation (ChatListRowMapper): the one other
 * member's account (a direct chat's counterpart, null otherwise), the member count, and whether the
 * active account is the only member.
 */
data class MentionInfo(val label: String?, val count: Int, val isMention: Boolean)

object ModerationMapper {
    /** The member facts of a row from its member list, seen from [selfPubkeyHex]. */
    @JvmStatic
    fun map(selfPubkeyHex: String?, members: List<AppGroupMemberRecordFfi>): MentionInfo {
        val distinct = members.distinctMembers()
        return MentionInfo(
            resolveName(selfPubkeyHex, members),
            distinct.size,
            selfPubkeyHex != null && distinct.size == 1 && distinct[0].memberIdHex == selfPubkeyHex
        )
    }
}

/** Each member once, by member id, in list order. */
fun List<AppGroupMemberRecordFfi>.distinctMembers(): List<AppGroupMemberRecordFfi> = distinctBy { it.memberIdHex }

/**
 * The account of the one member besides [selfPubkeyHex] (blank ids dropped, as the share screen
 * drops them); null when there are none or several.
 */
fun resolveName(selfPubkeyHex: String?, members: List<AppGroupMemberRecordFfi>): String? =
    members.map { it.memberIdHex }.filter { it.isNotBlank() && it != selfPubkeyHex }.distinct().singleOrNull()

/** The row's member snapshot: its members' records. */
fun ImmutableMemberList(members: List<AppGroupMemberRecordFfi>): MemberSet = MemberSet(members)

/**
 * The markdown of the row's last message: a document already parsed for that message id, else the
 * tokens the core sent with the preview; the empty document without a last message.
 */
fun previewMarkdownDocument(row: ChatListRowFfi, parsed: Map<String, MarkdownDocumentFfi>): MarkdownDocumentFfi =
    row.lastMessage?.let { parsed[it.messageIdHex] ?: it.contentTokens } ?: MarkdownDocuments.emptyDocument
