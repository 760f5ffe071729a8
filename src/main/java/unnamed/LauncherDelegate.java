package unnamed;

public final class LauncherDelegate extends ArithmeticGuard {
    public final LauncherHolder launcher;

    public LauncherDelegate(LauncherHolder launcher) {
        super();
        this.launcher = launcher;
    };

    /**
     * A call made before the launcher is set is reported and dropped. Nothing is thrown.
     */
    public final void forward(Object input) {
        androidx.activity.result.ActivityResultLauncher delegate = this.launcher.launcher;
        if (delegate != null) {
            delegate.launch(input);
        }
        else {
            Logger.report("Launcher has not been initialized");
        }
    }

    /** The launcher's launch(input) (WorkerCoroutine 11, the export's share chooser): handed to the set launcher as {@link #forward} does. */
    public final void launch(Object input) {
        forward(input);
    }
};
