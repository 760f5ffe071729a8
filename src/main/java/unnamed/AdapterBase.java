package unnamed;

/**
 * The base of ListenerAdapter and PlaceholderAdapter; neither file reads a member of it.
 */
public class AdapterBase {
}
