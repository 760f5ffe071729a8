package unnamed;

/**
 * The selection that a group pick (DispatchingComposable 4) carries over: an fb1's value goes on as an eb1; any other
 * selection becomes none, hb1.a.
 */
public interface ib1 {
}
