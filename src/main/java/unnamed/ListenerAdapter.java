/*
 * Final subclass of AdapterBase that adds no members of its own.
 */
package unnamed;

public final class ListenerAdapter extends AdapterBase {}
