package unnamed;

public abstract class MainDispatcherHolder {
    public static final aw2 MainDispatcher;

    /** The main dispatcher itself, as MessageMediaUtils runs its steps on its immediate form. */
    public static final kotlinx.coroutines.MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();

    static {
        int ignored = vy8.a;
        String s = null;
        // A SecurityException while reading the property is treated as if the property were unset.
        try {
            s = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {}
        // The main dispatcher is used for delays only when the system property enables it.
        aw2 delay;
        if (s != null ? !Boolean.parseBoolean(s) : true) {
            delay = lr2.j0;
        } else {
            ot2 dispatchers = v13.a;
            c84 main = nb5.a;
            delay = main;
            c84 immediate = main.e0;
            // A null main dispatcher falls back to the same default as a disabled property.
            if (delay == null) {
                delay = lr2.j0;
            }
        }
        MainDispatcher = delay;
    }
}
