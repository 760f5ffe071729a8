package unnamed

import dev.ipf.marmotkit.AppGroupMemberRecordFfi

/**
 * Whether a loaded group's details accept the name asked for (AppGroupHelper.resolveAppGroupRow): the
 * group's [name] is the [input], ignoring case and surrounding spaces, and, when an [ownerKey] is given,
 * one of the members in [info] is that owner as [normalize] (a ChatFilter over member keys) tells.
 */
object GroupNameMatcher {
    @JvmStatic
    fun matches(
        info: List<AppGroupMemberRecordFfi>, name: String?, ownerKey: String?, input: String,
        normalize: (Any?) -> Any?
    ): Boolean {
        if (name == null || !name.trim().equals(input.trim(), ignoreCase = true)) return false
        return ownerKey == null || info.any { normalize(it.memberIdHex) == true }
    }
}
