/*
 * Resolves an inflated data-binding layout to its binding object. A layout resource id is first
 * turned into a local number from 1 to 7 through INTERNAL_LAYOUT_ID_LOOKUP, and ids not in that
 * table yield null. For a known layout, the root view's tag must equal the expected
 * "layout/<name>_0" string. The child views are then taken out by index and wrapped in the
 * matching binding class. That binding is attached to the root under R.id.dataBinding and
 * invalidated before it is returned.
 */
package com.zendavia.jedy_core_sdk;

import helpers.MessageBuilder;

import bindings.ToolbarHolder;
import bindings.DialogClickListener;
import bindings.ExitDialogBinding;
import bindings.RecentItemActionListener;
import bindings.FavouriteItemActionListener;
import bindings.NativeViewBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvibex.office.viewer.filesreader.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.button.MaterialButton;
import com.zendavia.jedy_core_sdk.providers.ads.ui.AdView;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats any value not above 0 as unknown.
   */
  private static final int LAYOUT_ADPLACEHOLDER = 1;

  private static final int LAYOUT_JEDYAPPSDIALOGFRAGMENTEXIT = 2;

  private static final int LAYOUT_JEDYAPPSDIALOGFRAGMENTRATEUS = 3;

  private static final int LAYOUT_JEDYAPPSDIALOGFRAGMENTRATEUSFILTER = 4;

  private static final int LAYOUT_JEDYAPPSLAYOUTPROGRESSBAR = 5;

  private static final int LAYOUT_JEDYAPPSNATIVEMEDIUMVIEW = 6;

  private static final int LAYOUT_JEDYAPPSNATIVESMALLVIEW = 7;

  /**
   * Keyed by R.layout id, with the local constants above as values, and filled once in the static
   * block. The capacity of 7 matches the seven entries put there.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_placeholder, LAYOUT_ADPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zendavia_dialog_fragment_exit, LAYOUT_JEDYAPPSDIALOGFRAGMENTEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zendavia_dialog_fragment_rate_us, LAYOUT_JEDYAPPSDIALOGFRAGMENTRATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zendavia_dialog_fragment_rate_us_filter, LAYOUT_JEDYAPPSDIALOGFRAGMENTRATEUSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zendavia_layout_progress_bar, LAYOUT_JEDYAPPSLAYOUTPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zendavia_native_medium_view, LAYOUT_JEDYAPPSNATIVEMEDIUMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zendavia_native_small_view, LAYOUT_JEDYAPPSNATIVESMALLVIEW);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId missing from the table gives 0 here, which skips the switch and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout must arrive with its root tag set; a null tag is raised as a
      // RuntimeException rather than turned into a null result.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADPLACEHOLDER: {
          // The tag must match exactly, including the _0 suffix. Any other value for this layout
          // raises IllegalArgumentException, whose message is built from the received tag.
          if ("layout/ad_placeholder_0".equals(tag)) {
            // One slot is requested, and slot 0, the root, is cast to ShimmerFrameLayout; no ids
            // table is passed.
            ShimmerFrameLayout layout = (ShimmerFrameLayout) androidx.databinding.DataBinderMapperImpl.mapBindings(view, 1, null, null)[0];
            ToolbarHolder binding = new ToolbarHolder(null, view, layout);
            // -1L sets all 64 dirty bits, so every binding field is treated as changed on the
            // first invalidateAll() call.
            binding.dirtyFlags = -1L;
            // Clears the shimmer view's tag once that view has been located.
            binding.shimmerLayout.setTag(null);
            // the root view keeps a reference to its binding under this tag id
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MessageBuilder.build(tag, "The tag for ad_placeholder is invalid. Received: "));
        }
        case  LAYOUT_JEDYAPPSDIALOGFRAGMENTEXIT: {
          if ("layout/zendavia_dialog_fragment_exit_0".equals(tag)) {
            // Three slots are filled: slot 0 is the root ConstraintLayout, 1 the ad view and 2 the
            // button. The binding class's viewsWithIds table is passed along. Each index is cast
            // to a fixed type, so a layout change that moves these views makes the casts fail with
            // ClassCastException.
            Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 3, null, ExitDialogBinding.viewsWithIds);
            AdView adView = (AdView) boundViews[1];
            AppCompatButton button = (AppCompatButton) boundViews[2];
            // Only the root and the button are handed to the binding; the dirty-flag, tag and
            // invalidate steps then run in the same order as in the ad placeholder case.
            ExitDialogBinding binding = new ExitDialogBinding(null, view, button);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MessageBuilder.build(tag, "The tag for zendavia_dialog_fragment_exit is invalid. Received: "));
        }
        case  LAYOUT_JEDYAPPSDIALOGFRAGMENTRATEUS: {
          if ("layout/zendavia_dialog_fragment_rate_us_0".equals(tag)) {
            // Ten slots are filled: the root at 0 and children at 1 to 9, each cast to the fixed
            // type its index must hold.
            Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 10, null, DialogClickListener.viewsWithIds);
            Guideline guideline = (Guideline) boundViews[3];
            Guideline guideline1 = (Guideline) boundViews[2];
            MaterialButton materialButton = (MaterialButton) boundViews[1];
            AppCompatButton button1 = (AppCompatButton) boundViews[8];
            AppCompatButton button2 = (AppCompatButton) boundViews[9];
            RatingBar ratingBar = (RatingBar) boundViews[7];
            View divider = (View) boundViews[6];
            TextView textView = (TextView) boundViews[5];
            TextView textView1 = (TextView) boundViews[4];
            DialogClickListener binding = new DialogClickListener(null, view, materialButton, button1, button2, ratingBar, divider);
            binding.dirtyFlags = -1L;
            // Both the material button and the root container have their tags cleared before the
            // binding is registered on the root.
            binding.materialButton.setTag(null);
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MessageBuilder.build(tag, "The tag for zendavia_dialog_fragment_rate_us is invalid. Received: "));
        }
        case  LAYOUT_JEDYAPPSDIALOGFRAGMENTRATEUSFILTER: {
          if ("layout/zendavia_dialog_fragment_rate_us_filter_0".equals(tag)) {
            // Eleven slots are filled: the root at 0 and children at 1 to 10, with the type for
            // each index fixed by the casts below.
            Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 11, null, RecentItemActionListener.viewsWithIds);
            Guideline guideline = (Guideline) boundViews[7];
            Guideline guideline1 = (Guideline) boundViews[2];
            Guideline guideline2 = (Guideline) boundViews[1];
            Button button = (Button) boundViews[10];
            View divider = (View) boundViews[3];
            ImageView imageView = (ImageView) boundViews[4];
            TextView textView = (TextView) boundViews[6];
            TextView textView1 = (TextView) boundViews[5];
            ImageView imageView1 = (ImageView) boundViews[8];
            ImageButton imageButton = (ImageButton) boundViews[9];
            RecentItemActionListener binding = new RecentItemActionListener(null, view, button, divider, imageView, imageView1, imageButton);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MessageBuilder.build(tag, "The tag for zendavia_dialog_fragment_rate_us_filter is invalid. Received: "));
        }
        case  LAYOUT_JEDYAPPSLAYOUTPROGRESSBAR: {
          if ("layout/zendavia_layout_progress_bar_0".equals(tag)) {
            // This layout binds no child views, so the binding is built straight from the root,
            // without mapBindings, dirty flags or invalidateAll.
            return new FavouriteItemActionListener(view);
          }
          throw new IllegalArgumentException(MessageBuilder.build(tag, "The tag for zendavia_layout_progress_bar is invalid. Received: "));
        }
        case  LAYOUT_JEDYAPPSNATIVEMEDIUMVIEW: {
          if ("layout/zendavia_native_medium_view_0".equals(tag)) {
            TemplateView templateView = (TemplateView) androidx.databinding.DataBinderMapperImpl.mapBindings(view, 1, null, null)[0];
            // The trailing argument is the only difference from the small-view case, which builds
            // the same class with 1 instead of 0.
            NativeViewBinding binding = new NativeViewBinding(null, view, templateView, 0);
            binding.dirtyFlags = -1L;
            binding.templateView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MessageBuilder.build(tag, "The tag for zendavia_native_medium_view is invalid. Received: "));
        }
        case  LAYOUT_JEDYAPPSNATIVESMALLVIEW: {
          if ("layout/zendavia_native_small_view_0".equals(tag)) {
            TemplateView templateView = (TemplateView) androidx.databinding.DataBinderMapperImpl.mapBindings(view, 1, null, null)[0];
            NativeViewBinding binding = new NativeViewBinding(null, view, templateView, 1);
            binding.dirtyFlags = -1L;
            binding.templateView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MessageBuilder.build(tag, "The tag for zendavia_native_small_view is invalid. Received: "));
        }
      }
    }
    // Reached only for a layout id missing from the table; every known case above either returns
    // or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array yields null before any lookup. For a known layout, the first view's tag is
    // checked as in the single-view method and a missing tag throws; every other path returns
    // null.
    if (views.length == 0) {
            return null;
        }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the data-binding library's base adapters mapper as the single dependency, so the
    // framework can consult it alongside this mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }
}
