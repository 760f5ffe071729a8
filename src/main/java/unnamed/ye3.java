package unnamed;

/** The first commit's name of Kotlin's EnumEntries in the marmotkit enums that type their entries by it (EnumEntriesList is what they hold); an ItemList, as the converters that read such entries name them. */
public interface ye3 extends ItemList {
}
