/*
 * Packs many comparators into one class: kind picks the rule, and target holds what that rule
 * needs, such as another comparator, a string, a map, a set or a key function. Most kinds first
 * ask the target comparator and apply their own key only on a tie (0), so instances nest into
 * multi-key sorts. For example, kind 3 wrapping kind 2 wrapping kind 1 orders reaction
 * participants by match with a string, then by reactedAt, then by lower-cased sender. Casts follow
 * kind, so a wrong target or element type throws ClassCastException.
 */
package unnamed;

import dev.ipf.marmotkit.TimelineMessageRecordFfi;
import dev.ipf.marmotkit.UserDirectorySearchResultFfi;

import java.io.File;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;

public final class SortComparator3 implements Comparator {
    /**
     * Kinds 0 to 28 have their own branches; any other byte, negatives included, uses the
     * provider-rank rule.
     */
    public final byte kind;
    /**
     * Depending on kind, this is a SortOrderComparator, another SortComparator3, a Comparator, a
     * String, a Map, a HashSet, a Function1 or an ElementResolver.
     */
    public final Object target;

    public SortComparator3(Object delegate, byte kind) {
        this.kind = kind;
        this.target = delegate;
    }

    @Override
    public final int compare(Object input_x, Object input_y) {
        switch (kind) {
            case 0: {
                int primary = ((SortOrderComparator) target).compare(input_x, input_y);
                // When the primary order ties, the result of eo9.u on the two file names decides.
                return primary == 0 ? eo9.u(((File) input_x).getName(), ((File) input_y).getName()) : primary;
            }
            case 1: {
                String sender = ((ReactionParticipant) input_x).sender;
                String str = (String) target;
                // Negating the match makes matching senders sort first, since Boolean false orders
                // before true. If only x matches, false.compareTo(true) gives -1.
                return ((Comparable) Boolean.valueOf(!StringUtil.matches(sender, str))).compareTo(Boolean.valueOf(!StringUtil.matches(((ReactionParticipant) input_y).sender, str)));
            }
            case 2: {
                int primary = ((SortComparator3) target).compare(input_x, input_y);
                // XOR with Long.MIN_VALUE flips the sign bit of each reactedAt before compareLong,
                // mapping 0 to Long.MIN_VALUE and -1 to Long.MAX_VALUE.
                return primary == 0 ? BoxModifierFactory.compareLong(((ReactionParticipant) input_x).reactedAt ^ Long.MIN_VALUE, ((ReactionParticipant) input_y).reactedAt ^ Long.MIN_VALUE) : primary;
            }
            case 3: {
                int primary = ((SortComparator3) target).compare(input_x, input_y);
                if (primary == 0) {
                    // Ties break on sender lower-cased under Locale.ROOT, so "Bob" and "bob"
                    // compare equal, and the result does not depend on the device locale.
                    String nameIn = ((ReactionParticipant) input_x).sender.toLowerCase(Locale.ROOT);
                    String other = ((ReactionParticipant) input_y).sender.toLowerCase(Locale.ROOT);
                    primary = nameIn.compareTo(other);
                }
                return primary;
            }
            case 4: {
                int primary = ((SortComparator3) target).compare(input_x, input_y);
                // On a tie, the result of eo9.u on the two emoji values decides.
                return primary == 0 ? eo9.u(((ReactionParticipant) input_x).emoji, ((ReactionParticipant) input_y).emoji) : primary;
            }
            case 5: {
                int primary = ((SortComparator3) target).compare(input_x, input_y);
                // On a tie, the result of eo9.u on the two ReactionGroup keys decides.
                return primary == 0 ? eo9.u(((ReactionGroup) input_x).key, ((ReactionGroup) input_y).key) : primary;
            }
            case 6: {
                int primary = ((SortOrderComparator) target).compare(input_x, input_y);
                // Arguments are swapped so that active groups sort first. With x active and y not,
                // Boolean.compare(false, true) gives -1.
                return primary == 0 ? Boolean.compare(((ReactionGroup) input_y).active, ((ReactionGroup) input_x).active) : primary;
            }
            case 7: {
                int primary = ((SortOrderComparator) target).compare(input_x, input_y);
                // Swapped arguments put message ids in reverse on ties, while kinds 8 and 9 pass x
                // before y.
                return primary == 0 ? eo9.u(((TimelineMessageRecordFfi) input_y).getMessageIdHex(), ((TimelineMessageRecordFfi) input_x).getMessageIdHex()) : primary;
            }
            case 8: {
                int primary = ((SortOrderComparator) target).compare(input_x, input_y);
                return primary == 0 ? eo9.u(((TimelineMessageRecordFfi) input_x).getMessageIdHex(), ((TimelineMessageRecordFfi) input_y).getMessageIdHex()) : primary;
            }
            case 9: {
                int primary = ((SortOrderComparator) target).compare(input_x, input_y);
                return primary == 0 ? eo9.u(((TimelineMessageRecordFfi) input_x).getMessageIdHex(), ((TimelineMessageRecordFfi) input_y).getMessageIdHex()) : primary;
            }
            case 10: {
                Function1 dispatcher = (Function1) target;
                // Orders by the natural order of the key that the Function1 returns for each
                // element; that key must be Comparable.
                return ((Comparable) dispatcher.invoke(input_x)).compareTo((Comparable) dispatcher.invoke(input_y));
            }
            case 11: {
                int primary = ((SortOrderComparator) target).compare(input_x, input_y);
                // On a tie, eo9.u is applied to the second component of each Pair.
                return primary == 0 ? eo9.u((Comparable) ((Pair) input_x).getSecond(), (Comparable) ((Pair) input_y).getSecond()) : primary;
            }
            case 12: {
                String key = (String) input_x;
                Map map = (Map) target;
                // A key missing from the map, or mapped to null, counts as Long.MIN_VALUE. With
                // map {a=5}, comparing "b" against "a" gives -1, so "b" sorts first.
                Long sender = (Long) map.get(key);
                Long value = (Long) map.get((String) input_y);
                return ((Comparable) (sender == null ? Long.MIN_VALUE : sender)).compareTo(value == null ? Long.MIN_VALUE : value);
            }
            case 13: {
                int primary = ((SortComparator3) target).compare(input_x, input_y);
                // The elements themselves are Strings here, and on a tie they are passed straight
                // to eo9.u.
                return primary == 0 ? eo9.u((String) input_x, (String) input_y) : primary;
            }
            case 14: {
                int primary = ((SortOrderComparator) target).compare(input_x, input_y);
                // Same sign-bit flip as kind 2, applied to MessageRecord timestamps.
                return primary == 0 ? BoxModifierFactory.compareLong(((MessageRecord) input_x).timestamp ^ Long.MIN_VALUE, ((MessageRecord) input_y).timestamp ^ Long.MIN_VALUE) : primary;
            }
            case 15: {
                int primary = ((SortComparator3) target).compare(input_x, input_y);
                // On a tie, each record's key.value decides by its natural order, so it must be
                // Comparable.
                return primary == 0 ? ((Comparable) ((MessageRecord) input_x).key.value).compareTo(((MessageRecord) input_y).key.value) : primary;
            }
            case 16: {
                int primary = ((SortOrderComparator) target).compare(input_x, input_y);
                // On a tie, eo9.u is applied to the two DisplayEntry names.
                return primary == 0 ? eo9.u(((DisplayEntry) input_x).name, ((DisplayEntry) input_y).name) : primary;
            }
            case 17: {
                ElementResolver resolver = (ElementResolver) target;
                // Weights are compared y against x, so the higher weight sorts first. Weights 2.0
                // for x and 1.0 for y give -1.
                return ((Comparable) Float.valueOf(resolver.weightOf(((Map.Entry) input_y).getKey()))).compareTo(Float.valueOf(resolver.weightOf(((Map.Entry) input_x).getKey())));
            }
            case 18: {
                int primary = ((SortComparator3) target).compare(input_x, input_y);
                // On a tie, eo9.u is applied to the hex group ids of the two chat items.
                return primary == 0 ? eo9.u(((ChatListItem) input_x).group.getGroupIdHex(), ((ChatListItem) input_y).group.getGroupIdHex()) : primary;
            }
            case 19: {
                int primary = ((SortOrderComparator) target).compare(input_x, input_y);
                if (primary == 0) {
                    // y's activity time is compared against x's, which reverses ActivityTime's own
                    // order. A null from ActivityTime.of is replaced by ActivityTime(0L), so
                    // compareTo never sees null.
                    ActivityTime x = ActivityTime.of(((ChatListItem) input_y).getActivitySortTime());
                    if (x == null) x = new ActivityTime(0L);
                    ActivityTime actIn = ActivityTime.of(((ChatListItem) input_x).getActivitySortTime());
                    if (actIn == null) actIn = new ActivityTime(0L);
                    primary = x.compareTo(actIn);
                }
                return primary;
            }
            case 20: {
                int primary = ((SortOrderComparator) target).compare(input_x, input_y);
                if (primary == 0) {
                    Locale locale = Locale.ROOT;
                    // Ties compare RelayEvent ids lower-cased under Locale.ROOT: x goes through
                    // GeneralUtils.lowercase, and y through String.toLowerCase.
                    String nameIn = GeneralUtils.lowercase(locale, ((RelayEvent) input_x).id, locale);
                    String other = ((RelayEvent) input_y).id;
                    primary = nameIn.compareTo(other.toLowerCase(locale));
                }
                return primary;
            }
            case 21: {
                int primary = ((SortOrderComparator) target).compare(input_x, input_y);
                if (primary == 0) {
                    Locale locale = Locale.ROOT;
                    String nameIn = GeneralUtils.lowercase(locale, ((RelayEvent) input_x).id, locale);
                    String other = ((RelayEvent) input_y).id;
                    primary = nameIn.compareTo(other.toLowerCase(locale));
                }
                return primary;
            }
            case 22: {
                int primary = ((Comparator) target).compare(input_x, input_y);
                // Uses any plain Comparator first; on a tie, eo9.u is applied to the first
                // component of each Pair.
                return primary == 0 ? eo9.u((Comparable) ((Pair) input_x).getFirst(), (Comparable) ((Pair) input_y).getFirst()) : primary;
            }
            case 23: {
                int primary = ((Comparator) target).compare(input_x, input_y);
                // Ties fall back to each IndexedValue's index, so equal elements keep their
                // original relative order.
                return primary == 0 ? ((Comparable) ((IndexedValue) input_x).getIndex()).compareTo(((IndexedValue) input_y).getIndex()) : primary;
            }
            case 24: {
                HashSet set = (HashSet) target;
                String x = ((UserDirectorySearchResultFfi) input_x).getAccountIdHex();
                // Membership is tested on the account id after ws8.T0 and lower-casing under
                // Locale.ROOT. Because y's membership is compared against x's, an x in the set and
                // a y outside it give false.compareTo(true) = -1, and x sorts first.
                Boolean firstKnown = set.contains(ws8.T0(x).toString().toLowerCase(Locale.ROOT));
                String y = ((UserDirectorySearchResultFfi) input_y).getAccountIdHex();
                return ((Comparable) Boolean.valueOf(set.contains(ws8.T0(y).toString().toLowerCase(Locale.ROOT)))).compareTo(firstKnown);
            }
            case 25: {
                int primary = ((SortComparator3) target).compare(input_x, input_y);
                // Masking with 0xFF keeps the low eight bits, so ranks span 0 to 255 and a radius
                // of -1 compares as 255.
                return primary == 0 ? BoxModifierFactory.compareInt(((UserDirectorySearchResultFfi) input_x).getRadius_w2LRezQ() & 0xFF, ((UserDirectorySearchResultFfi) input_y).getRadius_w2LRezQ() & 0xFF) : primary;
            }
            case 26: {
                int primary = ((SortComparator3) target).compare(input_x, input_y);
                if (primary == 0) {
                    int field = 0;
                    // The value read from io7 at the match quality's ordinal picks rank 0, 1 or 2.
                    // Any other value calls UnreachableHandler.unreachable() and returns 0, a tie,
                    // if that call returns.
                    switch (io7.$SwitchMap$dev$ipf$marmotkit$MatchQualityFfi[((UserDirectorySearchResultFfi) input_x).getMatchQuality().ordinal()]) {
                        case 1:
                            field = 0;
                            break;
                        case 2:
                            field = 1;
                            break;
                        case 3:
                            field = 2;
                            break;
                        default:
                            UnreachableHandler.unreachable();
                            return 0;
                    }
                    int inputType = 0;
                    switch (io7.$SwitchMap$dev$ipf$marmotkit$MatchQualityFfi[((UserDirectorySearchResultFfi) input_y).getMatchQuality().ordinal()]) {
                        case 1:
                            inputType = 0;
                            break;
                        case 2:
                            inputType = 1;
                            break;
                        case 3:
                            inputType = 2;
                            break;
                        default:
                            UnreachableHandler.unreachable();
                            return 0;
                    }
                    // A lower rank sorts first; ranks 0 for x and 2 for y give -1.
                    primary = Integer.valueOf(field).compareTo(Integer.valueOf(inputType));
                }
                return primary;
            }
            case 27: {
                int primary = ((SortComparator3) target).compare(input_x, input_y);
                if (primary == 0) {
                    int field = 0;
                    // Same scheme for the matched field, with six values giving ranks 0 to 5.
                    switch (io7.$SwitchMap$dev$ipf$marmotkit$MatchedFieldFfi[((UserDirectorySearchResultFfi) input_x).getMatchedField().ordinal()]) {
                        case 1:
                            field = 0;
                            break;
                        case 2:
                            field = 1;
                            break;
                        case 3:
                            field = 2;
                            break;
                        case 4:
                            field = 3;
                            break;
                        case 5:
                            field = 4;
                            break;
                        case 6:
                            field = 5;
                            break;
                        default:
                            UnreachableHandler.unreachable();
                            return 0;
                    }
                    int inputType = 0;
                    switch (io7.$SwitchMap$dev$ipf$marmotkit$MatchedFieldFfi[((UserDirectorySearchResultFfi) input_y).getMatchedField().ordinal()]) {
                        case 1:
                            inputType = 0;
                            break;
                        case 2:
                            inputType = 1;
                            break;
                        case 3:
                            inputType = 2;
                            break;
                        case 4:
                            inputType = 3;
                            break;
                        case 5:
                            inputType = 4;
                            break;
                        case 6:
                            inputType = 5;
                            break;
                        default:
                            UnreachableHandler.unreachable();
                            return 0;
                    }
                    primary = Integer.valueOf(field).compareTo(Integer.valueOf(inputType));
                }
                return primary;
            }
            case 28: {
                int primary = ((SortComparator3) target).compare(input_x, input_y);
                // On a tie, eo9.u is applied to the two hex account ids.
                return primary == 0 ? eo9.u(((UserDirectorySearchResultFfi) input_x).getAccountIdHex(), ((UserDirectorySearchResultFfi) input_y).getAccountIdHex()) : primary;
            }
            default: {
                int primary = ((SortComparator3) target).compare(input_x, input_y);
                // Ranks are compared y against x, so a higher provider rank sorts first. A null
                // rank counts as negative infinity and sorts last: x null with y 1.0 gives
                // Double.compare(1.0, -Infinity) = 1.
                return primary == 0 ? Double.compare(((UserDirectorySearchResultFfi) input_y).getProviderRank() != null ? ((UserDirectorySearchResultFfi) input_y).getProviderRank().doubleValue() : Double.NEGATIVE_INFINITY, ((UserDirectorySearchResultFfi) input_x).getProviderRank() != null ? ((UserDirectorySearchResultFfi) input_x).getProviderRank().doubleValue() : Double.NEGATIVE_INFINITY) : primary;
            }
        }
    }
}
