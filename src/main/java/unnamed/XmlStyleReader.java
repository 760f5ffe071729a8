/*
 * Reads float attributes for an XML resource parser and ORs together, in changingConfigs, the
 * configuration changes of each TypedArray it reads.
 */
package unnamed;

import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

public final class XmlStyleReader {
    public final XmlPullParser parser;
    public int changingConfigs;
    public final CompositeHandler buffer;
    public int[] indices;
    public int depth;


    public XmlStyleReader(XmlResourceParser parser) {
        this.parser = parser;
        changingConfigs = 0;
        CompositeHandler buffer = new CompositeHandler((byte) 23, false);
        // The buffer starts with 64 float slots.
        buffer.target = new float[64];
        this.buffer = buffer;
    }

    /**
     * Returns defaultValue unless the parser has attribute str; for example, a default of 1.0
     * comes back when str is absent. The changing configurations are OR-ed in either way.
     */
    public final float readFloat(TypedArray typedArray, String str, int index, float defaultValue) {
        float value = defaultValue;
        if (XmlAttributes.hasAttribute(parser, str)) {
            value = typedArray.getFloat(index, defaultValue);
        }
        addConfigChanges(typedArray.getChangingConfigurations());
        return value;
    }

    public final void addConfigChanges(int configChanges) {
        changingConfigs |= configChanges;
    }
}
