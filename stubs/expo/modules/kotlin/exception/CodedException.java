// Stand-in for the Expo runtime's CodedException (a cast target only).
package expo.modules.kotlin.exception;

public class CodedException extends Exception {
}
