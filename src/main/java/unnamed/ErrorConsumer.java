package unnamed;

/**
 * Always throws the exception that ObjectHelper builds from its first argument. The second
 * argument is ignored.
 */
public final class ErrorConsumer implements ThrowingBiConsumer {
    public static final ErrorConsumer instance = new ErrorConsumer();

    static {
        // Loading the class registers a ValueType binding, nested three levels, with QueryRunner.
        Class<ValueType> valueType = ValueType.class;
        Class<ValueType> sameType = ValueType.class;
        QueryRunner.register(QueryRunner.bind(ValueType.class,
                QueryRunner.nest(QueryRunner.bind(sameType, QueryRunner.nest(QueryRunner.bind(valueType, new ValueSerializer(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ObjectHelper.create(obj);
    }
}
