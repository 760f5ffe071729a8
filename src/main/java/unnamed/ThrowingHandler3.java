package unnamed;

public final class ThrowingHandler3 implements BiAction {

    public static final ThrowingHandler3 instance = new ThrowingHandler3();

    static {
        TypeProjections.exposeFields(TypeProjections.projectLocal(TupleValue.class,
                TypeProjections.tupleAt(TypeProjections.projectLocal(TupleValue.class,
                        TypeProjections.tupleAt(TypeProjections.projectLocal(TupleValue.class,
                                TypeProjections.tupleAt(TypeProjections.projectLocal(TupleValue.class,
                                        TypeProjections.tupleAt(TypeProjections.projectLocal(TupleValue.class, new ReflectArgument(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }
}
