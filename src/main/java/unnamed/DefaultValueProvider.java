/*
 * Zero-argument producer whose kind byte picks what invoke returns. The choices are the current
 * time, Unit, a random UUID string, mutable state or collection holders, boxed zero longs, TRUE,
 * null, a set of fix numbers read from system properties, or a window layout backend chosen by the
 * vendor extension level. Kinds outside the handled range throw IllegalStateException.
 */
package unnamed;


import androidx.window.core.ConsumerAdapter;
import androidx.window.core.ExtensionsUtil;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.layout.SafeWindowLayoutComponentProvider;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.adapter.WindowBackend;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi9;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptySet;

public final class DefaultValueProvider implements ValueProducer {
    /**
     * Selects the branch of invoke; every value from 0 to 22 is handled and any other throws.
     */
    public final byte kind;

    public DefaultValueProvider(Object defaultVal, byte k) {
        this.kind = k;
    }

    public DefaultValueProvider(byte k) {
        this.kind = k;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 is wall-clock time in milliseconds, boxed as a Long.
            case 0: return Long.valueOf(System.currentTimeMillis());
            case 1:
            case 2:
            case 10:
            case 13:
            // These kinds produce no value, only Unit.
            case 21: return Unit.INSTANCE;
            case 3: {
                String uuid = UUID.randomUUID().toString();
                uuid.getClass();
                return uuid;
            }
            case 4: return ChatAppUtils.wrapInMutableState(null);
            case 5: {
                kotlinx.coroutines.CoroutineDispatcher coroutineContext = kotlinx.coroutines.Dispatchers.getDefault();
                return ScopeDefaults.EMPTY;
            }
            // Kinds 6, 14, 16 and 17 yield null.
            case 6: return null;
            case 7: return new HashSet();
            case 8: return new LongStateHolder(1L);
            case 9: return new StateHolder();
            case 11: return ChatAppUtils.wrapInMutableState(new ArrayList());
            case 12: return ChatAppUtils.wrapInMutableState("");
            case 14: return null;
            case 15: {
                // Reads the comma-separated backported-fixes bitset from the system properties.
                String prop;
                // SystemProperties is reached by reflection; any failure, such as a missing class
                // or method, leaves prop empty.
                try {
                    Class disabledScopedPreferences = Class.forName("android.os.SystemProperties");
                    Object invoke = disabledScopedPreferences.getMethod("get", new Class[]{String.class, String.class}).invoke(disabledScopedPreferences, new Object[]{"ro.build.backported_fixes.alias_bitset.long_list", ""});
                    invoke.getClass();
                    prop = (String) invoke;
                } catch (Exception e) {
                    prop = "";
                }
                List l2 = ArithmeticGuard.newList();
                Iterator it = StringHelpers.split(prop, new char[]{','}, 0, 6).iterator();
                // Parsing stops at the first piece that is not a long and keeps what came before,
                // so any numeric pieces after a bad one are dropped.
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    try {
                        l2.add(Long.valueOf(Long.parseLong((String) it.next())));
                    } catch (NumberFormatException e2) {
                        break;
                    }
                }
                List n = ArithmeticGuard.build(l2);
                n.getClass();
                long[] words = new long[n.size()];
                ListIterator listIterator = n.listIterator(0);
                int i = 0;
                while (((ListIterator) listIterator).hasNext()) {
                    words[i] = ((Number) ((ListIterator) listIterator).next()).longValue();
                    i++;
                }
                // Each long supplies 64 bits of the set, the first long holding the lowest bits: a
                // property of 5 sets bits 0 and 2, so the result is {0, 2}.
                BitSet bitSet = BitSet.valueOf(words);
                // BitSet.valueOf drops trailing zero longs, so size is 0 when no bit is set, and
                // the empty set is returned.
                int size = bitSet.size();
                if (size == 0) {
                    return EmptySets.INSTANCE;
                }
                kotlin.collections.builders.SetBuilder setBuilder = new kotlin.collections.builders.SetBuilder(size);
                int i2 = 0;
                // Set bits are walked with nextSetBit, which returns -1 after the last one and so
                // ends the loop; the MAX_VALUE check keeps i2 + 1 from overflowing.
                while (i2 >= 0) {
                    if (bitSet.get(i2)) {
                        setBuilder.add(i2);
                    }
                    i2 = i2 == Integer.MAX_VALUE ? -1 : bitSet.nextSetBit(i2 + 1);
                }
                return ChatAppUtils.orEmptyIfNoChildren(setBuilder);
            }
            case 16: return null;
            case 17: return null;
            case 18: return LongValue.box(0L);
            case 19: return LongValue.box(0L);
            case 20: return Boolean.TRUE;
            // Kind 22 builds a window backend only when both the class loader and the layout
            // component are available; otherwise it returns null.
            case 22: {
                WindowBackend adapter = null;
                try {
                    ClassLoader loader = WindowInfoTracker.class.getClassLoader();
                    SafeWindowLayoutComponentProvider Companion = loader != null ? new SafeWindowLayoutComponentProvider(loader, new ConsumerAdapter(loader)) : null;
                    if (Companion != null) {
                        WindowLayoutComponent component = Companion.getWindowLayoutComponent();
                        if (component != null) {
                            ConsumerAdapter vendorApiLevel = new ConsumerAdapter(loader);
                            int sdk = ExtensionsVersion.vendorApiLevel();
                            // Higher vendor levels are checked first, so level 7 takes the level-6
                            // adapter, and levels below 1 get the level-0 backend.
                            if (sdk >= 9) {
                                adapter = new ExtensionWindowBackendApi9(component, vendorApiLevel);
                            } else if (sdk >= 6) {
                                adapter = new ExtensionLayoutComponentAdapter(component, vendorApiLevel);
                            } else if (sdk >= 2) {
                                adapter = new WindowLayoutRegistry(component, vendorApiLevel);
                            } else if (sdk == 1) {
                                adapter = new WindowLayoutAdapter(component, vendorApiLevel);
                            } else {
                                adapter = new ExtensionWindowBackendApi0();
                            }
                        }
                    }
                } catch (Throwable th) {
                }
                return adapter;
            }
            default: throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
        }
    }
}
