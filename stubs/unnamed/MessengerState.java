// Stand-in for Firebase messaging's Rpc state (its request counter).
package unnamed;

public final class MessengerState {
    public static int counter;
}
