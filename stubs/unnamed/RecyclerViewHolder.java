// Stand-in for RecyclerView.ViewHolder: keeps its item view.
package unnamed;

import android.view.View;

public abstract class RecyclerViewHolder {
    public final View itemView;

    public RecyclerViewHolder(View itemView) { this.itemView = itemView; }
}
