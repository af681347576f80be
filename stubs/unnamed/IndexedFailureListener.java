// Stand-in for the geolocation module's settings-check failure listener (a merged lambda class): reports the failure to the error callback, if any.
package unnamed;

import com.facebook.react.bridge.Callback;
import com.google.android.gms.location.LocationRequest;

import java.util.function.Consumer;

public final class IndexedFailureListener implements Consumer<Exception> {
   final LocationModule2 module;
   final LocationRequest request;
   final LocationResultCallback callback;
   final Callback error;
   final int index;

   public IndexedFailureListener(LocationModule2 module, LocationRequest request, LocationResultCallback callback, Callback error, int index) {
      this.module = module;
      this.request = request;
      this.callback = callback;
      this.error = error;
      this.index = index;
   }

   @Override
   public void accept(Exception e) {
      if(error != null) {
         error.invoke(e.getMessage());
      }
   }
}
