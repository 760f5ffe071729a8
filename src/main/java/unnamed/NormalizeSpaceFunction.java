/*
 * Singleton one-argument function that maps a MappedText to a single space. Its only source is the
 * first non-null entry of the input's sources, and the source list is empty when the input's list
 * is empty or holds only nulls.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NormalizeSpaceFunction extends FunctionReference implements Function1 {
    /**
     * The arity and the name and descriptor strings are reference metadata that invoke never
     * reads.
     */
    public static final NormalizeSpaceFunction INSTANCE = new NormalizeSpaceFunction(1, MarkdownSpeechRenderer.class, "normalizedSpace", "normalizedSpace(Ldev/ipf/whitenoise/android/ui/MappedText;)Ldev/ipf/whitenoise/android/ui/MappedText;", 1);

    @Override
    public final Object invoke(Object o) {
        Object obj;
        MappedText mappedText2 = (MappedText) o;
        Iterator it2 = mappedText2.sources.iterator();
        while (true) {
            if (!it2.hasNext()) {
                obj = null;
                break;
            }
            obj = it2.next();
            if (((TextSource) obj) != null) {
                break;
            }
        }
        return new MappedText(" ", ListUtils.listOfNotNull(obj));
    }

    public NormalizeSpaceFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
