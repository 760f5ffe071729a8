package unnamed;

/** The state a ValueNodeElement2 hands its node (yf8.n0); elements over the same state object are equal. */
public interface i25 {
}
