package unnamed;

public abstract class SharedDefaults {

    /**
     * Built once, when this class is first initialised.
     */
    public static final f83 local;

    static {
        o85 factory = new o85((byte) 7);
        local = new f83(factory, (byte) 0);
    }
}
