package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class CoordinatesMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final CoordinatesMessage defaultInstance = new CoordinatesMessage();
    private int bitField0;
    private double latitude;
    private double longitude;
    private byte memoizedInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(CoordinatesMessage.class, defaultInstance);
    }

    public static CoordinatesMessage getDefaultInstance() {
        return defaultInstance;
    }

    // Dispatches on the runtime's operation code; any other code records the initialization state.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object argument, Object unused) {
        switch (operation.ordinal()) {
            case 0: {
                return this.memoizedInitialized;
            }
            case 2: {
                return newMessageInfo(CoordinatesMessage.defaultInstance, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new CoordinatesMessage();
            }
            case 4: {
                return new MessageBuilder(CoordinatesMessage.defaultInstance);
            }
            case 5: {
                return CoordinatesMessage.defaultInstance;
            }
            default: {
                this.memoizedInitialized = argument == null ? ((byte) 0) : ((byte) 1);
                return null;
            }
        }
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }
}
