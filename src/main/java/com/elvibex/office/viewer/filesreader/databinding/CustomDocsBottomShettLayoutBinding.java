/*
 * Abstract base that fixes the field set of the documents bottom-sheet binding. A subclass finds
 * each view and passes it in once, and because the fields are final, no reference can be swapped
 * after construction.
 */
package com.elvibex.office.viewer.filesreader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds typed, final references to the views of custom_docs_bottom_shett_layout.
 */
public abstract class CustomDocsBottomShettLayoutBinding extends ViewDataBinding {
  /**
   * Five fields share the ConstraintLayout type, so only their names tell them apart.
   */
  @NonNull
  public final ConstraintLayout conDelete;

  @NonNull
  public final ConstraintLayout conInfo;

  @NonNull
  public final ConstraintLayout conRename;

  @NonNull
  public final ConstraintLayout conShare;

  @NonNull
  public final ConstraintLayout conTop;

  /**
   * The five ImageViews also share one type, so their position in the constructor is all that
   * keeps them straight.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivRename;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout relLine;

  @NonNull
  public final TextView tvDateSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters follow the fields' alphabetical order. A subclass must pass views in exactly
   * this order, since several share a type and a swap would still compile.
   */
  protected CustomDocsBottomShettLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conDelete, ConstraintLayout conInfo, ConstraintLayout conRename, ConstraintLayout conShare,
      ConstraintLayout conTop, ImageView ivDelete, ImageView ivIcon, ImageView ivInfo, ImageView ivRename,
      ImageView ivShare, RelativeLayout relLine, TextView tvDateSize, TextView tvTitle) {
    // @NonNull on the fields is a promise to callers; the assignments below do no null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.conDelete = conDelete;
    this.conInfo = conInfo;
    this.conRename = conRename;
    this.conShare = conShare;
    this.conTop = conTop;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.ivInfo = ivInfo;
    this.ivRename = ivRename;
    this.ivShare = ivShare;
    this.relLine = relLine;
    this.tvDateSize = tvDateSize;
    this.tvTitle = tvTitle;
  }
}
