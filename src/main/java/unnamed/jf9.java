/*
 * Contract with two operations; both take an ox8, and d also takes a TransactionMode and an oy3.
 */
package unnamed;

public interface jf9 extends ea7 {
    Object c(ox8 p0);

    Object d(TransactionMode p0, oy3 p1, ox8 p2);
}
