package unnamed;

public abstract class CoroutineDebugUtils {
    public static SharedHandle sharedFirst;
    public static SharedHandle sharedSecond;
    public static SharedHandle sharedThird;

    /**
     * Builds an artificial "_COROUTINE." stack frame from the caller's position; the frame is discarded.
     */
    public static void coroutineBoundary() {
        Throwable firstThrowable = new Exception();
        String firstSource = CoroutineBoundary.class.getSimpleName();
        // Index 0 is the frame where the Exception was created, which is this method, so file and
        // line point here.
        StackTraceElement firstFrame = firstThrowable.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(firstSource), "_", firstFrame.getFileName(), firstFrame.getLineNumber());
    }
}
