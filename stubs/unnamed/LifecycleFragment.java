// Stand-in for Play Services' LifecycleFragment: keeps lifecycle callbacks by key.
package unnamed;

public interface LifecycleFragment {
   <T> T getCallbackOrNull(String key, Class<T> type);

   void addCallback(String key, Object callback);
}
