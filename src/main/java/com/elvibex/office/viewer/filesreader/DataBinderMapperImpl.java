/*
 * Turns a layout id and its inflated root view into a ViewDataBinding. The static table
 * layoutIdToIndex maps each known layout id to an index from 1 to 43. getDataBinder switches on
 * that index, checks the root's string tag against the one expected for that layout, then builds
 * the matching binding class. Some branches pass the root alone to a binding constructor. The rest
 * fetch a slot array of views with mapBindings, cast the slots, construct the binding, mark it
 * fully dirty, clear the slot-0 tag, store the binding on the root and call invalidateAll. Ids not
 * in the table give null, and collectDependencies names two further mappers.
 */
package com.elvibex.office.viewer.filesreader;

import util.MessageBuilder;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActivityUnLockPdfactivityBinding;
import app.binding.ActivityViewerOtherDocsBinding;
import app.binding.ActivityViewerPdfDocsBinding;
import app.binding.ActivitySplittingFinalBinding;
import app.binding.ButtonListLayoutBinding;
import app.binding.ConstraintContentBinding;
import app.binding.ConstraintGridBinding;
import app.binding.ContentListBinding2;
import app.binding.ContentListLayoutBinding;
import app.binding.ContentMainBinding;
import app.binding.CustomDocsBottomShettLayoutBinding;
import app.binding.CustomItemsDocumentsLayoutBinding;
import app.binding.DetailPanelLayoutBinding;
import app.binding.DrawerActivityBinding;
import app.binding.FragmentDetailBinding;
import app.binding.FragmentSearchBinding;
import app.binding.GridContentBinding;
import app.binding.ItemCardBinding;
import app.binding.ItemCheckableBinding;
import app.binding.ItemDetailBinding;
import app.binding.ItemFooterBinding;
import app.binding.ItemHeaderBinding;
import app.binding.ItemHeaderBinding2;
import app.binding.ItemImageBinding;
import app.binding.ItemPreviewBinding;
import app.binding.ListBinding2;
import app.binding.ListCardBinding;
import app.binding.ListHeaderBinding;
import app.binding.ListLayoutBinding;
import app.binding.MainContentBinding;
import app.binding.PagerContentBinding;
import app.binding.PdfPageBinding;
import app.binding.RecyclerContentBinding;
import app.binding.RecyclerLayoutBinding;
import app.binding.RecyclerPanelBinding;
import app.binding.RelativeLayoutsImageBinding;
import app.binding.SelectedMergedItemsBinding;
import app.binding.SimpleConstraintBinding;
import app.binding.SimpleListBinding;
import app.binding.TabPagerLayoutBinding;
import app.binding.TrashDialogLayoutBinding;
import app.binding.BottomNavContentBinding;
import app.binding.ProgressListLayoutBinding;

/**
 * Every method is final and the class has no instance fields, so all instances behave alike. The
 * only state is the static index table, which the methods here read but never write after the
 * static block.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The key is a layout id and the value is a branch index for the switch in getDataBinder.
     * SparseIntArray.get returns 0 for a missing key, so 0 doubles as the marker for a layout this
     * mapper does not know. Real indices must therefore stay at 1 or above.
     */
    public static final SparseIntArray layoutIdToIndex;

    static {
        // The capacity of 43 equals the number of put calls below, so filling the table never has
        // to enlarge its backing arrays. Raise it together with the entries when layouts are
        // added.
        SparseIntArray sparseIntArray = new SparseIntArray(43);
        // The field is assigned before the puts. The JVM does not let other threads use the class
        // until its static initializer has finished, so no caller sees a half-filled table.
        layoutIdToIndex = sparseIntArray;
        // Indices start at 1 rather than 0 because a lookup miss also returns 0. An entry stored
        // with 0 would look exactly like an unknown layout and would take the early null return in
        // getDataBinder.
        sparseIntArray.put(R.layout.activity_app_language, 1);
        sparseIntArray.put(R.layout.activity_convert_image2_pdf, 2);
        sparseIntArray.put(R.layout.activity_convert_merge_pdf, 3);
        sparseIntArray.put(R.layout.activity_converted_pdfview, 4);
        sparseIntArray.put(R.layout.activity_image2_pdf, 5);
        sparseIntArray.put(R.layout.activity_main, 6);
        sparseIntArray.put(R.layout.activity_merge_pdfactivity, 7);
        sparseIntArray.put(R.layout.activity_on_board_screen, 8);
        sparseIntArray.put(R.layout.activity_pdf_lock, 9);
        sparseIntArray.put(R.layout.activity_premium, 10);
        sparseIntArray.put(R.layout.activity_sign_pdfactivity, 11);
        sparseIntArray.put(R.layout.activity_split_pages, 12);
        sparseIntArray.put(R.layout.activity_split_pdfactivity, 13);
        sparseIntArray.put(R.layout.activity_splitting_final, 14);
        sparseIntArray.put(R.layout.activity_un_lock_pdfactivity, 15);
        sparseIntArray.put(R.layout.activity_viewer_other_docs, 16);
        sparseIntArray.put(R.layout.activity_viewer_pdf_docs, 17);
        sparseIntArray.put(R.layout.custom_docs_bottom_shett_layout, 18);
        sparseIntArray.put(R.layout.custom_items_documents_layout, 19);
        sparseIntArray.put(R.layout.custom_pdf_bottom_sheet_layout, 20);
        sparseIntArray.put(R.layout.custom_storage_permission_layout, 21);
        sparseIntArray.put(R.layout.drawer_items_layout, 22);
        sparseIntArray.put(R.layout.fragment_all_files, 23);
        sparseIntArray.put(R.layout.fragment_doc_files, 24);
        sparseIntArray.put(R.layout.fragment_favourite, 25);
        sparseIntArray.put(R.layout.fragment_home, 26);
        sparseIntArray.put(R.layout.fragment_pdf_files, 27);
        sparseIntArray.put(R.layout.fragment_ppt_files, 28);
        sparseIntArray.put(R.layout.fragment_recents, 29);
        sparseIntArray.put(R.layout.fragment_tools, 30);
        sparseIntArray.put(R.layout.fragment_txt_files, 31);
        sparseIntArray.put(R.layout.fragment_xls_files, 32);
        sparseIntArray.put(R.layout.function_main_layout, 33);
        sparseIntArray.put(R.layout.info_dialog_layout, 34);
        sparseIntArray.put(R.layout.item_splitted_final, 35);
        sparseIntArray.put(R.layout.mirroring_popup_layout, 36);
        sparseIntArray.put(R.layout.pasword_popup_layout, 37);
        sparseIntArray.put(R.layout.pdf_merge_items, 38);
        sparseIntArray.put(R.layout.quiet_popup_layout, 39);
        sparseIntArray.put(R.layout.remove_pasword_popup_layout, 40);
        sparseIntArray.put(R.layout.rename_popup_layout, 41);
        sparseIntArray.put(R.layout.selected_merged_items, 42);
        // This is the highest index in use. A new layout takes 44 here and needs a matching case
        // 44 in the switch. Without that case, a hit on its id falls to the default branch and
        // quietly returns null.
        sparseIntArray.put(R.layout.trash_dialog_layout, 43);
    }

    /**
     * Builds a new two-element list on each call: the base adapters mapper from the data binding
     * library first, then a mapper from another package. Nothing in this class reads the list
     * itself.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.zendavia.jedy_core_sdk.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Builds the binding for a layout with a single root view, in a fixed order: table lookup,
     * then tag presence, then a branch-specific string match on the tag. Example: the id for
     * fragment_home looks up 26, and the root's tag must equal "layout/fragment_home_0". Slots 1
     * and 2 then become the TabLayout and ViewPager2 handed to TabPagerLayoutBinding. The
     * component argument is never read; constructors that take one are given null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id from another module, or one not listed in the static block, yields 0 here.
        int localIndex = layoutIdToIndex.get(layoutId);
        // Unknown layouts return null before the tag is inspected, so an untagged view from a
        // foreign layout never reaches the exception below.
        if (localIndex <= 0) {
            return null;
        }
        // Reads the view's plain tag. Android keeps this separate from the keyed tag that the
        // branches later store under R.id.dataBinding.
        Object tag = view.getTag();
        // A known layout whose root has no tag fails with an unchecked RuntimeException instead of
        // a null result. The caller gets an error, not a silent miss.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts only the tag string of its own layout. A tag from any other layout,
        // even one another case accepts, ends in that case's IllegalArgumentException. For
        // example, index 10 with the tag "layout/activity_main_0" throws, although case 6 accepts
        // exactly that string.
        switch (localIndex) {
            // Cases 1 to 7, 9 and 11 to 13 pass the root straight to a one-argument binding
            // constructor. No slot mapping, flag setting or tag storing is done here for them;
            // whatever set-up the binding needs is left to its constructor.
            case 1:
                // Calling equals on the literal compares by content and returns false for a tag of
                // any other type. A non-String tag is therefore rejected the same way as a wrong
                // string.
                if ("layout/activity_app_language_0".equals(tag)) {
                    return new ButtonListLayoutBinding(view);
                }
                // The exception message is assembled by MessageBuilder.concat from the received
                // tag and a text naming the layout, so the error carries the tag that actually
                // arrived.
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for activity_app_language is invalid. Received: "));
            case 2:
                // Layout names and binding class names do not line up: activity_convert_image2_pdf
                // is bound by DetailPanelLayoutBinding. To find which binding a screen gets, trace
                // by layout id through the table and this switch, not by class name.
                if ("layout/activity_convert_image2_pdf_0".equals(tag)) {
                    return new DetailPanelLayoutBinding(view);
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for activity_convert_image2_pdf is invalid. Received: "));
            case 3:
                if ("layout/activity_convert_merge_pdf_0".equals(tag)) {
                    return new ContentListBinding2(view);
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for activity_convert_merge_pdf is invalid. Received: "));
            case 4:
                if ("layout/activity_converted_pdfview_0".equals(tag)) {
                    return new PdfPageBinding(view);
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for activity_converted_pdfview is invalid. Received: "));
            case 5:
                if ("layout/activity_image2_pdf_0".equals(tag)) {
                    return new RecyclerPanelBinding(view);
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for activity_image2_pdf is invalid. Received: "));
            case 6:
                // activity_main is bound by DrawerActivityBinding. As in the other one-argument
                // cases, a failed tag match throws before any binding is created, so nothing is
                // left half-stored on the view.
                if ("layout/activity_main_0".equals(tag)) {
                    return new DrawerActivityBinding(view);
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for activity_main is invalid. Received: "));
            case 7:
                if ("layout/activity_merge_pdfactivity_0".equals(tag)) {
                    return new ContentMainBinding(view);
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for activity_merge_pdfactivity is invalid. Received: "));
            case 8:
                if ("layout/activity_on_board_screen_0".equals(tag)) {
                    // For activity_on_board_screen, mapBindings is asked for 7 slots using the ids
                    // in PagerContentBinding.VIEW_IDS. The highest slot read below is 6. Keep the
                    // count above every slot index read whenever views are added to or removed
                    // from the layout.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 7, null, PagerContentBinding.VIEW_IDS);
                    // Each cast checks the slot's type at run time. If the layout changes the view
                    // class at a slot, a ClassCastException is thrown here, before the binding
                    // exists.
                    LinearLayout linear2 = (LinearLayout) bindings[2];
                    LinearLayout linear4 = (LinearLayout) bindings[4];
                    FrameLayout frame6 = (FrameLayout) bindings[6];
                    AppCompatTextView text5 = (AppCompatTextView) bindings[5];
                    Button button3 = (Button) bindings[3];
                    ViewPager2 pager1 = (ViewPager2) bindings[1];
                    // Four of the six cast views reach the constructor: frame6, text5, button3 and
                    // pager1. The LinearLayouts from slots 2 and 4 are type-checked by their casts
                    // but not handed on.
                    PagerContentBinding binding = new PagerContentBinding(null, view, frame6, text5, button3, pager1);
                    // -1L is the long with all 64 bits set, so every dirty bit the binding defines
                    // reads as set. It is written before the binding is attached to the view.
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    // The slot-0 view's plain tag was cleared just before this, and the binding
                    // now goes under the keyed tag R.id.dataBinding. If slot 0 is the same view
                    // that was passed in, a second getDataBinder call on it finds no plain tag and
                    // throws "view must have a tag".
                    view.setTag(R.id.dataBinding, binding);
                    // invalidateAll runs last, once the flags are set and the binding is reachable
                    // from the root through R.id.dataBinding. Calling it earlier would run it on a
                    // binding not yet attached to its view.
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for activity_on_board_screen is invalid. Received: "));
            case 9:
                if ("layout/activity_pdf_lock_0".equals(tag)) {
                    return new MainContentBinding(view);
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for activity_pdf_lock is invalid. Received: "));
            case 10:
                if ("layout/activity_premium_0".equals(tag)) {
                    // activity_premium uses 18 slots, and slot 17 is the highest read. Of the
                    // eighteen views cast, only constraint0 from slot 0 goes into
                    // ConstraintContentBinding. The image, text, button, progress and relative
                    // views are type-checked and then dropped.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 18, null, ConstraintContentBinding.VIEW_IDS);
                    AppCompatButton button17 = (AppCompatButton) bindings[17];
                    Button button16 = (Button) bindings[16];
                    ImageView image8 = (ImageView) bindings[8];
                    ImageView image2 = (ImageView) bindings[2];
                    ImageView image11 = (ImageView) bindings[11];
                    ImageView image5 = (ImageView) bindings[5];
                    ImageView image1 = (ImageView) bindings[1];
                    ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
                    ProgressBar progress15 = (ProgressBar) bindings[15];
                    RelativeLayout relative7 = (RelativeLayout) bindings[7];
                    RelativeLayout relative10 = (RelativeLayout) bindings[10];
                    RelativeLayout relative13 = (RelativeLayout) bindings[13];
                    RelativeLayout relative4 = (RelativeLayout) bindings[4];
                    TextView text3 = (TextView) bindings[3];
                    TextView text9 = (TextView) bindings[9];
                    TextView text12 = (TextView) bindings[12];
                    TextView text6 = (TextView) bindings[6];
                    TextView text14 = (TextView) bindings[14];
                    ConstraintContentBinding binding = new ConstraintContentBinding(null, view, constraint0);
                    binding.dirtyFlags = -1L;
                    // This branch clears the tag through the binding's rootLayout field instead of
                    // casting slot 0 again. The same tag rule applies as in the other branches.
                    binding.rootLayout.setTag(null);
                    // the binding is stored on the root view under the data binding tag id
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for activity_premium is invalid. Received: "));
            case 11:
                if ("layout/activity_sign_pdfactivity_0".equals(tag)) {
                    return new RecyclerContentBinding(view);
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for activity_sign_pdfactivity is invalid. Received: "));
            case 12:
                if ("layout/activity_split_pages_0".equals(tag)) {
                    return new FragmentDetailBinding(view);
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for activity_split_pages is invalid. Received: "));
            case 13:
                if ("layout/activity_split_pdfactivity_0".equals(tag)) {
                    return new FragmentSearchBinding(view);
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for activity_split_pdfactivity is invalid. Received: "));
            case 14:
                if ("layout/activity_splitting_final_0".equals(tag)) {
                    // activity_splitting_final uses 18 slots with slot 17 the highest read, keyed
                    // by ActivitySplittingFinalBinding.viewsWithIds. The constructor takes twelve
                    // views in a fixed order: frame14, button12, button5, button13, constraint6,
                    // image9, image3, image2, constraint15, recycler4, text11, text10. Several
                    // share a type, so swapping two of them still compiles but wires the wrong
                    // views.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 18, null, ActivitySplittingFinalBinding.viewsWithIds);
                    FrameLayout frame14 = (FrameLayout) bindings[14];
                    AppCompatButton button12 = (AppCompatButton) bindings[12];
                    Button button5 = (Button) bindings[5];
                    Button button13 = (Button) bindings[13];
                    ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
                    ConstraintLayout constraint6 = (ConstraintLayout) bindings[6];
                    ImageView image7 = (ImageView) bindings[7];
                    ImageView image9 = (ImageView) bindings[9];
                    ImageView image3 = (ImageView) bindings[3];
                    ImageView image2 = (ImageView) bindings[2];
                    ConstraintLayout constraint15 = (ConstraintLayout) bindings[15];
                    ProgressBar progress16 = (ProgressBar) bindings[16];
                    RecyclerView recycler4 = (RecyclerView) bindings[4];
                    TextView text17 = (TextView) bindings[17];
                    TextView text8 = (TextView) bindings[8];
                    TextView text11 = (TextView) bindings[11];
                    TextView text10 = (TextView) bindings[10];
                    ActivitySplittingFinalBinding binding = new ActivitySplittingFinalBinding(null, view, frame14, button12,
                            button5, button13, constraint6, image9, image3, image2, constraint15, recycler4, text11, text10);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for activity_splitting_final is invalid. Received: "));
            case 15:
                if ("layout/activity_un_lock_pdfactivity_0".equals(tag)) {
                    // activity_un_lock_pdfactivity asks for 23 slots, second only to
                    // fragment_tools, and slot 22 is the highest read. Two ProgressBars sit at
                    // slots 20 and 22, and only the one at slot 22 is handed to the binding.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 23, null, ActivityUnLockPdfactivityBinding.viewsWithIds);
                    AppCompatButton button17 = (AppCompatButton) bindings[17];
                    Button button18 = (Button) bindings[18];
                    ConstraintLayout constraint7 = (ConstraintLayout) bindings[7];
                    ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
                    ConstraintLayout constraint11 = (ConstraintLayout) bindings[11];
                    ImageView image8 = (ImageView) bindings[8];
                    ImageView image12 = (ImageView) bindings[12];
                    ImageView image14 = (ImageView) bindings[14];
                    ImageView image2 = (ImageView) bindings[2];
                    ImageView image5 = (ImageView) bindings[5];
                    ConstraintLayout constraint19 = (ConstraintLayout) bindings[19];
                    ProgressBar progress20 = (ProgressBar) bindings[20];
                    ProgressBar progress22 = (ProgressBar) bindings[22];
                    RecyclerView recycler6 = (RecyclerView) bindings[6];
                    TextView text10 = (TextView) bindings[10];
                    // Slot 3 must be the androidx.appcompat SearchView, the class imported here. A
                    // framework android.widget.SearchView at that slot would fail this cast.
                    SearchView search3 = (SearchView) bindings[3];
                    TextView text21 = (TextView) bindings[21];
                    TextView text4 = (TextView) bindings[4];
                    TextView text13 = (TextView) bindings[13];
                    TextView text9 = (TextView) bindings[9];
                    TextView text16 = (TextView) bindings[16];
                    TextView text15 = (TextView) bindings[15];
                    // Fourteen views go to the constructor in this order: button17, button18,
                    // constraint7, constraint11, image14, image2, image5, constraint19,
                    // progress22, recycler6, search3, text4, text16, text15. The other cast views
                    // are checked but not passed.
                    ActivityUnLockPdfactivityBinding binding = new ActivityUnLockPdfactivityBinding(null, view, button17,
                            button18, constraint7, constraint11, image14, image2, image5, constraint19, progress22,
                            recycler6, search3, text4, text16, text15);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for activity_un_lock_pdfactivity is invalid. Received: "));
            case 16:
                if ("layout/activity_viewer_other_docs_0".equals(tag)) {
                    // activity_viewer_other_docs uses 16 slots, reading up to slot 15. The binding
                    // receives frame2, the ImageViews at slots 4, 13 and 7, the LinearLayouts at
                    // slots 12, 15, 10 and 14, then text5. The remaining cast views are only
                    // type-checked.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 16, null, ActivityViewerOtherDocsBinding.viewsWithIds);
                    FrameLayout frame2 = (FrameLayout) bindings[2];
                    ConstraintLayout constraint8 = (ConstraintLayout) bindings[8];
                    ConstraintLayout constraint9 = (ConstraintLayout) bindings[9];
                    ImageView image4 = (ImageView) bindings[4];
                    ImageView image6 = (ImageView) bindings[6];
                    ImageView image13 = (ImageView) bindings[13];
                    ImageView image7 = (ImageView) bindings[7];
                    LinearLayout linear12 = (LinearLayout) bindings[12];
                    LinearLayout linear15 = (LinearLayout) bindings[15];
                    LinearLayout linear10 = (LinearLayout) bindings[10];
                    LinearLayout linear14 = (LinearLayout) bindings[14];
                    RelativeLayout relative1 = (RelativeLayout) bindings[1];
                    ConstraintLayout constraint3 = (ConstraintLayout) bindings[3];
                    TextView text5 = (TextView) bindings[5];
                    TextView text11 = (TextView) bindings[11];
                    ActivityViewerOtherDocsBinding binding = new ActivityViewerOtherDocsBinding(null, view, frame2, image4,
                            image13, image7, linear12, linear15, linear10, linear14, text5);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for activity_viewer_other_docs is invalid. Received: "));
            case 17:
                if ("layout/activity_viewer_pdf_docs_0".equals(tag)) {
                    // activity_viewer_pdf_docs follows the same pattern with 17 slots. It adds the
                    // imported PDFView at slot 8, which is the second constructor argument after
                    // frame2, and passes the TextViews at slots 5, 9 and 12.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 17, null, ActivityViewerPdfDocsBinding.viewsWithIds);
                    FrameLayout frame2 = (FrameLayout) bindings[2];
                    ConstraintLayout constraint10 = (ConstraintLayout) bindings[10];
                    PDFView pdf8 = (PDFView) bindings[8];
                    ImageView image4 = (ImageView) bindings[4];
                    ImageView image6 = (ImageView) bindings[6];
                    ImageView image14 = (ImageView) bindings[14];
                    ImageView image7 = (ImageView) bindings[7];
                    LinearLayout linear13 = (LinearLayout) bindings[13];
                    LinearLayout linear11 = (LinearLayout) bindings[11];
                    LinearLayout linear16 = (LinearLayout) bindings[16];
                    LinearLayout linear15 = (LinearLayout) bindings[15];
                    RelativeLayout relative1 = (RelativeLayout) bindings[1];
                    ConstraintLayout constraint3 = (ConstraintLayout) bindings[3];
                    TextView text5 = (TextView) bindings[5];
                    TextView text9 = (TextView) bindings[9];
                    TextView text12 = (TextView) bindings[12];
                    ActivityViewerPdfDocsBinding binding = new ActivityViewerPdfDocsBinding(null, view, frame2, pdf8, image4,
                            image6, image14, image7, linear13, linear11, linear16, linear15, text5, text9, text12);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for activity_viewer_pdf_docs is invalid. Received: "));
            case 18:
                if ("layout/custom_docs_bottom_shett_layout_0".equals(tag)) {
                    // custom_docs_bottom_shett_layout uses 14 slots, with slot 13 the highest
                    // read. The binding gets the ConstraintLayouts at slots 12, 6, 8 and 10, then
                    // the ImageView at slot 2, then the TextViews at slots 4 and 3, in that order.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 14, null, CustomDocsBottomShettLayoutBinding.viewsWithIds);
                    ConstraintLayout constraint12 = (ConstraintLayout) bindings[12];
                    ConstraintLayout constraint6 = (ConstraintLayout) bindings[6];
                    ConstraintLayout constraint8 = (ConstraintLayout) bindings[8];
                    ConstraintLayout constraint10 = (ConstraintLayout) bindings[10];
                    ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
                    ImageView image13 = (ImageView) bindings[13];
                    ImageView image2 = (ImageView) bindings[2];
                    ImageView image7 = (ImageView) bindings[7];
                    ImageView image9 = (ImageView) bindings[9];
                    ImageView image11 = (ImageView) bindings[11];
                    RelativeLayout relative5 = (RelativeLayout) bindings[5];
                    TextView text4 = (TextView) bindings[4];
                    TextView text3 = (TextView) bindings[3];
                    CustomDocsBottomShettLayoutBinding binding = new CustomDocsBottomShettLayoutBinding(null, view,
                            constraint12, constraint6, constraint8, constraint10, image2, text4, text3);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for custom_docs_bottom_shett_layout is invalid. Received: "));
            case 19:
                if ("layout/custom_items_documents_layout_0".equals(tag)) {
                    // custom_items_documents_layout uses 8 slots, and slot 7 must be a CheckBox.
                    // The binding receives the ImageViews at slots 6, 1 and 5, then the TextViews
                    // at slots 3 and 2. The CheckBox and the ConstraintLayout at slot 4 are cast
                    // but not passed.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 8, null, CustomItemsDocumentsLayoutBinding.viewsWithIds);
                    CheckBox check7 = (CheckBox) bindings[7];
                    ConstraintLayout constraint4 = (ConstraintLayout) bindings[4];
                    ImageView image6 = (ImageView) bindings[6];
                    ImageView image1 = (ImageView) bindings[1];
                    ImageView image5 = (ImageView) bindings[5];
                    TextView text3 = (TextView) bindings[3];
                    TextView text2 = (TextView) bindings[2];
                    CustomItemsDocumentsLayoutBinding binding = new CustomItemsDocumentsLayoutBinding(null, view, image6,
                            image1, image5, text3, text2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for custom_items_documents_layout is invalid. Received: "));
            case 20:
                if ("layout/custom_pdf_bottom_sheet_layout_0".equals(tag)) {
                    // custom_pdf_bottom_sheet_layout uses 21 slots, reading up to 20. This binding
                    // class, and several others below, names its id table sViewsWithIds and its
                    // flag field mDirtyFlags rather than viewsWithIds and dirtyFlags. When copying
                    // a branch for a new layout, check both names against the target class.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 21, null, ConstraintGridBinding.sViewsWithIds);
                    ConstraintLayout constraint19 = (ConstraintLayout) bindings[19];
                    ConstraintLayout constraint13 = (ConstraintLayout) bindings[13];
                    ConstraintLayout constraint6 = (ConstraintLayout) bindings[6];
                    ConstraintLayout constraint11 = (ConstraintLayout) bindings[11];
                    ConstraintLayout constraint15 = (ConstraintLayout) bindings[15];
                    ConstraintLayout constraint17 = (ConstraintLayout) bindings[17];
                    ConstraintLayout constraint9 = (ConstraintLayout) bindings[9];
                    ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
                    ImageView image20 = (ImageView) bindings[20];
                    ImageView image2 = (ImageView) bindings[2];
                    ImageView image14 = (ImageView) bindings[14];
                    ImageView image7 = (ImageView) bindings[7];
                    ImageView image12 = (ImageView) bindings[12];
                    ImageView image16 = (ImageView) bindings[16];
                    ImageView image18 = (ImageView) bindings[18];
                    ImageView image10 = (ImageView) bindings[10];
                    RelativeLayout relative5 = (RelativeLayout) bindings[5];
                    TextView text4 = (TextView) bindings[4];
                    TextView text8 = (TextView) bindings[8];
                    TextView text3 = (TextView) bindings[3];
                    ConstraintGridBinding binding = new ConstraintGridBinding(null, view, constraint19, constraint13,
                            constraint6, constraint11, constraint15, constraint17, constraint9, image2, text4, text3);
                    // This is the same all-bits value as in the other branches, written to the
                    // field this class calls mDirtyFlags.
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for custom_pdf_bottom_sheet_layout is invalid. Received: "));
            case 21:
                if ("layout/custom_storage_permission_layout_0".equals(tag)) {
                    // custom_storage_permission_layout uses 5 slots, reading up to 4: an
                    // ImageView, two TextViews and a Button besides the root.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 5, null, SimpleConstraintBinding.sViewsWithIds);
                    Button button4 = (Button) bindings[4];
                    ImageView image1 = (ImageView) bindings[1];
                    TextView text3 = (TextView) bindings[3];
                    TextView text2 = (TextView) bindings[2];
                    // This constructor takes the root, an int 0 and null, and receives none of the
                    // mapped views. Even so, the casts above still fail if the layout puts a
                    // different view type at any of those slots.
                    SimpleConstraintBinding binding = new SimpleConstraintBinding(view, 0, null);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for custom_storage_permission_layout is invalid. Received: "));
            case 22:
                if ("layout/drawer_items_layout_0".equals(tag)) {
                    // drawer_items_layout uses 18 slots, reading up to 17. The binding receives
                    // image3 and the RelativeLayouts at slots 7, 14, 9 and 16. The RelativeLayouts
                    // at slots 5 and 11 and the other ImageViews are only cast.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 18, null, RelativeLayoutsImageBinding.sViewsWithIds);
                    ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
                    ImageView image4 = (ImageView) bindings[4];
                    ImageView image3 = (ImageView) bindings[3];
                    ImageView image12 = (ImageView) bindings[12];
                    ImageView image15 = (ImageView) bindings[15];
                    ImageView image8 = (ImageView) bindings[8];
                    RelativeLayout relative7 = (RelativeLayout) bindings[7];
                    RelativeLayout relative11 = (RelativeLayout) bindings[11];
                    RelativeLayout relative14 = (RelativeLayout) bindings[14];
                    RelativeLayout relative5 = (RelativeLayout) bindings[5];
                    RelativeLayout relative9 = (RelativeLayout) bindings[9];
                    RelativeLayout relative16 = (RelativeLayout) bindings[16];
                    ImageView image6 = (ImageView) bindings[6];
                    ImageView image10 = (ImageView) bindings[10];
                    ImageView image17 = (ImageView) bindings[17];
                    TextView text13 = (TextView) bindings[13];
                    TextView text2 = (TextView) bindings[2];
                    RelativeLayoutsImageBinding binding = new RelativeLayoutsImageBinding(null, view, image3, relative7,
                            relative14, relative9, relative16);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for drawer_items_layout is invalid. Received: "));
            case 23:
                if ("layout/fragment_all_files_0".equals(tag)) {
                    // fragment_all_files uses 7 slots. It has the list shape of the fragment
                    // layouts below, plus a ProgressBar at slot 6, which the binding receives
                    // between constraint2 and recycler1.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 7, null, ProgressListLayoutBinding.sViewsWithIds);
                    ConstraintLayout constraint2 = (ConstraintLayout) bindings[2];
                    ImageView image3 = (ImageView) bindings[3];
                    ProgressBar progress6 = (ProgressBar) bindings[6];
                    RecyclerView recycler1 = (RecyclerView) bindings[1];
                    TextView text5 = (TextView) bindings[5];
                    TextView text4 = (TextView) bindings[4];
                    ProgressListLayoutBinding binding = new ProgressListLayoutBinding(null, view, constraint2, progress6,
                            recycler1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for fragment_all_files is invalid. Received: "));
            case 24:
                if ("layout/fragment_doc_files_0".equals(tag)) {
                    // fragment_doc_files sets the shape shared by cases 24, 25, 27, 28, 29, 31 and
                    // 32. There are 6 slots: a RecyclerView at 1, a ConstraintLayout at 2, an
                    // ImageView at 3 and TextViews at 4 and 5. Only constraint2 and recycler1 are
                    // passed, but each case has its own binding class and id table, so a change to
                    // one layout needs its own branch edited.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 6, null, ListLayoutBinding.sViewsWithIds);
                    ConstraintLayout constraint2 = (ConstraintLayout) bindings[2];
                    ImageView image3 = (ImageView) bindings[3];
                    RecyclerView recycler1 = (RecyclerView) bindings[1];
                    TextView text5 = (TextView) bindings[5];
                    TextView text4 = (TextView) bindings[4];
                    ListLayoutBinding binding = new ListLayoutBinding(null, view, constraint2, recycler1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for fragment_doc_files is invalid. Received: "));
            case 25:
                if ("layout/fragment_favourite_0".equals(tag)) {
                    // fragment_favourite has the same six-slot list shape, bound by
                    // ListCardBinding with its own sViewsWithIds table.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 6, null, ListCardBinding.sViewsWithIds);
                    ConstraintLayout constraint2 = (ConstraintLayout) bindings[2];
                    ImageView image3 = (ImageView) bindings[3];
                    RecyclerView recycler1 = (RecyclerView) bindings[1];
                    TextView text5 = (TextView) bindings[5];
                    TextView text4 = (TextView) bindings[4];
                    ListCardBinding binding = new ListCardBinding(null, view, constraint2, recycler1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for fragment_favourite is invalid. Received: "));
            case 26:
                if ("layout/fragment_home_0".equals(tag)) {
                    // fragment_home needs only 3 slots. The TabLayout at slot 1 and the ViewPager2
                    // at slot 2 are both passed to TabPagerLayoutBinding, in that order.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 3, null, TabPagerLayoutBinding.sViewsWithIds);
                    TabLayout tabs1 = (TabLayout) bindings[1];
                    ViewPager2 pager2 = (ViewPager2) bindings[2];
                    TabPagerLayoutBinding binding = new TabPagerLayoutBinding(null, view, tabs1, pager2);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for fragment_home is invalid. Received: "));
            case 27:
                if ("layout/fragment_pdf_files_0".equals(tag)) {
                    // fragment_pdf_files has the same six-slot list shape, bound by
                    // ContentListLayoutBinding.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 6, null, ContentListLayoutBinding.sViewsWithIds);
                    ConstraintLayout constraint2 = (ConstraintLayout) bindings[2];
                    ImageView image3 = (ImageView) bindings[3];
                    RecyclerView recycler1 = (RecyclerView) bindings[1];
                    TextView text5 = (TextView) bindings[5];
                    TextView text4 = (TextView) bindings[4];
                    ContentListLayoutBinding binding = new ContentListLayoutBinding(null, view, constraint2, recycler1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for fragment_pdf_files is invalid. Received: "));
            case 28:
                if ("layout/fragment_ppt_files_0".equals(tag)) {
                    // fragment_ppt_files has the same six-slot list shape, bound by
                    // RecyclerLayoutBinding.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 6, null, RecyclerLayoutBinding.sViewsWithIds);
                    ConstraintLayout constraint2 = (ConstraintLayout) bindings[2];
                    ImageView image3 = (ImageView) bindings[3];
                    RecyclerView recycler1 = (RecyclerView) bindings[1];
                    TextView text5 = (TextView) bindings[5];
                    TextView text4 = (TextView) bindings[4];
                    RecyclerLayoutBinding binding = new RecyclerLayoutBinding(null, view, constraint2, recycler1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for fragment_ppt_files is invalid. Received: "));
            case 29:
                if ("layout/fragment_recents_0".equals(tag)) {
                    // fragment_recents has the same six-slot list shape, bound by
                    // ListHeaderBinding.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 6, null, ListHeaderBinding.sViewsWithIds);
                    ConstraintLayout constraint2 = (ConstraintLayout) bindings[2];
                    ImageView image3 = (ImageView) bindings[3];
                    RecyclerView recycler1 = (RecyclerView) bindings[1];
                    TextView text5 = (TextView) bindings[5];
                    TextView text4 = (TextView) bindings[4];
                    ListHeaderBinding binding = new ListHeaderBinding(null, view, constraint2, recycler1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for fragment_recents is invalid. Received: "));
            case 30:
                if ("layout/fragment_tools_0".equals(tag)) {
                    // fragment_tools has the largest slot array, 32, read up to slot 31. It holds
                    // a TextView at 1, a RelativeLayout at 2 and a FrameLayout at 3. From slot 4
                    // onward come only ConstraintLayouts and ImageViews.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 32, null, GridContentBinding.sViewsWithIds);
                    FrameLayout frame3 = (FrameLayout) bindings[3];
                    ConstraintLayout constraint4 = (ConstraintLayout) bindings[4];
                    ConstraintLayout constraint11 = (ConstraintLayout) bindings[11];
                    ConstraintLayout constraint18 = (ConstraintLayout) bindings[18];
                    ConstraintLayout constraint25 = (ConstraintLayout) bindings[25];
                    ConstraintLayout constraint19 = (ConstraintLayout) bindings[19];
                    ConstraintLayout constraint5 = (ConstraintLayout) bindings[5];
                    ConstraintLayout constraint21 = (ConstraintLayout) bindings[21];
                    ConstraintLayout constraint12 = (ConstraintLayout) bindings[12];
                    ConstraintLayout constraint7 = (ConstraintLayout) bindings[7];
                    ConstraintLayout constraint28 = (ConstraintLayout) bindings[28];
                    ConstraintLayout constraint16 = (ConstraintLayout) bindings[16];
                    ConstraintLayout constraint30 = (ConstraintLayout) bindings[30];
                    ConstraintLayout constraint26 = (ConstraintLayout) bindings[26];
                    ConstraintLayout constraint14 = (ConstraintLayout) bindings[14];
                    ConstraintLayout constraint9 = (ConstraintLayout) bindings[9];
                    ConstraintLayout constraint23 = (ConstraintLayout) bindings[23];
                    ImageView image20 = (ImageView) bindings[20];
                    ImageView image6 = (ImageView) bindings[6];
                    ImageView image22 = (ImageView) bindings[22];
                    ImageView image13 = (ImageView) bindings[13];
                    ImageView image8 = (ImageView) bindings[8];
                    ImageView image29 = (ImageView) bindings[29];
                    ImageView image17 = (ImageView) bindings[17];
                    ImageView image31 = (ImageView) bindings[31];
                    ImageView image27 = (ImageView) bindings[27];
                    ImageView image15 = (ImageView) bindings[15];
                    ImageView image10 = (ImageView) bindings[10];
                    ImageView image24 = (ImageView) bindings[24];
                    RelativeLayout relative2 = (RelativeLayout) bindings[2];
                    TextView text1 = (TextView) bindings[1];
                    // The constructor takes frame3 and twelve ConstraintLayouts, from slots 19, 5,
                    // 21, 12, 7, 28, 16, 30, 26, 14, 9 and 23. The ConstraintLayouts at slots 4,
                    // 11, 18 and 25 and every ImageView are only cast.
                    GridContentBinding binding = new GridContentBinding(null, view, frame3, constraint19, constraint5,
                            constraint21, constraint12, constraint7, constraint28, constraint16, constraint30,
                            constraint26, constraint14, constraint9, constraint23);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for fragment_tools is invalid. Received: "));
            case 31:
                if ("layout/fragment_txt_files_0".equals(tag)) {
                    // fragment_txt_files has the same six-slot list shape, bound by
                    // SimpleListBinding.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 6, null, SimpleListBinding.sViewsWithIds);
                    ConstraintLayout constraint2 = (ConstraintLayout) bindings[2];
                    ImageView image3 = (ImageView) bindings[3];
                    RecyclerView recycler1 = (RecyclerView) bindings[1];
                    TextView text5 = (TextView) bindings[5];
                    TextView text4 = (TextView) bindings[4];
                    SimpleListBinding binding = new SimpleListBinding(null, view, constraint2, recycler1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for fragment_txt_files is invalid. Received: "));
            case 32:
                if ("layout/fragment_xls_files_0".equals(tag)) {
                    // fragment_xls_files has the same six-slot list shape, bound by ListBinding2.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 6, null, ListBinding2.sViewsWithIds);
                    ConstraintLayout constraint2 = (ConstraintLayout) bindings[2];
                    ImageView image3 = (ImageView) bindings[3];
                    RecyclerView recycler1 = (RecyclerView) bindings[1];
                    TextView text5 = (TextView) bindings[5];
                    TextView text4 = (TextView) bindings[4];
                    ListBinding2 binding = new ListBinding2(null, view, constraint2, recycler1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for fragment_xls_files is invalid. Received: "));
            case 33:
                if ("layout/function_main_layout_0".equals(tag)) {
                    // function_main_layout uses 17 slots, with a BottomNavigationView at slot 11
                    // and a CoordinatorLayout at 15. The constructor order is frame9, frame2,
                    // bottomNav11, frame16, frame10, then images 4, 6 and 7, relative1, search8
                    // and text5. The four FrameLayouts share a type, so their order must be kept
                    // by hand.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 17, null, BottomNavContentBinding.VIEW_IDS);
                    FrameLayout frame9 = (FrameLayout) bindings[9];
                    FrameLayout frame2 = (FrameLayout) bindings[2];
                    BottomNavigationView bottomNav11 = (BottomNavigationView) bindings[11];
                    FrameLayout frame16 = (FrameLayout) bindings[16];
                    ConstraintLayout constraint12 = (ConstraintLayout) bindings[12];
                    ConstraintLayout constraint3 = (ConstraintLayout) bindings[3];
                    CoordinatorLayout coordinator15 = (CoordinatorLayout) bindings[15];
                    FrameLayout frame10 = (FrameLayout) bindings[10];
                    ImageView image4 = (ImageView) bindings[4];
                    ImageView image6 = (ImageView) bindings[6];
                    ImageView image7 = (ImageView) bindings[7];
                    ProgressBar progress13 = (ProgressBar) bindings[13];
                    RelativeLayout relative1 = (RelativeLayout) bindings[1];
                    SearchView search8 = (SearchView) bindings[8];
                    TextView text14 = (TextView) bindings[14];
                    TextView text5 = (TextView) bindings[5];
                    BottomNavContentBinding binding = new BottomNavContentBinding(null, view, frame9, frame2, bottomNav11,
                            frame16, frame10, image4, image6, image7, relative1, search8, text5);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for function_main_layout is invalid. Received: "));
            case 34:
                if ("layout/info_dialog_layout_0".equals(tag)) {
                    // info_dialog_layout uses 11 slots: TextViews at 1 to 9 and an AppCompatButton
                    // at 10. ItemHeaderBinding is built from the root, 0 and null alone.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 11, null, ItemHeaderBinding.VIEW_IDS);
                    AppCompatButton button10 = (AppCompatButton) bindings[10];
                    TextView text1 = (TextView) bindings[1];
                    TextView text9 = (TextView) bindings[9];
                    TextView text8 = (TextView) bindings[8];
                    TextView text2 = (TextView) bindings[2];
                    TextView text7 = (TextView) bindings[7];
                    TextView text6 = (TextView) bindings[6];
                    TextView text5 = (TextView) bindings[5];
                    TextView text4 = (TextView) bindings[4];
                    TextView text3 = (TextView) bindings[3];
                    ItemHeaderBinding binding = new ItemHeaderBinding(view, 0, null);
                    // This is the only branch whose slot-0 root is a RelativeLayout, so the cast
                    // that clears its tag names that type. A ConstraintLayout cast there would
                    // throw ClassCastException.
                    binding.dirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for info_dialog_layout is invalid. Received: "));
            case 35:
                if ("layout/item_splitted_final_0".equals(tag)) {
                    // item_splitted_final uses 5 slots, and every non-root view is passed: image1,
                    // image2, text4, text3, in that order.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 5, null, ItemPreviewBinding.VIEW_IDS);
                    ImageView image1 = (ImageView) bindings[1];
                    ImageView image2 = (ImageView) bindings[2];
                    TextView text4 = (TextView) bindings[4];
                    TextView text3 = (TextView) bindings[3];
                    ItemPreviewBinding binding = new ItemPreviewBinding(null, view, image1, image2, text4, text3);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for item_splitted_final is invalid. Received: "));
            case 36:
                if ("layout/mirroring_popup_layout_0".equals(tag)) {
                    // mirroring_popup_layout uses 4 slots: an ImageView at 1, a TextView at 2 and
                    // a Button at 3. ItemFooterBinding receives only the root.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 4, null, ItemFooterBinding.VIEW_IDS);
                    Button button3 = (Button) bindings[3];
                    ImageView image1 = (ImageView) bindings[1];
                    TextView text2 = (TextView) bindings[2];
                    ItemFooterBinding binding = new ItemFooterBinding(view, 0, null);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for mirroring_popup_layout is invalid. Received: "));
            case 37:
                if ("layout/pasword_popup_layout_0".equals(tag)) {
                    // pasword_popup_layout uses 6 slots: a TextView at 1, a TextInputLayout at 2,
                    // a TextInputEditText at 3 and two buttons at 4 and 5. ItemDetailBinding is
                    // built from the root alone.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 6, null, ItemDetailBinding.VIEW_IDS);
                    AppCompatButton button4 = (AppCompatButton) bindings[4];
                    Button button5 = (Button) bindings[5];
                    TextInputEditText input3 = (TextInputEditText) bindings[3];
                    TextInputLayout inputLayout2 = (TextInputLayout) bindings[2];
                    TextView text1 = (TextView) bindings[1];
                    ItemDetailBinding binding = new ItemDetailBinding(view, 0, null);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for pasword_popup_layout is invalid. Received: "));
            case 38:
                if ("layout/pdf_merge_items_0".equals(tag)) {
                    // pdf_merge_items uses 9 slots, with a PDFView at slot 1 and a CheckBox at
                    // slot 3. The binding gets check3, image2, text4, text6 and text8; the PDFView
                    // and the ImageView at slot 7 are only cast.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 9, null, ItemCheckableBinding.VIEW_IDS);
                    CheckBox check3 = (CheckBox) bindings[3];
                    PDFView pdf1 = (PDFView) bindings[1];
                    ImageView image7 = (ImageView) bindings[7];
                    ImageView image2 = (ImageView) bindings[2];
                    TextView text6 = (TextView) bindings[6];
                    TextView text8 = (TextView) bindings[8];
                    TextView text5 = (TextView) bindings[5];
                    TextView text4 = (TextView) bindings[4];
                    ItemCheckableBinding binding = new ItemCheckableBinding(null, view, check3, image2, text4, text6, text8);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for pdf_merge_items is invalid. Received: "));
            case 39:
                if ("layout/quiet_popup_layout_0".equals(tag)) {
                    // quiet_popup_layout uses 5 slots: TextViews at 1 and 2 and two buttons at 3
                    // and 4. ItemImageBinding receives only the root.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 5, null, ItemImageBinding.VIEW_IDS);
                    AppCompatButton button3 = (AppCompatButton) bindings[3];
                    Button button4 = (Button) bindings[4];
                    TextView text2 = (TextView) bindings[2];
                    TextView text1 = (TextView) bindings[1];
                    ItemImageBinding binding = new ItemImageBinding(view, 0, null);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for quiet_popup_layout is invalid. Received: "));
            case 40:
                if ("layout/remove_pasword_popup_layout_0".equals(tag)) {
                    // remove_pasword_popup_layout has the same slot types as pasword_popup_layout.
                    // It is bound by ItemCardBinding, which uses sViewsWithIds and mDirtyFlags, so
                    // the two branches cannot simply share code.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 6, null, ItemCardBinding.sViewsWithIds);
                    AppCompatButton button4 = (AppCompatButton) bindings[4];
                    Button button5 = (Button) bindings[5];
                    TextInputEditText input3 = (TextInputEditText) bindings[3];
                    TextInputLayout inputLayout2 = (TextInputLayout) bindings[2];
                    TextView text1 = (TextView) bindings[1];
                    ItemCardBinding binding = new ItemCardBinding(view, 0, null);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for remove_pasword_popup_layout is invalid. Received: "));
            case 41:
                if ("layout/rename_popup_layout_0".equals(tag)) {
                    // rename_popup_layout uses 7 slots. Slot 3 must be a plain EditText, unlike
                    // the TextInputEditText of the password popups, and slot 2 is a
                    // RelativeLayout.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 7, null, ItemHeaderBinding2.sViewsWithIds);
                    AppCompatButton button5 = (AppCompatButton) bindings[5];
                    Button button6 = (Button) bindings[6];
                    ImageView image4 = (ImageView) bindings[4];
                    EditText edit3 = (EditText) bindings[3];
                    RelativeLayout relative2 = (RelativeLayout) bindings[2];
                    TextView text1 = (TextView) bindings[1];
                    ItemHeaderBinding2 binding = new ItemHeaderBinding2(view, 0, null);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for rename_popup_layout is invalid. Received: "));
            case 42:
                if ("layout/selected_merged_items_0".equals(tag)) {
                    // selected_merged_items uses 8 slots. The binding receives image1, image2,
                    // text5, text7 and text3; the ImageView at slot 6 and the TextView at slot 4
                    // are only cast.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 8, null, SelectedMergedItemsBinding.viewsWithIds);
                    ImageView image6 = (ImageView) bindings[6];
                    ImageView image1 = (ImageView) bindings[1];
                    ImageView image2 = (ImageView) bindings[2];
                    TextView text5 = (TextView) bindings[5];
                    TextView text7 = (TextView) bindings[7];
                    TextView text4 = (TextView) bindings[4];
                    TextView text3 = (TextView) bindings[3];
                    SelectedMergedItemsBinding binding = new SelectedMergedItemsBinding(null, view, image1, image2, text5,
                            text7, text3);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for selected_merged_items is invalid. Received: "));
            case 43:
                if ("layout/trash_dialog_layout_0".equals(tag)) {
                    // trash_dialog_layout has the same slot types as quiet_popup_layout and
                    // likewise builds its binding from the root, 0 and null.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 5, null, TrashDialogLayoutBinding.viewsWithIds);
                    AppCompatButton button3 = (AppCompatButton) bindings[3];
                    Button button4 = (Button) bindings[4];
                    TextView text2 = (TextView) bindings[2];
                    TextView text1 = (TextView) bindings[1];
                    TrashDialogLayoutBinding binding = new TrashDialogLayoutBinding(view, 0, null);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MessageBuilder.concat(tag, "The tag for trash_dialog_layout is invalid. Received: "));
            // With the table as filled in the static block, every stored index has a case. This
            // branch is reached only if an index is added without one.
            default:
                return null;
        }
    }

    /**
     * Handles layouts whose binding spans several root views. Every path that does not throw
     * returns null, so this overload produces no binding for any layout. An empty array skips the
     * check and returns null; a null array throws NullPointerException on views.length.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The tag test applies only to the first view and only to layouts in the table. Because &&
        // short-circuits, an empty array never reaches views[0].
        if (views.length != 0 && layoutIdToIndex.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Returns 0 for every tag, the same value a layoutIdToIndex miss gives. No tag string resolves
     * to a layout id through this mapper.
     */
    @Override
    public final int getLayoutId(String tag) {
        return 0;
    }

    /**
     * Returns null for every id, so this mapper supplies no name for any binding id.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return null;
    }
}
