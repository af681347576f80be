/*
 * Row holder that keeps a track item's text and check views; below API level O the row is made
 * focusable explicitly.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.research.askfieldv2.field.R;

public final class TrackViewHolder extends RecyclerViewHolder {
   public final TextView textView;
   public final View checkView;

   public TrackViewHolder(final View itemView) {
      super(itemView);
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
         itemView.setFocusable(true);
      }

      this.textView = itemView.findViewById(R.id.exo_text);
      this.checkView = itemView.findViewById(R.id.exo_check);
   }
}
