package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.ConcurrentModificationException;

import kotlin.NoWhenBranchMatchedException;

/**
 * The throw helpers that Kotlin's standard library inlines (error, check, require, checkNotNull,
 * requireNotNull, and the exhaustive-when failure), under the names the app calls them by. Each
 * throws the exception that the library's function throws: IllegalStateException for error and
 * check, IllegalArgumentException for require, NoWhenBranchMatchedException for a when.
 */
public class Logger2 implements SpacerPolicy {
    /**
     * R8 merged a lambda class into this one: `new Logger2((byte) 6)` is the free-space policy of the screens'
     * spaced arrangements (`new SpacedArrangement(space, true, new Logger2((byte) 6))`), the only kind any file
     * builds. It captures no alignment, so it places as Arrangement.spacedBy(space) does: the children keep to the
     * start (Alignment.Start's offset: none left to right, all the free space right to left, which the mirrored
     * arrangement takes back).
     */
    public final byte kind;

    public Logger2(byte kind) {
        this.kind = kind;
    }

    @Override
    public int spacingFor(int freeSpace, LayoutDirection layoutDirection) {
        return Alignment.Companion.getStart().align(0, freeSpace, layoutDirection);
    }

    public static void error(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void g(Object message) {
        error(message);
    }

    public static void fail(Object message) {
        error(message);
    }

    /**
     * The throw that Kotlin places after a call that never returns (its Nothing result), as ActionDispatcher2 26 makes
     * it after Diagnostics.log: KotlinNothingValueException.
     */
    public static void fail() {
        throw new kotlin.KotlinNothingValueException();
    }

    public static void failState(Object message) {
        error(message);
    }

    public static void illegalState(Object message) {
        error(message);
    }

    public static void reportIllegalState(Object message) {
        error(message);
    }

    public static void invalidState(Object message) {
        error(message);
    }

    public static void reportInvalidState(Object message) {
        error(message);
    }

    public static void failCheck(Object message) {
        error(message);
    }

    public static void fatal(Object message) {
        error(message);
    }

    public static void log(Object message) {
        error(message);
    }

    public static void logError(Object message) {
        error(message);
    }

    public static void report(Object message) {
        error(message);
    }

    /**
     * The throw that media3's AacUtil makes for a channel configuration of 0 in an audio specific config (no program
     * config element is read): UnsupportedOperationException, with no message.
     */
    public static void report() {
        throw new UnsupportedOperationException();
    }

    public static void reportError(Object message) {
        error(message);
    }

    public static void reportError(String message, Object value) {
        error(message + value);
    }

    public static void illegalArgument(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void raiseError(Object message) {
        illegalArgument(message);
    }

    public static void warn(Object message) {
        illegalArgument(message);
    }

    public static void failRequirement(Object message) {
        illegalArgument(message);
    }

    public static void requireFailed(Object message) {
        illegalArgument(message);
    }

    public static void invalidArgument(Object message) {
        illegalArgument(message);
    }

    public static void reportInvalidArgument(Object message) {
        illegalArgument(message);
    }

    public static void throwWithMessage(Object message) {
        illegalArgument(message);
    }

    public static void l(Object message) {
        illegalArgument(message);
    }

    public static void noMatchingBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void onNoBranchMatched() {
        noMatchingBranch();
    }

    public static void unreachable() {
        noMatchingBranch();
    }

    /** The modification check of Kotlin's collection builders (MapBuilder and its iterators). */
    public static void k() {
        throw new ConcurrentModificationException();
    }

    public static void logConcurrentModification() {
        k();
    }

    /** A call's failure as an IOException (MultiAdapter.takeNextItem: a canceled call ends with "Canceled"). */
    public static void ioFailure(Object message) throws java.io.IOException {
        throw new java.io.IOException(String.valueOf(message));
    }

    /** A builder's check of its required properties (TokenResultBuilder.build): the names that are not set, in one IllegalStateException. */
    public static void logMissing(String message, CharSequence missing) {
        error(message + missing);
    }
}
