/*
 * Three transaction modes; ordinals follow declaration order, with DEFERRED at 0.
 */
package unnamed;

public enum TransactionMode {

    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE

}
