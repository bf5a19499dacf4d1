/*
 * Registers the app's own binding mapper with the merged androidx mapper, and opens the protected
 * ViewDataBinding.mapBindings to app mappers through a public static method.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The entry mapper that DataBindingUtil loads by this name (the data-binding compiler writes it into
 * each app). It merges the app's mapper, which adds its own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.elvibex.office.viewer.filesreader.DataBinderMapperImpl());
  }

  /**
   * ViewDataBinding.mapBindings for the app's mappers, which build bindings outside the binding
   * classes and so cannot reach the protected method.
   */
  public static Object[] mapBindings(View root, int numBindings,
      ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
    // The DataBindingComponent argument is always null on this path, so no component reaches the
    // collected views.
    return ViewDataBinding.mapBindings(null, root, numBindings, includes, viewsWithIds);
  }
}
