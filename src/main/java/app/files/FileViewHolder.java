/*
 * Plain RecyclerView holder that only wraps a row view, adding no state.
 */
package app.files;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FileViewHolder extends RecyclerView.ViewHolder {
   public FileViewHolder(View view) {
      super(view);
   }
}
