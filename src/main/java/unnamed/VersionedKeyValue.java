package unnamed;

public final class VersionedKeyValue extends GeneratedMessageBase {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private static volatile ParserType PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final VersionedKeyValue DEFAULT_INSTANCE = new VersionedKeyValue();
    private int version_;
    private ByteSequence keyValue_ = ByteSequence.EMPTY;

    static {
        GeneratedMessageBase.registerDefaultInstance(VersionedKeyValue.class, VersionedKeyValue.DEFAULT_INSTANCE);
    }

    public static VersionedKeyValue parseFrom(final ByteSequence byteString, final ExtensionLookup extensionRegistry) throws InvalidProtocolException {
        return (VersionedKeyValue)GeneratedMessageBase.parseFromInternal(VersionedKeyValue.DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static VersionedKeyValue getDefaultInstance() {
        return VersionedKeyValue.DEFAULT_INSTANCE;
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) VersionedKeyValue.DEFAULT_INSTANCE.createBuilder();
    }

    public final void setKeyValue(final LiteralByteSequence keyValue_) {
        this.keyValue_ = keyValue_;
    }

    public final void clearVersion() {
        this.version_ = 0;
    }

    @Override
    public final Object dynamicMethod(final int n) {
        switch (Formatter2.getMethodToInvoke(n)) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] fieldNames = {"version_", "keyValue_"};
                return new MessageFieldInfo(VersionedKeyValue.DEFAULT_INSTANCE, "", fieldNames);
            }
            case 3: {
                return new VersionedKeyValue();
            }
            case 4: {
                return new SettingsBuilder();
            }
            case 5: {
                return VersionedKeyValue.DEFAULT_INSTANCE;
            }
            case 6: {
                final ParserType parser = VersionedKeyValue.PARSER;
                if (parser == null) {
                    ParserType created;
                    synchronized (VersionedKeyValue.class) {
                        created = VersionedKeyValue.PARSER;
                        if (created == null) {
                            created = new ReflectionParser();
                            VersionedKeyValue.PARSER = created;
                        }
                    }
                    return created;
                }
                return parser;
            }
            default: {
                Logger2.fail();
                return null;
            }
        }
    }

    public final ByteSequence getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }
}
