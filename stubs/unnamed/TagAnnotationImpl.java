// Stand-in for Firebase encoders' AtProtobuf: a @Protobuf value with its tag.
package unnamed;

public final class TagAnnotationImpl implements TagAnnotation {
    public final int tag;

    public TagAnnotationImpl(int tag) { this.tag = tag; }
}
