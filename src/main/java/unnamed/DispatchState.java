/*
 * Three-way dispatch status, with Unknown until either state applies.
 */
package unnamed;

public enum DispatchState {
    Unknown,
    Dispatching,
    NotDispatching;

    DispatchState() {
    }
}
