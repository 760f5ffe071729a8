/*
 * An AdapterBase subclass that adds no members, so all of its behaviour comes from AdapterBase.
 */
package unnamed;

public final class PlaceholderAdapter extends AdapterBase {
}
