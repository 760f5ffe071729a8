package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Kotlin's lambda base (kotlin.jvm.internal.Lambda) under the name the first commit's Java lambdas extend, its arity
 * handed on; each such lambda is a function type through the interface it also implements (ay3, ...).
 */
public abstract class dv4 extends Lambda {
    public dv4(int arity) {
        super(arity);
    }
}
