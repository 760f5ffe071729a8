package unnamed;

/**
 * Where a spoken run stands in a table (a column's header, a range of cells); a run outside a table
 * has none. Readers tell the kinds apart by their classes.
 */
public interface TableElement extends RunStructure {
}
