package unnamed;

/**
 * The node of ValueNodeElement2: it keeps the element's state in n0 while it is attached (the element sets it when it
 * makes the node and again on each update, so the node always holds the latest state).
 */
final class yf8 extends g36 {
    public i25 n0;
}
