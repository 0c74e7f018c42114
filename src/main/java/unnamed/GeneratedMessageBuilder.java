/*
 * Builds a message by editing a mutable copy of an immutable default instance. buildPartial
 * freezes the working instance and returns it. Before any further edit, ensureMutable swaps in a
 * fresh mutable copy merged from the frozen one, so a built message is not changed afterwards.
 */
package unnamed;

public abstract class GeneratedMessageBuilder implements Cloneable {

    // La instancia en la que estamos trabajando
    public LiteMessage instance;
    // La instancia por defecto, inmutable
    public final LiteMessage defaultInstance;

    public GeneratedMessageBuilder(final LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        if (defaultInstance.isMutable()) {
            ContinuationErrors.fail("Default instance must be immutable.");
            throw null;
        }
        instance = defaultInstance.newMutableInstance();
    }

    public final LiteMessage build() {
        LiteMessage result = buildPartial();
        result.getClass();
        // Throws UninitializedException when LiteMessage.isInitialized reports false for the
        // partial result.
        if (LiteMessage.isInitialized(result, true)) {
            return result;
        }
        throw new UninitializedException();
    }

    public final LiteMessage buildPartial() {
        if (!instance.isMutable()) {
            return instance;
        }

        LiteMessage built = instance;
        built.getClass();
        SchemaRegistry.INSTANCE.schemaFor(built.getClass()).makeImmutable(built);

        built.markImmutable();
        return instance;
    }

    @Override
    public final Object clone() {
        GeneratedMessageBuilder builder = (GeneratedMessageBuilder) defaultInstance.invokeMethod(5);
        // The clone shares this builder's frozen instance; because it is frozen here, each builder
        // copies it through ensureMutable before its next edit.
        builder.instance = buildPartial();
        return builder;
    }

    public final void ensureMutable() {
        if (!instance.isMutable()) {
            LiteMessage newInstance = defaultInstance.newMutableInstance();
            LiteMessage oldInstance = instance;
            SchemaRegistry.INSTANCE.schemaFor(newInstance.getClass()).mergeFrom(newInstance, oldInstance);
            instance = newInstance;
        }
    }
}
