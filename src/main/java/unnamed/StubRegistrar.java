package unnamed;

public final class StubRegistrar implements Encoder {
    public static final StubRegistrar INSTANCE = new StubRegistrar();

    // Builds the tagged field descriptor; the result is not kept.
    static {
        Class<FieldTag> tagType = FieldTag.class;
        Class<FieldTag> tagType1 = FieldTag.class;
        Class<FieldTag> tagType2 = FieldTag.class;
        // Tags nest from the inside out: 1 is innermost, then 2, 3 and 4 outermost.
        Descriptors.build(Descriptors.annotate(FieldTag.class, Descriptors.tagged(Descriptors.annotate(tagType2, Descriptors.tagged(Descriptors.annotate(tagType1, Descriptors.tagged(Descriptors.annotate(tagType, new TagSpec(1)), 2)), 3)), 4)));
    }

    /**
     * Never returns normally: a null object throws NullPointerException through throw null, and
     * any other object throws ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object context) {
        if (obj == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
