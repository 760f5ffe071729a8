/*
 * Builder for KeysetData: addKey, setParams and clearKeys each call ensureMutable before touching
 * the instance, and clone goes through cloneBuilder.
 */
package unnamed;

public final class KeysetBuilder extends MessageBuilder implements MessageDefaults {
    public KeysetBuilder() {
        // Starts from a new KeysetData instance.
        super(KeysetData.newInstance());
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return this.defaultInstance;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    public final void addKey(KeyEntry keyEntry) {
        ensureMutable();
        ((KeysetData) this.instance).addKeyEntry(keyEntry);
    }

    public final void setParams(KeyParams keyParams) {
        ensureMutable();
        ((KeysetData) this.instance).setKeyParams(keyParams);
    }

    public final void clearKeys() {
        ensureMutable();
        ((KeysetData) this.instance).clearKeyEntries();
    }
}
