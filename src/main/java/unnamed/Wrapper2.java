package unnamed;

import java.util.HashMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;

/**
 * A registry's two maps while it is being filled: factories by type and by key. RegistryMaps
 * copies both into a snapshot that later additions do not change.
 * ContentStyles' pairs make it a saver's two halves instead: the save lambda (scope, value) and the
 * restore lambda that rebuilds the value from what was saved.
 */
public final class Wrapper2 {
    public final HashMap byType = new HashMap();
    public final HashMap byKey = new HashMap();

    public final Function2 save;
    public final Function1 restore;

    public Wrapper2() {
        this(null, null);
    }

    public Wrapper2(Function2 save, Function1 restore) {
        this.save = save;
        this.restore = restore;
        this.mapper = restore;
        this.prefs = null;
        this.rules = null;
    }

    /**
     * The third shape under this name: a holder of preferences whose boolean flags are read into states by key
     * (DispatchingCallback 2: a missing flag reads as set).
     */
    public Wrapper2(android.content.SharedPreferences prefs) {
        this.save = null;
        this.restore = null;
        this.mapper = null;
        this.prefs = prefs;
        this.rules = new PrefixRules();
    }

    /** The preferences of the third shape (a SharedPreferences; null for the other two). */
    public final Object prefs;

    /** The third shape's flag states by key (a PrefixRules; GroupActionFunction 1 sets one and keeps it in prefs). */
    public final Object rules;

    /** [restore] under the name ValueConverter2 9 reads it by (a saved selection's texts, decoded one by one). */
    public final Function1 mapper;

    /**
     * compose-ui's AnnotatedString saver as the two halves (Decoration.FACTORY; Kotlin cannot name the saver, which
     * the library keeps internal).
     */
    public static Wrapper2 annotatedStrings() {
        Saver saver = SaversKt.getAnnotatedStringSaver();
        return new Wrapper2((scope, value) -> saver.save((SaverScope) scope, value), saver::restore);
    }
}
