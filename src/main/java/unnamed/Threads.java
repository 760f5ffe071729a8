package unnamed;

import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;

/**
 * Starts a named thread running a task (DictationRecognizer's caller-audio pump; SpeechController's
 * BackgroundThreads.start for the provider readiness check): Kotlin's thread() with its defaults.
 */
public final class Threads {
    private Threads() {
    }

    public static Thread start(Function0 task, String name) {
        return ThreadsKt.thread(true, false, null, name, -1, task);
    }
}
