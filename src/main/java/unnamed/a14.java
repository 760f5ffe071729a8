package unnamed;

/** An account's name and key, as MultiCaseFunction2 kind 0 keys the profile state by them (name U+001D key). */
public final class a14 {
    public final String a;
    public final Object b;

    public a14(String name, Object key) {
        this.a = name;
        this.b = key;
    }
}
