/*
 * Function object bound to SemaphoreHelpers.createSegment with arity 2 and shared through
 * INSTANCE; m unboxes the first argument as a long id, casts the second to s88, and returns a new
 * s88 built from the id, that previous object and 0.
 */
package unnamed;

public final class SemaphoreSegmentCreator extends MethodReference implements oy3 {
    public static final SemaphoreSegmentCreator INSTANCE = new SemaphoreSegmentCreator(2, SemaphoreHelpers.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SemaphoreSegmentCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object m(Object id, Object previous) {
        long longValue = ((Number) id).longValue();
        s88 previousSegment = (s88) previous;
        int init = SemaphoreHelpers.initValue;
        return new s88(longValue, previousSegment, 0);
    }
}
