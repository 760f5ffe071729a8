package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function2;

/**
 * SharedPrefsReader's opener: (context, name) -> the context's SharedPreferences of that name,
 * private to the app as every other store of the app opens its own.
 */
public final class Remote implements Function2 {
    public Remote(SharedPrefsReader reader) {
    }

    @Override
    public final Object invoke(Object context, Object name) {
        return ((Context) context).getSharedPreferences((String) name, Context.MODE_PRIVATE);
    }
}
