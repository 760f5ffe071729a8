/*
 * Runs TimelinePartitioner once through invokeSuspend, casts the result to TimelineState, and
 * checks which messages' links reach its links list and month groups. Of four kind-tagged messages
 * only m1 contributes. The others are dropped by the exclusion set, by expiry, or by kind, and
 * only one of m1's two links is kept.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.marmotkit.MarkdownAutolinkKindFfi;
import dev.ipf.marmotkit.MarkdownBlockFfi;
import dev.ipf.marmotkit.MarkdownDocumentFfi;
import dev.ipf.marmotkit.MarkdownInlineFfi;
import dev.ipf.marmotkit.MarkdownLinkDestinationKindFfi;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.IndexedValue;
import org.junit.Test;

public class TimelinePartitionerTest {
    /**
     * Builds a received message in group g1 whose body is one paragraph holding one web autolink
     * per url. recordedAt fills both timestamp slots. A null expiresAt stays null, and any other
     * value goes through ULongBoxes.box.
     */
    private static AppMessageRecordFfi message(String id, long kind, long recordedAt, Long expiresAt, String... urls) {
        List<MarkdownInlineFfi> links = new java.util.ArrayList<>();
        for (String url : urls) {
            links.add(new MarkdownInlineFfi.Autolink(url, MarkdownAutolinkKindFfi.URI, MarkdownLinkDestinationKindFfi.WEB));
        }
        MarkdownDocumentFfi document = new MarkdownDocumentFfi(List.of(new MarkdownBlockFfi.Paragraph(links)), false, new byte[0]);
        return new AppMessageRecordFfi(id, "received", "g1", "s1", "", document, kind, List.of(), null, null, expiresAt == null ? null : ULongBoxes.box(expiresAt), recordedAt, recordedAt, null);
    }

    /** The shared media's links: of kind-9 messages still shown, the plain ones, grouped by month. */
    @Test
    public void collectsThePlainLinksOfTheMessagesStillShown() {
        // m3 expires at 1_700_000_500, the same value passed to the partitioner below, and it is
        // expected to be dropped, so an expiry at that instant already counts as past. m4 has kind
        // 1, not 9.
        List<MessageEntry> entries = List.of(
                new MessageEntry(message("m1", 9, 1_700_000_000L, null, "https://example.org/page", "https://cdn.example.org/a.jpg"), null),
                new MessageEntry(message("m2", 9, 1_700_000_100L, null, "https://excluded.example.org"), null),
                new MessageEntry(message("m3", 9, 1_700_000_200L, 1_700_000_500L, "https://expired.example.org"), null),
                new MessageEntry(message("m4", 1, 1_700_000_300L, null, "https://other-kind.example.org"), null));
        // m2 is identical to m1 except for its id, so Set.of("m2") is what keeps m2's link out.
        TimelineState state = (TimelineState) new TimelinePartitioner(entries, "me", Set.of("m2"), Set.of(), 1_700_000_500L, null)
                .invokeSuspend(Unit.INSTANCE);

        assertEquals(1, state.links.size());
        // Of m1's two links only the page URL remains; the .jpg link is left out.
        LinkItem link = (LinkItem) state.links.iterator().next();
        assertEquals("https://example.org/page", link.url);
        assertEquals("m1", link.messageIdHex);
        assertTrue(state.hasOtherContent);
        assertTrue(state.items.isEmpty());
        // The first month is computed here from m1's timestamp in MediaContent.systemZone, the
        // same way the partitioner groups links, so the assertion holds in any time zone.
        Pair<?, ?> month = (Pair<?, ?>) state.linkGroups.get(0);
        assertEquals(java.time.YearMonth.from(java.time.Instant.ofEpochSecond(1_700_000_000L).atZone(MediaContent.systemZone)), month.getFirst());
        // Each grouped link is wrapped in an IndexedValue whose value is the same LinkItem found
        // in links.
        assertEquals(link, ((IndexedValue<?>) ((List<?>) month.getSecond()).get(0)).getValue());
    }
}
