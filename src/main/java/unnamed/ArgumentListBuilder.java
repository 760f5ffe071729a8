/*
 * Finishes a builder: build marks it consumed and passes the factory and the collected arguments
 * to ArgumentLists.create.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class ArgumentListBuilder extends ArgumentListBuilderBase {
    public final ImmutableList build() {
        this.consumed = true;
        Object[] args = this.args;
        return ArgumentLists.create(this.factory, args);
    }

    public ArgumentListBuilder(int i) {
        super(i);
    }
}
