/*
 * Builder for a LiteMessage that keeps an immutable default instance and a working instance.
 * Setters work on the mutable working instance; buildPartial freezes it through its schema and
 * returns it, and build also requires it to be initialized. Further edits after a build must go
 * through ensureMutable, which merges the frozen instance into a fresh mutable copy. cloneBuilder
 * gives a new builder the same frozen instance, so each builder copies before its next change.
 */
package unnamed;

public abstract class LiteMessageBuilder implements MessageBuilderContract, Cloneable
{
    public final LiteMessage defaultInstance;
    public LiteMessage instance;
    
    public LiteMessageBuilder(final LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        // The default instance is the template for every new mutable copy, so it must itself be
        // immutable.
        if (defaultInstance.isMutable()) {
            Errors.fail("Default instance must be immutable.");
            throw null;
        }
        this.instance = defaultInstance.newMutableInstance();
    }
    
    public static void mergeFields(final Object o, final Object o2) {
        final MessageSchemaRegistry instance = MessageSchemaRegistry.INSTANCE;
        instance.getClass();
        // Copies fields from o2 into o using the schema of o's class.
        instance.schemaFor(o.getClass()).mergeFrom(o, o2);
    }
    
    public final LiteMessage build() {
        final LiteMessage partial = this.buildPartial();
        partial.getClass();
        // Throws UninitializedException when required fields are missing; the partial instance has
        // already been frozen by then.
        if (LiteMessage.isInitialized(partial, true)) {
            return partial;
        }
        throw new UninitializedException();
    }
    
    public final LiteMessage buildPartial() {
        if (!this.instance.isMutable()) {
            // A second call returns the same frozen object without work.
            return this.instance;
        }
        this.instance.getClass();
        final MessageSchemaRegistry instance = MessageSchemaRegistry.INSTANCE;
        instance.getClass();
        // The schema freezes the fields first, then the instance's own flag is cleared.
        instance.schemaFor(this.instance.getClass()).makeImmutable(this.instance);
        this.instance.makeImmutable();
        return this.instance;
    }
    
    public final LiteMessageBuilder cloneBuilder() {
        final LiteMessageBuilder builder = this.defaultInstance.newBuilder();
        // Both builders now share one frozen instance; neither can change it directly.
        builder.instance = this.buildPartial();
        return builder;
    }
    
    public final void ensureMutable() {
        if (!this.instance.isMutable()) {
            final LiteMessage instance = this.defaultInstance.newMutableInstance();
            mergeFields(instance, this.instance);
            this.instance = instance;
        }
    }
}
