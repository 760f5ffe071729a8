/*
 * Turns a group's system event into one display sentence. resolveSystemEvent builds the event from
 * the core's structured record when there is one, taking only a missing old name from the stored
 * JSON; otherwise it falls back to the JSON alone. parseSystemEvent first bounds the JSON's UTF-8
 * size, nesting depth and separators per level before JSONObject reads it. formatSystemEvent
 * chooses a text from the event type, the actor and subject names and whether either is the
 * current user. Events read from JSON, and structured events it has no phrase for, get
 * strings.fallback.
 */
package unnamed

import dev.ipf.marmotkit.GroupSystemEventFfi
import org.json.JSONException
import org.json.JSONObject

/**
 * A group's system event (member added or removed, admin change, rename, group picture, timer) as
 * its companion reads it from the core's structured event or from its stored JSON: whether the
 * group had a name field before (hasOldName, even a blank one) and whether the event came from
 * the structured data (fromFfi), which alone gets the specific texts.
 */
data class GroupSystemEvent(
    val systemType: String,
    val text: String,
    val actorAccountIdHex: String?,
    val subjectAccountIdHex: String?,
    val name: String?,
    val oldName: String?,
    val hasOldName: Boolean,
    val oldRetentionSeconds: ULong?,
    val newRetentionSeconds: ULong?,
    val fromFfi: Boolean,
) {
    companion object {
        /**
         * True only when both strings are present and equal apart from case; two nulls give false.
         */
        fun isSameIgnoreCase(
            s: String?,
            s1: String?,
        ): Boolean = s != null && s1 != null && s1.equals(s, ignoreCase = true)

        /** Parses a legacy JSON system event, rejecting oversized or too deeply nested input. */
        fun parseSystemEvent(s: String): GroupSystemEvent? {
            // UTF-8 length must not exceed 64 KiB.
            var byteCount = 0
            // Counts the UTF-8 length without encoding: 1 byte up to U+007F, 2 up to U+07FF, 4 for
            // a high surrogate followed by a low one, and 3 for any other char, a lone surrogate
            // included. For example, "é" adds 2 and an emoji pair adds 4.
            var index = 0
            while (index < s.length) {
                val ch = s[index]
                val width = when {
                    ch <= '\u007f' -> 1
                    ch <= '\u07ff' -> 2
                    Character.isHighSurrogate(ch) ->
                        if (index + 1 < s.length && Character.isLowSurrogate(s[index + 1])) {
                            // Steps past the low surrogate so that the pair is counted once, as 4
                            // bytes.
                            index++
                            4
                        } else {
                            3
                        }
                    else -> 3
                }
                byteCount += width
                // Stops as soon as the running total passes 65536, so a string of exactly 65536
                // bytes still passes and the rest of the string is not scanned.
                if (byteCount > 65536) {
                    return null
                }
                index++
            }
            // At most 16 nesting levels and 64 separators per level, outside of quoted strings.
            val separatorCounts = IntArray(17)
            var escaped = false
            var depth = 0
            var quote: Char? = null
            // Both double and single quotes open a string. A backslash escapes the next char only
            // inside a quote, and brackets and separators inside quotes are ignored.
            for (ch in s) {
                if (quote != null) {
                    if (escaped) {
                        escaped = false
                    } else if (ch == '\\') {
                        escaped = true
                    } else if (ch == quote) {
                        quote = null
                    }
                } else if (ch == '"' || ch == '\'') {
                    quote = ch
                } else if (ch == ',' || ch == ';') {
                    // Each opener starts its level at 1, so after n separators the count is n + 1.
                    // The 64th comma or semicolon at one level makes it 65 and rejects the input,
                    // so a level can hold up to 64 elements.
                    if (depth > 0) {
                        separatorCounts[depth]++
                    }
                    if (depth != 0 && separatorCounts[depth] > 64) {
                        return null
                    }
                } else if (ch == '[' || ch == '{') {
                    // The 17th nested opener makes depth 17 and rejects the input. The write at
                    // 274 is limited to depth 16 or less, which keeps it within the 17-slot array.
                    depth++
                    if (depth <= 16) {
                        separatorCounts[depth] = 1
                    }
                    if (depth > 16) {
                        return null
                    }
                } else if (ch == ']' || ch == '}') {
                    // A closer at depth 0 is ignored and not counted below zero. Closing clears
                    // that level's count before going back up a level.
                    if (depth > 0) {
                        separatorCounts[depth] = 0
                        depth--
                    }
                }
            }
            // Malformed text, or text that is not a JSON object, throws JSONException and ends at
            // the null below. A missing or blank system_type also gives null.
            try {
                val json = JSONObject(s)
                val systemType = json.optString("system_type").takeUnless { it.isBlank() }
                if (systemType != null) {
                    val data = json.optJSONObject("data")
                    // True whenever "data" has an "old_name" key, even if its value is blank. This
                    // is what lets formatSystemEvent tell a first naming apart from a rename.
                    val hasOldName = data != null && data.has("old_name")
                    val text = json.optString("text")
                    val name = data?.optString("name")?.takeUnless { it.isBlank() }
                    val oldName = data?.optString("old_name")?.takeUnless { it.isBlank() }
                    // A missing retention value reads as -1 and becomes null, as does any negative
                    // value. A 0 is kept, and it marks a disabled timer.
                    val oldRetention = data?.optLong("old_retention_seconds", -1L)?.takeIf { it >= 0L }?.toULong()
                    val newRetention = data?.optLong("new_retention_seconds", -1L)?.takeIf { it >= 0L }?.toULong()
                    // Events read from JSON have no actor or subject, and fromFfi is false, so
                    // formatSystemEvent answers them with strings.fallback.
                    return GroupSystemEvent(systemType, text, null, null, name, oldName, hasOldName, oldRetention, newRetention, false)
                }
            } catch (e: JSONException) {
            }
            return null
        }

        @JvmStatic
        fun describeSystemEvent(s: String, strings: SystemEventStrings): String {
            // Text that cannot be parsed gives the fallback at once. A parsed event goes through
            // formatSystemEvent with no names.
            val event = parseSystemEvent(s) ?: return strings.fallback
            return formatSystemEvent(event, null, null, strings = strings)
        }

        fun resolveSystemEvent(s: String, ffi: GroupSystemEventFfi?): GroupSystemEvent? {
            // The structured record wins whenever it is present. Its oldName sets hasOldName even
            // when blank, but a blank old name is stored as null.
            if (ffi != null) {
                val systemType = ffi.systemType
                val text = ffi.text
                val actorAccountIdHex = ffi.actorAccountIdHex
                val subjectAccountIdHex = ffi.subjectAccountIdHex
                val name = ffi.name
                val oldName = ffi.oldName?.takeUnless { it.isBlank() }
                val hasOldName = ffi.oldName != null
                val oldRetentionSeconds = ffi.oldRetentionSeconds
                val newRetentionSeconds = ffi.newRetentionSeconds
                var event = GroupSystemEvent(systemType, text, actorAccountIdHex, subjectAccountIdHex, name, oldName, hasOldName,
                        oldRetentionSeconds, newRetentionSeconds, true)
                // The JSON is read here only to supply an old name that the structured record
                // lacks.
                val parsed = parseSystemEvent(s)
                // Fall back to the old name from the stored JSON when the structured event lacks it.
                if (!hasOldName && parsed != null && parsed.hasOldName) {
                    // Only the old-name fields come from the JSON; this may still be null when the
                    // JSON's old_name is blank. Every other field, and fromFfi true, stay from the
                    // record.
                    event = GroupSystemEvent(systemType, text, actorAccountIdHex, subjectAccountIdHex, name, parsed.oldName, true,
                            oldRetentionSeconds, newRetentionSeconds, true)
                }
                return event
            }
            // Without a structured record, the event is whatever the JSON gives, or null.
            return parseSystemEvent(s)
        }

        fun formatSystemEvent(
            event: GroupSystemEvent,
            actorName: String?,
            subjectName: String?,
            actorIsSelf: Boolean = false,
            subjectIsSelf: Boolean = false,
            durationText: String? = null,
            strings: SystemEventStrings,
        ): String {
            val oldName = event.oldName
            val fallback = strings.fallback
            // Only structured events get specific texts. A missing subject name reads as
            // strings.unknownMember.
            if (event.fromFfi) {
                val subject = subjectName ?: strings.unknownMember
                when (event.systemType) {
                    "member_removed" ->
                        return when {
                            // actorIsSelf is checked first, so acting on yourself uses the "you …"
                            // form with your own name as subject. After that come the
                            // subject-is-self forms, named actor, then the passive form.
                            actorIsSelf -> strings.youRemovedMember.format(subject)
                            subjectIsSelf && actorName != null -> strings.memberRemovedYou.format(actorName)
                            subjectIsSelf -> strings.youWereRemoved
                            actorName != null -> strings.memberRemovedMember.format(actorName, subject)
                            else -> strings.memberWasRemoved.format(subject)
                        }

                    "admin_added" ->
                        return when {
                            actorIsSelf -> strings.youMadeAdmin.format(subject)
                            subjectIsSelf && actorName != null -> strings.memberMadeYouAdmin.format(actorName)
                            subjectIsSelf -> strings.youWereMadeAdmin
                            actorName != null -> strings.memberMadeAdmin.format(actorName, subject)
                            else -> strings.memberWasMadeAdmin.format(subject)
                        }

                    "member_added" ->
                        return when {
                            actorIsSelf -> strings.youAddedMember.format(subject)
                            subjectIsSelf && actorName != null -> strings.memberAddedYou.format(actorName)
                            subjectIsSelf -> strings.youWereAdded
                            actorName != null -> strings.memberAddedMember.format(actorName, subject)
                            else -> strings.memberWasAdded.format(subject)
                        }

                    "group_avatar_changed" ->
                        return when {
                            actorIsSelf -> strings.youChangedAvatar
                            actorName != null -> strings.memberChangedAvatar.format(actorName)
                            else -> strings.avatarChanged
                        }

                    "disappearing_timer_changed" -> {
                        // Only a new retention of exactly 0 counts as disabled; a null retention
                        // does not. A non-zero timer with no durationText falls through to
                        // fallback.
                        val disabled = event.newRetentionSeconds == 0UL
                        if (disabled && actorIsSelf) {
                            return strings.youDisabledTimer
                        }
                        if (disabled && actorName != null) {
                            return strings.memberDisabledTimer.format(actorName)
                        }
                        if (disabled) {
                            return strings.timerDisabled
                        }
                        if (durationText != null) {
                            return when {
                                actorIsSelf -> strings.youSetTimer.format(durationText)
                                actorName != null -> strings.memberSetTimer.format(actorName, durationText)
                                else -> strings.timerSet.format(durationText)
                            }
                        }
                    }

                    "group_renamed" -> {
                        // A name that normalizes to null falls through to fallback. For example,
                        // old "Team" and new "Team" give no change, and firstName is false, so the
                        // text is a plain rename to "Team".
                        val newName = NotificationTextFormatter.normalizeName(event.name)
                        if (newName != null) {
                            val change = NotificationTextFormatter.normalizeName(oldName)
                                ?.takeUnless { it == newName }
                                ?.let { GroupRenameDiff(it, newName) }
                            // The group had no usable name before, so this is its first name.
                            val firstName = event.hasOldName && NotificationTextFormatter.normalizeName(oldName) == null
                            return when {
                                change != null && actorIsSelf -> strings.youRenamedFromTo.format(change.oldName, change.newName)
                                change != null && actorName != null ->
                                    strings.memberRenamedFromTo.format(actorName, change.oldName, change.newName)
                                change != null -> strings.groupRenamedFromTo.format(change.oldName, change.newName)
                                firstName && actorIsSelf -> strings.youNamedGroup.format(newName)
                                firstName && actorName != null -> strings.memberNamedGroup.format(actorName, newName)
                                firstName -> strings.groupWasNamed.format(newName)
                                actorIsSelf -> strings.youRenamedGroup.format(newName)
                                actorName != null -> strings.memberRenamedGroup.format(actorName, newName)
                                else -> strings.groupWasRenamed.format(newName)
                            }
                        }
                    }

                    "member_left" ->
                        return if (!actorIsSelf && (actorName != null || !subjectIsSelf)) {
                            strings.memberLeft.format(actorName ?: subject)
                        } else {
                            strings.youLeft
                        }

                    "admin_removed" ->
                        return when {
                            actorIsSelf -> strings.youRemovedAdmin.format(subject)
                            subjectIsSelf && actorName != null -> strings.memberRemovedYouAsAdmin.format(actorName)
                            subjectIsSelf -> strings.youWereRemovedAsAdmin
                            actorName != null -> strings.memberRemovedAdmin.format(actorName, subject)
                            else -> strings.memberWasRemovedAsAdmin.format(subject)
                        }
                }
            }
            // Reached by every event not read from the structured record, by unknown types, and by
            // timer or rename cases that had nothing to show.
            return fallback
        }
    }
}
