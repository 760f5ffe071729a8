package unnamed;

/** The thread DynamiteLoaderHolder.getDynamiteClassLoader starts in its loader group, to read its context class loader. */
public final class DynamiteThread extends Thread {
    public DynamiteThread(ThreadGroup group, String name) {
        super(group, name);
    }
}
