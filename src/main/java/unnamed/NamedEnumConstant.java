/*
 * Final NamedConstant subclass that passes its name and byte straight to the parent constructor.
 */
package unnamed;

public final class NamedEnumConstant extends NamedConstant {

    public NamedEnumConstant(String str, byte b) {
        super(str, b);
    }
}
