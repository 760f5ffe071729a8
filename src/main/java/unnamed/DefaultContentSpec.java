/*
 * A final BaseContentSpec with a constructor that takes a SpecMode and one that takes no argument.
 */
package unnamed;

public final class DefaultContentSpec extends BaseContentSpec {

    public DefaultContentSpec(SpecMode specMode) {
        super(specMode);
    }

    public DefaultContentSpec() {
    }
}
