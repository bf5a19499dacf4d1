/*
 * Click handler for a FeatureListAdapter row that makes the clicked row the single selected one,
 * unless the row was built as disabled.
 */
package app.files;

import android.view.View;

import app.features.FeatureListAdapter;

public final class ItemClickListener2 implements View.OnClickListener {
   public final boolean disabled;
   public final FeatureListAdapter adapter;
   public final int position;
   public final SelectableViewHolder holder;

   public ItemClickListener2(boolean disabled, FeatureListAdapter adapter, int position, SelectableViewHolder holder) {
      this.disabled = disabled;
      this.adapter = adapter;
      this.position = position;
      this.holder = holder;
   }

   public final void onClick(View view) {
      if (!this.disabled) {
         // Move the selection from the previously selected item to this one
         FeatureListAdapter adapter = this.adapter;
         // Asks for a rebind of the previously selected row, so it must run before
         // selectedPosition is overwritten with this row's position.
         adapter.notifyItemChanged(adapter.selectedPosition);
         adapter.selectedPosition = this.position;
         // This row's radio button is checked directly rather than through a rebind.
         this.holder.getRadioButton().setChecked(true);
      }

   }
}
