/*
 * Joins EnumEntries and EntriesView into one interface with no members of its own.
 */
package unnamed;

import java.util.List;
import kotlin.enums.EnumEntries;

public interface ItemList extends EnumEntries, EntriesView {
}
