package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The restore halves of ContentStyles' savers, picked by kind; each rebuilds what the matching
 * OpcodeFunction save lambda kept: 24 a LabeledValue from [key, saved amount] (13), 25 an IntHolder
 * from its number (14), 26 an applied text field value (15), 27 an IndexedEntry from
 * [saved index, payload] (16) and 28 an IndexHolder from its index (17).
 */
public final class ValueSelector implements Function1 {
    public final byte kind;

    public ValueSelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object saved) {
        switch (this.kind) {
            case 24: {
                List values = (List) saved;
                IntHolder amount = (IntHolder) restore(SaverRegistry.intHolderSaver, values.get(1));
                return new LabeledValue((String) values.get(0), amount.value);
            }
            case 25:
                return new IntHolder((Integer) saved);
            case 26:
                return new AppliedValue((TextFieldValue) saved);
            case 27: {
                List values = (List) saved;
                IndexHolder index = (IndexHolder) restore(SaverRegistry.indexHolderSaver, values.get(0));
                return new IndexedEntry(index.index, values.get(1));
            }
            default:
                return new IndexHolder((Integer) saved);
        }
    }

    /** The value saver rebuilds from saved; false is what SaveSupport.saveValue keeps for none. */
    private static Object restore(androidx.compose.runtime.saveable.Saver saver, Object saved) {
        return Boolean.FALSE.equals(saved) ? null : saver.restore(saved);
    }
}
