/*
 * Runs one of four coroutine bodies over a byte array, chosen by mode. Modes 0 to 2 hand the bytes
 * to ImageDecoder2.decodeDownsampled with a size of 2560 or 1280. Any other mode checks whether
 * the bytes are text: it caps input at 512 KiB, picks a charset from a leading byte-order mark,
 * decodes strictly, and rejects text holding control characters other than newline, carriage
 * return and tab. m builds a fresh instance through create and runs invokeSuspend at once, so each
 * call gets its own instance that shares the same array.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class BomTextDecoder extends ox8 implements oy3 {

    // selects which decode this lambda runs
    public final byte mode;
    /**
     * The input array, which is only read: its length and leading bytes decide the text result.
     */
    public final byte[] bytes;

    public BomTextDecoder(byte[] bArr, Continuation continuation, byte b) {
        super(2, continuation);
        this.mode = b;
        this.bytes = bArr;
    }

    /**
     * Copies mode and bytes into a new instance. Any mode other than 0, 1 or 2 becomes 3, which
     * invokeSuspend treats the same way, because every such mode takes the text path.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte b = this.mode;
        byte[] bArr = this.bytes;
        switch (b) {
            case 0:
                return new BomTextDecoder(bArr, continuation, (byte) 0);
            case 1:
                return new BomTextDecoder(bArr, continuation, (byte) 1);
            case 2:
                return new BomTextDecoder(bArr, continuation, (byte) 2);
            default:
                return new BomTextDecoder(bArr, continuation, (byte) 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        byte b = this.mode;
        int i = 0;
        byte[] bArr = this.bytes;
        switch (b) {
            case 0: {
                kz1.c1(obj);
                Set heifBrands = ImageDecoder2.heifBrands;
                // Mode 0 asks for 2560. Modes 1 and 2 below both make the identical call with 1280
                // and the same false flag.
                return ImageDecoder2.decodeDownsampled(2560, false, bArr);
            }
            case 1: {
                kz1.c1(obj);
                Set heifBrands = ImageDecoder2.heifBrands;
                return ImageDecoder2.decodeDownsampled(1280, false, bArr);
            }
            case 2: {
                kz1.c1(obj);
                Set heifBrands = ImageDecoder2.heifBrands;
                return ImageDecoder2.decodeDownsampled(1280, false, bArr);
            }
            default:
                kz1.c1(obj);
                Set markdownMimeTypes = TextMimeTypes.markdownMimeTypes;
                // Throws NullPointerException on a null array, before the size check.
                bArr.getClass();
                // inputs over 512 KiB are not decoded as text
                if (bArr.length > 524288) {
                    return TooLarge.INSTANCE;
                }
                byte[] bArr2 = TextMimeTypes.utf8Bom;
                // BOMs are tried in the order UTF-8, UTF-16LE, UTF-16BE, and the pair holds the
                // encoding and how many leading bytes to skip. With no match the bytes are read as
                // UTF-8 from offset 0, and BomEncoding.Utf8 is reported even though no BOM was
                // present.
                if (TextMimeTypes.startsWith(bArr, bArr2)) {
                    BomEncoding bomEncoding = BomEncoding.Utf8;
                    Integer valueOf = Integer.valueOf(bArr2.length);
                    obj2 = new Pair(bomEncoding, valueOf);
                } else {
                    byte[] bArr3 = TextMimeTypes.utf16LeBom;
                    if (TextMimeTypes.startsWith(bArr, bArr3)) {
                        BomEncoding bomEncoding2 = BomEncoding.Utf16Le;
                        Integer valueOf2 = Integer.valueOf(bArr3.length);
                        obj2 = new Pair(bomEncoding2, valueOf2);
                    } else {
                        byte[] bArr4 = TextMimeTypes.utf16BeBom;
                        if (TextMimeTypes.startsWith(bArr, bArr4)) {
                            BomEncoding bomEncoding3 = BomEncoding.Utf16Be;
                            Integer valueOf3 = Integer.valueOf(bArr4.length);
                            obj2 = new Pair(bomEncoding3, valueOf3);
                        } else {
                            BomEncoding bomEncoding4 = BomEncoding.Utf8;
                            obj2 = new Pair(bomEncoding4, 0);
                        }
                    }
                }
                BomEncoding bomEncoding5 = (BomEncoding) ((Pair) obj2).getFirst();
                int intValue = ((Number) ((Pair) obj2).getSecond()).intValue();
                // The charset is picked by the enum's ordinal: 0 gives UTF-8, 1 gives UTF-16LE and
                // 2 gives UTF-16BE. Any other ordinal reaches UnreachableHandler and returns null.
                int ordinal = bomEncoding5.ordinal();
                Charset charset;
                if (ordinal == 0) {
                    charset = StandardCharsets.UTF_8;
                } else {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            charset = StandardCharsets.UTF_16BE;
                        } else {
                            UnreachableHandler.unreachable();
                            return null;
                        }
                    } else {
                        charset = StandardCharsets.UTF_16LE;
                    }
                }
                // Counts the bytes left after the BOM. For example, a 9-byte input that starts
                // with a 2-byte UTF-16 BOM leaves 7, which is odd, so the check below sends it
                // straight to Undecodable without decoding.
                int length = bArr.length - intValue;
                // UTF-16 text must have an even number of bytes after the BOM
                if (bomEncoding5 == BomEncoding.Utf8 || length % 2 == 0) {
                    try {
                        CharsetDecoder newDecoder = charset.newDecoder();
                        CodingErrorAction codingErrorAction = CodingErrorAction.REPORT;
                        // REPORT on both malformed and unmappable input makes decode throw instead
                        // of substituting replacement characters, so bad bytes land in the catch
                        // below. wrap starts after the BOM, so the BOM never appears in the text.
                        String charBuffer = newDecoder.onMalformedInput(codingErrorAction).onUnmappableCharacter(codingErrorAction).decode(ByteBuffer.wrap(bArr, intValue, length)).toString();
                        charBuffer.getClass();
                        // Checks every char. The first ISO control character that is not newline,
                        // carriage return or tab ends the scan with ControlCharacters, so a string
                        // holding a NUL or a form feed is never returned as Decoded.
                        while (i < charBuffer.length()) {
                            char charAt = charBuffer.charAt(i);
                            if (Character.isISOControl(charAt) && charAt != '\n' && charAt != '\r' && charAt != '\t') {
                                return ControlCharacters.INSTANCE;
                            }
                            i++;
                        }
                        return new Decoded(charBuffer, bomEncoding5);
                    } catch (CharacterCodingException e) {
                        // malformed input falls through to Undecodable
                    }
                }
                return Undecodable.INSTANCE;
        }
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                return ((BomTextDecoder) create(scope, continuation)).invokeSuspend(unit);
            case 1:
                return ((BomTextDecoder) create(scope, continuation)).invokeSuspend(unit);
            case 2:
                return ((BomTextDecoder) create(scope, continuation)).invokeSuspend(unit);
            default:
                return ((BomTextDecoder) create(scope, continuation)).invokeSuspend(unit);
        }
    }
}
