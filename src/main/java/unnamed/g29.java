package unnamed;

/** A text context menu item (MultiCaseFunction2 adds Copy and Select All): its key, label, icon attribute (0 for none) and click. */
public final class g29 extends y19 {
    public final Object a;
    public final String b;
    public final int c;
    public final Object d;

    public g29(Object key, String label, int iconAttr, Object onClick) {
        this.a = key;
        this.b = label;
        this.c = iconAttr;
        this.d = onClick;
    }
}
