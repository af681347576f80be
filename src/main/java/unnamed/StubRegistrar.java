/*
 * Encoder exposed as a single shared instance. Its encode method never returns normally: a null
 * object raises NullPointerException through throw null, and any other object raises
 * ClassCastException.
 */
package unnamed;

public final class StubRegistrar implements Encoder {
    public static final StubRegistrar INSTANCE = new StubRegistrar();

    // Builds the tagged field descriptor; the result is not kept.
    static {
        // Tags nest from 1 innermost to 4 outermost.
        Descriptors.build(Descriptors.annotate(FieldTag.class, Descriptors.tagged(Descriptors.annotate(FieldTag.class, Descriptors.tagged(Descriptors.annotate(FieldTag.class, Descriptors.tagged(Descriptors.annotate(FieldTag.class, new TagSpec(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        if (obj == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
