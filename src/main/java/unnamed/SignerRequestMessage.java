package unnamed;

public final class SignerRequestMessage extends sta implements ewa {
    private static final SignerRequestMessage DEFAULT_INSTANCE = new SignerRequestMessage();
    private int bitField;
    private String requestId = "";
    private String pubkey = "";
    private String eventJson = "";

    static {
        sta.h(SignerRequestMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object m(int method, sta other) {
        switch(method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                return new zwa(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[]{"", "", "", ""});
            case 3:
                return new SignerRequestMessage();
            case 4:
                return new z6b(DEFAULT_INSTANCE, (byte)6);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
