package unnamed;

/**
 * A table cell's place, as SortOrderComparator kind 28 orders a row's cells by it (DescriptionUtils
 * sorts each row's runs by it before reading them out with their column's header).
 */
public class SpeechLeafNode implements TableElement {
    public final Comparable text;

    public SpeechLeafNode(Comparable text) {
        this.text = text;
    }
}
