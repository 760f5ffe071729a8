package unnamed;

import com.google.firebase.encoders.EncodingException;

/**
 * R8's shared pieces of the data classes' hashCode and toString, under the name that RuntimeHelpers's callers
 * give them: the family of Formatter2, HashCombiner, ExceptionFactory and StringBuilders, whose
 * members these hand on to.
 */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return ExceptionFactory.mixLong(hash, multiplier, value);
    }

    /** SwitchCoroutine 12's resume (its intercept call never returns normally): ResumeErrors.nothingReturned. */
    public static Throwable resumeFailure(Object result) {
        return ResumeErrors.nothingReturned(result);
    }

    /**
     * A recognized text as it goes into a draft (SwitchCoroutine 20): without its surrounding whitespace. The call
     * passes the same text twice, as the text and as the string it is read from.
     */
    public static String cleanText(CharSequence text, String source) {
        return kotlin.text.StringsKt.trim(text).toString();
    }

    /** The encoders' failure for a value they cannot encode (ExceptionFactory.create), under the name ThrowingConsumer5 throws it by. */
    public static EncodingException unexpected(Object value) {
        return ExceptionFactory.create(value);
    }
}
