/*
 * Immutable holder for two strings; neither is checked for null.
 */
package unnamed;

public final class NamePair
{
    public final String first;
    public final String second;
    
    public NamePair(final String first, final String second) {
        this.first = first;
        this.second = second;
    }
}
