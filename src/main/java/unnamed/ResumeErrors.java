package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;

/**
 * What the Kotlin compiler throws when a suspend call whose type is Nothing resumes (SuspendBlock.kt's
 * subscriptions): the failure the result carries, else KotlinNothingValueException.
 */
public final class ResumeErrors {
    private ResumeErrors() {
    }

    public static Throwable nothingReturned(Object result) {
        ResultKt.throwOnFailure(result);
        return new KotlinNothingValueException();
    }
}
