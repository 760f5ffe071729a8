/*
 * One Function1 class whose tag picks one of many small, unrelated operations. The argument must
 * have the type each case casts to, or invoke throws ClassCastException. Tags above 28 fall to the
 * default case, which passes a Long to EventsSubscription.freeRustBuffer.
 */
package unnamed;

import dev.ipf.marmotkit.EventsSubscription;

import java.io.File;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/** A single-argument function whose behaviour is selected by a tag. */
public final class TaggedFunction implements Function1 {
    public final byte tag;

    public TaggedFunction(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object arg) {
        byte t = tag;
        switch (t) {
            case 0:
                // Keeps capture group 1 and masks the rest: a match whose group 1 is token gives
                // token=[redacted].
                return ((List) ((MatchResult) arg).getGroupValues()).get(1) + "=[redacted]";

            case 1:
                Throwable e2 = (Throwable) arg;
                Throwable cause = e2.getCause();
                // Null when there is no cause or the cause is the throwable itself.
                return (cause != null && cause != e2) ? cause : null;

            case 2:
                return ((ValueHolder) arg).getValue();

            case 3:
                // Unlike tag 1, returns the cause unchecked, even when it is the throwable itself.
                return ((Throwable) arg).getCause();

            case 4: {
                File file = (File) arg;
                String file2 = file.getName();
                return file.isFile() && StringUtil.endsWith(file2, ".tmp", false);
            }

            case 5:
                // Zero-filled array of the given length; a negative length throws
                // NegativeArraySizeException.
                return new byte[((Integer) arg).intValue()];

            case 6: {
                File file3 = (File) arg;
                try {
                    // Opened read-only, then force(true) writes file content and metadata to the
                    // storage device.
                    FileChannel open = FileChannel.open(file3.toPath(), StandardOpenOption.READ);
                    try {
                        FileChannel channel = open;
                        channel.force(true);
                    } catch (Throwable e) {
                        Closeables.closeFinally(open, e);
                        throw e;
                    }
                    Closeables.closeFinally(open, null);
                    return Unit.INSTANCE;
                } catch (Throwable thrown) {
                    // Any failure, checked IOException included, leaves invoke unchecked, as
                    // invoke declares no exceptions.
                    throw sneakyThrow(thrown);
                }
            }

            case 7:
                String str = (String) arg;
                Logger.getLogger("DiskByteCacheLease").warning(str);
                return Unit.INSTANCE;

            case 8:
            case 9:
                return Unit.INSTANCE;

            case 10:
                String host = ((URL) arg).getHost();
                // A null host becomes an empty string, which matches neither test.
                String host2 = host != null ? StringUtils.removePrefix(StringUtils.trim(host).toString(), ".").toLowerCase(Locale.ROOT) : "";
                return host2.equals("duckduckgo.com") || StringUtil.endsWith(host2, ".duckduckgo.com", false);

            case 11: {
                String str2 = (String) arg;
                // Length-prefixed form: abc gives 3:abc; length counts UTF-16 chars.
                return str2.length() + ":" + str2;
            }

            case 12:
                byte b2 = ((Byte) arg).byteValue();
                // Two lowercase hex digits; negative bytes print unsigned, so -1 gives ff.
                String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b2)}, 1));
                return format;

            case 13:
                byte b3 = ((Byte) arg).byteValue();
                String format2 = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b3)}, 1));
                return format2;

            case 14:
                // Tags 14 to 16 select the first, second or third element of a Triple.
                return (Comparable) ((Triple) arg).getFirst();

            case 15:
                return (Comparable) ((Triple) arg).getSecond();

            case 16:
                return (EmojiEntry) ((Triple) arg).getThird();

            case 17:
                return Unit.INSTANCE;

            case 18:
                // The whole line: GridItemSpan(maxLineSpan), built in Kotlin.
                return HeaderSpan.fullLine(arg);

            case 19:
                // The prefixes differ in their first character, so a key from tag 19 never equals
                // one from tag 21.
                return "message-reaction:" + ((String) arg);

            case 20:
                // The whole line: GridItemSpan(maxLineSpan), built in Kotlin.
                return HeaderSpan.fullLine(arg);

            case 21:
                return "recent:" + ((String) arg);

            case 22:
                // The whole line: GridItemSpan(maxLineSpan), built in Kotlin.
                return HeaderSpan.fullLine(arg);

            case 23:
                return ((Item) arg).key;

            case 24:
                return ((Item) arg).key;

            case 25:
                return Unit.INSTANCE;

            case 26:
                return Unit.INSTANCE;

            case 27:
                return Unit.INSTANCE;

            case 28:
                return Boolean.FALSE;

            default:
                return EventsSubscription.freeRustBuffer((Long) arg);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable is thrown unchanged; the return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
