// Stand-in for Firebase encoders' @Protobuf annotation type used as a field property key.
package unnamed;

public @interface FieldTag {}
