/*
 * Exposes a MultiValueMap's keys, entries or values by position. Kind 0 reads the key array, kind
 * 1 wraps the index in an IndexedMapEntry, and any other kind reads the value array.
 */
package unnamed;

public final class MultiArrayView extends MapIterator {
    public final byte kind3;
    public final MultiValueMap source;

    public MultiArrayView(MultiValueMap source, byte kind) {
        super(source);
        this.kind3 = kind;
        this.source = source;
    }

    @Override
    public final Object keyAt(int i) {
        byte b = this.kind3;
        MultiValueMap multiValueMap = this.source;
        switch (b) {
            case 0:
                return multiValueMap.keyArray()[i];
            case 1:
                return new IndexedMapEntry(multiValueMap, i);
            default:
                return multiValueMap.valueArray()[i];
        }
    }
}
