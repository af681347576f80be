// Stand-in for Firebase encoders' ObjectEncoderContext (only named).
package unnamed;

public interface EncoderContext {}
