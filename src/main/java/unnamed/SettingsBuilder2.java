/*
 * Builder over a SettingsProto that starts from the default instance. Each add method calls e()
 * and then mutates the held message Y. a() returns X, and clone delegates to d_2.
 */
package unnamed;

public final class SettingsBuilder2 extends d04 implements wz5 {
    public SettingsBuilder2() {
        super(SettingsProto.getDefaultInstance());
    }

    @Override
    public final h04 a() {
        return X;
    }

    @Override
    public final Object clone() {
        return d_2();
    }

    public final void addEntry(SettingsEntry settingsEntry) {
        // e() runs before every mutation of Y, and each mutator here follows that order.
        e();
        ((SettingsProto) Y).addEntry(settingsEntry);
    }

    public final void addTag(String str) {
        e();
        ((SettingsProto) Y).addTag(str);
    }

    public final void addFilter(cu0 cu0Var) {
        e();
        ((SettingsProto) Y).addFilter(cu0Var);
    }
}
