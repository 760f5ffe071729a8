/*
 * Parses a two-entry catalog string and checks that each object becomes one EmojiEntry, its e, n,
 * g and k keys read as emoji, name, group and keyword list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The emoji picker's catalog: each JSON object one entry, its keywords in order. */
@RunWith(RobolectricTestRunner.class)
public class EmojiCatalogParserTest {
    @Test
    public void eachObjectIsOneEntryWithItsKeywords() throws Exception {
        List entries = EmojiCatalogParser.parseCatalog(
                "[{\"e\":\"\ud83d\ude00\",\"n\":\"grinning face\",\"g\":0,\"k\":[\"smile\",\"happy\"]},"
                        + "{\"e\":\"\ud83c\udf4e\",\"n\":\"red apple\",\"g\":3,\"k\":[]}]");

        // Entries keep the array's order, so index 0 is the grinning-face object.
        assertEquals(2, entries.size());
        EmojiEntry first = (EmojiEntry) entries.get(0);
        EmojiEntry second = (EmojiEntry) entries.get(1);
        assertEquals(List.of("\ud83d\ude00", "grinning face", 0, List.of("smile", "happy")),
                List.of(first.emoji, first.name, first.group, first.keywords));
        // An empty k array reads as an empty list, not null, so it equals List.of().
        assertEquals(List.of("red apple", 3, List.of()), List.of(second.name, second.group, second.keywords));
    }
}
