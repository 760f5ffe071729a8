package unnamed;

import com.google.firebase.encoders.proto.ProtoEnum;

/**
 * Codes 0 to 3 are stored as a byte; getNumber widens them back unchanged.
 */
public enum ClientOs implements ProtoEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final byte code;

    private ClientOs(int code) {
        this.code = (byte) code;
    }

    @Override
    public final int getNumber() {
        return this.code;
    }
}
