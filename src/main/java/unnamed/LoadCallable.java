/*
 * Runs RequestLoader.load for a stored key, context and version when a caller's executor calls it.
 * Kind 0 wraps a single LoadRequest in a one-element list. Other kinds pass the input as a list
 * and turn any Throwable into LoadResult(-3) instead of throwing it.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Callable;

public final class LoadCallable implements Callable {
    public final byte kind;
    public final Context context;
    public final Object input;
    public final String key;
    public final int version;

    public LoadCallable(String str, Context context, Object obj, int i2, byte kind) {
        this.kind = kind;
        this.key = str;
        this.context = context;
        this.input = obj;
        this.version = i2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        byte kind = this.kind;
        int i2 = this.version;
        Object obj = this.input;
        Context context = this.context;
        String str = this.key;
        switch (kind) {
            case 0:
                // List.of throws NullPointerException for a null input, and this branch does not
                // catch it.
                return RequestLoader.load(str, context, List.of((LoadRequest) obj), i2);
            default:
                try {
                    return RequestLoader.load(str, context, (List) obj, i2);
                } catch (Throwable unused) {
                    return new LoadResult(-3);
                }
        }
    }
}
