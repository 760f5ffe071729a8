package unnamed;

import androidx.core.content.res.FontResourcesParserCompat;

/**
 * A parsed font-family resource (MessageUtils.parseFontFamily): its font files (FontEntriesResult) or its provider
 * queries (ListedItems, through ItemListing); androidx.core's FamilyResourceEntry.
 */
public interface FontResult extends FontResourcesParserCompat.FamilyResourceEntry {
}
