/*
 * Builds the static serializer and parser objects for AES-CMAC parameters and keys, and maps an
 * output prefix type to an AES-CMAC variant. One ASCII type URL is shared by both parsers.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class AesCmacKeyTemplates {
    /**
     * Holds the serializer for AesCmacParameters. The next three fields hold a parameters parser,
     * a key serializer and a key parser.
     */
    public static final ParametersSerializer AES_CMAC_KEY_MANAGER;
    public static final ParametersParser AES_CMAC_KEY_TYPE;
    public static final KeySerializer AES_CMAC_PRIMITIVE_WRAPPER;
    public static final KeyParser AES_CMAC_KEYSET_WRAPPER;

    static {
        // This one byte sequence goes to both the parameters parser and the key parser, so they
        // match the same type URL.
        ByteSequence typeUrl = ByteUtils.fromAscii("type.googleapis.com/google.crypto.tink.AesCmacKey");
        AES_CMAC_KEY_MANAGER = new ParametersSerializer(AesCmacParameters.class);
        AES_CMAC_KEY_TYPE = new ParametersParser(typeUrl);
        AES_CMAC_PRIMITIVE_WRAPPER = new KeySerializer(AesCmacKey.class);
        ParserLambdas keyParser = new ParserLambdas((byte) 2);
        AES_CMAC_KEYSET_WRAPPER = new KeyParser(typeUrl, keyParser);
    }

    /**
     * Dispatches on the enum's ordinal, not its wire number. Ordinals 1 to 4 give TINK, LEGACY,
     * NO_PREFIX and CRUNCHY. Any other ordinal, 0 included, throws, and the message carries the
     * prefix type's number.
     */
    public static AesCmacVariant outputPrefixOf(OutputPrefixType prefixType) throws GeneralSecurityException {
        int ordinal = prefixType.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal == 4) {
                        return AesCmacVariant.CRUNCHY;
                    }
                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                }
                return AesCmacVariant.NO_PREFIX;
            }
            return AesCmacVariant.LEGACY;
        }
        return AesCmacVariant.TINK;
    }
}
