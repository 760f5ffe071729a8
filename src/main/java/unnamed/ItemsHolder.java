package unnamed;

import dev.ipf.marmotkit.AccountKeyPackageFfi;
import kotlin.jvm.functions.Function1;

/** A row's key in the key package list (StepCombiner's ItemKeyLambda, KeyPackageComposables): the package's id. */
public final class ItemsHolder implements Function1 {
    public final byte kind;

    public ItemsHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((AccountKeyPackageFfi) item).getKeyPackageId();
    }
}
