// Stand-in for kotlinx.coroutines' SendChannel.
package unnamed;

public interface SendSide {
    Object send(Callback callback, Object element);

    Object trySend(Object element);
}
