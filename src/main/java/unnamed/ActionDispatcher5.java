/*
 * Applies one string, chosen at construction, to whatever object c receives, with the byte kind
 * picking the action. Most kinds treat the item as a SemanticsPropertyReceiver, write the string
 * into it through SinkUtils, and return tp9.a. Kinds 12 and 13 return an edited copy of a
 * SenderConfig. Kinds 17 to 19 return an edited copy of a ProfileState. Kinds 22 and 23 compute a
 * value from the item instead of changing it. The object keeps no state other than its two final
 * fields, so one instance can be applied to many items.
 */
package unnamed;

import dev.ipf.marmotkit.AppGroupMemberRecordFfi;

import java.util.ArrayList;
import java.util.Locale;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ActionDispatcher5 implements ay3 {

    /**
     * Selects the branch in c. Because it is a byte, every value not listed there falls to the
     * default branch: 29 to 127 and all negative values.
     */
    public final byte kind;

    /**
     * The one string every branch uses, as a bound value, tag, name, query, filter key or
     * comparison target.
     */
    public final String argument;

    /**
     * Parameters come as argument then kind, the reverse of the field order, so callers must not
     * swap them.
     */
    public ActionDispatcher5(String argument, byte kind) {
        this.kind     = kind;
        this.argument = argument;
    }

    @Override
    public final Object c(Object item) {
        byte   mode  = kind;
        // Every branch that only changes a receiver returns this shared value. Kinds 12, 13, 17,
        // 18, 19, 22 and 23 return a new or compared value instead.
        Object value = tp9.a;
        switch (mode) {
            case 0: {
                    // Calling getClass on the cast item makes a null item fail with a
                    // NullPointerException before SinkUtils is reached. Most branches repeat this
                    // check.
                    SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) item;
                    target.getClass();
                    SinkUtils.bindValue(target, argument);
                    return value;
            }
            case 1: {
                    SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) item;
                    target.getClass();
                    SinkUtils.bindValue(target, argument);
                    return value;
            }
            case 2: {
                    SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) item;
                    target.getClass();
                    SinkUtils.bindValue(target, argument);
                    return value;
            }
            case 3: {
                    SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) item;
                    target.getClass();
                    // Kind 3 differs from the plain bind branches only in calling reset before
                    // binding.
                    SinkUtils.reset(target);
                    SinkUtils.bindValue(target, argument);
                    return value;
            }
            case 4: {
                    SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) item;
                    target.getClass();
                    // Order here is prepare, then FLAG set to the shared value, then the tag from
                    // argument.
                    SinkUtils.prepare(target);
                    target.set(SinkOptions.FLAG, value);
                    SinkUtils.setTag(target, argument);
                    return value;
            }
            case 5: {
                    SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) item;
                    target.getClass();
                    SinkUtils.bindValue(target, argument);
                    return value;
            }
            case 6: {
                    SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) item;
                    target.getClass();
                    SinkUtils.bindValue(target, argument);
                    return value;
            }
            case 7: {
                    SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) item;
                    target.getClass();
                    SinkUtils.bindValue(target, argument);
                    return value;
            }
            case 8: {
                    SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) item;
                    // Kind 8 skips the getClass null check, sets mode 1 and then the tag.
                    SinkUtils.setMode(target, 1);
                    SinkUtils.setTag(target, argument);
                    return value;
            }
            // Kind 9 is the plain bind with the cast done inline and no getClass check.
            case 9: SinkUtils.bindValue((SemanticsPropertyReceiver) item, argument);
                    return value;
            case 10: {
                    SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) item;
                    // The tag is set before the scale is forced to 0.0f.
                    SinkUtils.setTag(target, argument);
                    SinkUtils.setScale(target, 0.0f);
                    return value;
            }
            case 11: {
                    SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) item;
                    target.getClass();
                    // Kind 11 sets a name rather than binding a value.
                    SinkUtils.setName(target, argument);
                    return value;
            }
            case 12: {
                    SenderConfig config = (SenderConfig) item;
                    config.getClass();
                    // The argument goes into the first value slot of the copy, with trailing
                    // number 29. The other value slots are passed as null or 0.
                    return SenderConfig.copy(config, argument, null, 0, 29);
            }
            case 13: {
                    SenderConfig config = (SenderConfig) item;
                    config.getClass();
                    // The argument is trimmed and placed in the second value slot, with trailing
                    // number 27. This differs from kind 12 both in slot and in trimming.
                    return SenderConfig.copy(config, null, StringUtils.trim(argument).toString(), 0, 27);
            }
            case 14: {
                    SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) item;
                    target.getClass();
                    SinkUtils.bindValue(target, argument);
                    return value;
            }
            case 15: {
                    SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) item;
                    target.getClass();
                    SinkUtils.bindValue(target, argument);
                    return value;
            }
            case 16: {
                    SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) item;
                    target.getClass();
                    SinkUtils.bindValue(target, argument);
                    return value;
            }
            case 17: {
                    ProfileState state = (ProfileState) item;
                    state.getClass();
                    String query = argument;
                    // Kind 17 also null-checks the argument before copying. Otherwise it builds
                    // the same copy as kind 18.
                    query.getClass();
                    return ProfileState.copy(state, query, false, null, null, null, null, 253);
            }
            case 18: {
                    ProfileState state = (ProfileState) item;
                    state.getClass();
                    return ProfileState.copy(state, argument, false, null, null, null, null, 253);
            }
            case 19: {
                    ProfileState state = (ProfileState) item;
                    state.getClass();
                    // The branch is picked by the argument's prefix. Filters are then compared
                    // against the whole argument, prefix included.
                    if (StringUtil.startsWith(argument, "chat:", false)) {
                        Iterable chats = (Iterable) state.chats;
                        ArrayList remaining = new ArrayList();
                        for (Object element : chats) {
                            // Example: argument "chat:42" drops every chat filter whose chatKey is
                            // exactly "chat:42" and keeps all others in their original order.
                            if (!((GlobalSearchChatFilter) element).chatKey.equals(argument)) {
                                remaining.add(element);
                            }
                        }
                        // The filtered list becomes unmodifiable and goes into the fourth value
                        // slot. state is reassigned and returned below.
                        state = ProfileState.copy(state, null, false, null, ListUtils.toUnmodifiable(remaining), null, null, 239);
                    } else if (StringUtil.startsWith(argument, "sender:", false)) {
                        Iterable senders = (Iterable) state.senders;
                        ArrayList remaining = new ArrayList();
                        for (Object element : senders) {
                            if (!((GlobalSearchSenderFilter) element).senderKey.equals(argument)) {
                                remaining.add(element);
                            }
                        }
                        // Same as the chat branch, but it filters senders by senderKey and puts
                        // the list in the fifth value slot.
                        state = ProfileState.copy(state, null, false, null, null, ListUtils.toUnmodifiable(remaining), null, 223);
                    } else if (StringUtil.startsWith(argument, "date:", false)) {
                        // A "date:" argument only copies the state with every value slot null and
                        // trailing number 191. Nothing after the prefix is read.
                        state = ProfileState.copy(state, null, false, null, null, null, null, 191);
                    } else if (StringUtil.startsWith(argument, "content:", false)) {
                        // Example: "content:X" looks up the name "X".
                        String name = StringUtils.removePrefix(argument, "content:");
                        Object parsed;
                        try {
                            parsed = ContentFilter.valueOf(name);
                        } catch (Throwable th) {
                            // Any Throwable from valueOf becomes a Result.Failure, which the next
                            // line turns into null.
                            parsed = new Result.Failure(th);
                        }
                        ContentKind contentFilter = (ContentKind) (parsed instanceof Result.Failure ? null : parsed);
                        // An unknown content name leaves the state as it was.
                        if (contentFilter != null) {
                            // The parsed kind is removed from the current filter entries and the
                            // result is wrapped in a new ContentFilterSet.
                            return ProfileState.copy(state, null, false, null, null, null, new ContentFilterSet(SetOperations.minusElement(state.filter.entries, contentFilter)), 127);
                        }
                    }
                    // An argument with none of the four prefixes returns the same state object
                    // unchanged.
                    return state;
            }
            case 20: {
                    SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) item;
                    target.getClass();
                    SinkUtils.bindValue(target, argument);
                    return value;
            }
            case 21: {
                    SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) item;
                    target.getClass();
                    SinkUtils.bindValue(target, argument);
                    return value;
            }
            case 22: {
                    SenderLabel label = (SenderLabel) item;
                    label.getClass();
                    // Only the label is lowercased, so a match needs an already-lowercase
                    // argument. Example: text "Work" matches "work" but not "Work".
                    String lowerCase = label.text.toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                    return Boolean.valueOf(lowerCase.equals(argument));
            }
            case 23: {
                    String member = (String) item;
                    member.getClass();
                    // The third constructor value is true when the member string equals the
                    // argument ignoring case.
                    return new AppGroupMemberRecordFfi(member, null, member.equalsIgnoreCase(argument));
            }
            case 24: {
                    SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) item;
                    target.getClass();
                    SinkUtils.bindValue(target, argument);
                    return value;
            }
            case 25: {
                    SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) item;
                    target.getClass();
                    // Kinds 25 and 26 are identical: set mode 0, then set the name.
                    SinkUtils.setMode(target, 0);
                    SinkUtils.setName(target, argument);
                    return value;
            }
            case 26: {
                    SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) item;
                    target.getClass();
                    SinkUtils.setMode(target, 0);
                    SinkUtils.setName(target, argument);
                    return value;
            }
            case 27: {
                    SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) item;
                    target.getClass();
                    SinkUtils.bindValue(target, argument);
                    return value;
            }
            case 28: {
                    SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) item;
                    target.getClass();
                    SinkUtils.bindValue(target, argument);
                    return value;
            }
            default: {
                    // This is the plain bind, reached by kind 29 and above and by every negative
                    // kind.
                    SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) item;
                    target.getClass();
                    SinkUtils.bindValue(target, argument);
                    return value;
            }
        }
    }
}
