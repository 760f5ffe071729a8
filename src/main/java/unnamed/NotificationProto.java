package unnamed;

public final class NotificationProto extends LiteMessage implements LiteMessageOrBuilder {
    private static final NotificationProto DEFAULT_INSTANCE;
    private AccountMessage account_;
    private int bitField0_;
    private RecognitionOptions trigger_;
    private ProtoList messages_ = EmptyLists.PROTO_LIST;

    static {
        NotificationProto instance = new NotificationProto();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefaultInstance(NotificationProto.class, instance);
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessage message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoDataMessage.class, "", ""});
            case 3:
                return new NotificationProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
