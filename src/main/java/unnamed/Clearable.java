/*
 * Contract for objects whose held state can be dropped by calling clear.
 */
package unnamed;

public interface Clearable {

    void clear();
}
