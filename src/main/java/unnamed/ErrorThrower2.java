package unnamed;

public final class ErrorThrower2 implements BiAction {

    @Override
    public final void handle(Object obj, Object treeChannel) {
        // Never returns normally; every call throws the failure built for obj.
        throw ExceptionFactory.failureFor(obj);
    }

    public static final ErrorThrower2 INSTANCE = new ErrorThrower2();

    static {
        HashCombiner.consume(HashCombiner.entryFor(RecordType.class, new RecordFactory(1)));
    }
}
