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
        LaunchTarget delegate = this.launcher.launcher;
        if (delegate != null) {
            delegate.forward(input);
        }
        else {
            Logger.report("Launcher has not been initialized");
        }
    }
};
