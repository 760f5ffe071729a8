package unnamed;

/**
 * androidx.core's font family entry (FontResourcesParserCompat.FamilyResourceEntry, as FontResult) under the name
 * ListedItems, the provider font entry, implements.
 */
public interface ItemListing extends FontResult {
}
