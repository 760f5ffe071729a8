package unnamed;

public final class KeyValueMessage extends h04 {
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 3;
    private static volatile xz6 PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final KeyValueMessage DEFAULT_INSTANCE = new KeyValueMessage();
    private KeyValueParams params_;
    private int version_;
    private eu0 keyValue_ = eu0.Y;

    static {
        h04.t(KeyValueMessage.class, DEFAULT_INSTANCE);
    }

    public static KeyValueMessageBuilder newBuilder() {
        return (KeyValueMessageBuilder) DEFAULT_INSTANCE.h();
    }

    public static KeyValueMessage parseFrom(eu0 data, fi3 registry) throws ep4 {
        return (KeyValueMessage) h04.r(DEFAULT_INSTANCE, data, registry);
    }

    public static KeyValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setKeyValue(cu0 keyValue) {
        this.keyValue_ = keyValue;
    }

    public final void setParams(KeyValueParams params) {
        params.getClass();
        this.params_ = params;
    }

    public final void clearVersion() {
        this.version_ = 0;
    }

    @Override
    public final Object i(int methodToInvoke) {
        switch (Formatter2.ordinalOf(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fieldNames = {"version_", "keyValue_", "params_"};
                KeyValueMessage defaultInstance = KeyValueMessage.DEFAULT_INSTANCE;
                return new vl7(defaultInstance, "", fieldNames);
            }
            case 3:
                return new KeyValueMessage();
            case 4:
                return new KeyValueMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                xz6 parser = PARSER;
                if (parser == null) {
                    synchronized (KeyValueMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new f04();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                Logger2.unreachable();
                return null;
        }
    }

    public final eu0 getKeyValue() {
        return this.keyValue_;
    }

    public final KeyValueParams getParams() {
        KeyValueParams params = this.params_;
        return params == null ? KeyValueParams.getDefaultInstance() : params;
    }

    public final int getVersion() {
        return this.version_;
    }
}
