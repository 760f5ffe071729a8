package unnamed;

/**
 * An agent stream record's type as its caller shows it: Kotlin's UByte.toString, the unsigned
 * value in decimal (0 to 255).
 */
public final class RecordTypeNames {
    private RecordTypeNames() {
    }

    public static String displayName(byte recordType) {
        return Integer.toString(Byte.toUnsignedInt(recordType));
    }
}
