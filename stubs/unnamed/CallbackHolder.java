// Stand-in for the geolocation module's holder of a request's success and error JS callbacks (a merged class; index picks its body).
package unnamed;

import com.facebook.react.bridge.Callback;

public final class CallbackHolder {
   public final int index;
   public Callback success;
   public Callback error;

   public CallbackHolder(int index) {
      this.index = index;
   }
}
