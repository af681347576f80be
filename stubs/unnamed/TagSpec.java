// Stand-in for Firebase encoders' AtProtobuf builder: the tag it was given.
package unnamed;

public final class TagSpec {
    public final int tag;

    public TagSpec(int tag) { this.tag = tag; }
}
