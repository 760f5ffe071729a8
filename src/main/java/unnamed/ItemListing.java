package unnamed;

import androidx.core.content.res.FontResourcesParserCompat;

/**
 * androidx.core's font family entry (FontResourcesParserCompat.FamilyResourceEntry) under the name
 * ListedItems, the provider font entry, implements.
 */
public interface ItemListing extends FontResourcesParserCompat.FamilyResourceEntry {
}
