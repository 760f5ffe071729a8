package unnamed;

/**
 * The pending invoice on the purchase sheet (DispatchingComposable 6, fd5.h), as its caller keeps it: while there is
 * one the sheet offers to pay it, handing it back to the caller's onConfirmPayment.
 */
public interface kb8 {
}
