/*
 * Holds typed references to every view of the reader's bottom bar layout,
 * R.layout.bottombar_reader, so callers reach its buttons, icons, labels and the IndicatorSeekBar
 * without looking them up by id. A caller gets an instance from one of the inflate or bind
 * factories. Each factory hands the layout id to ViewDataBinding, which builds the concrete
 * BottombarReaderBindingImpl. That subclass finds the views and passes them to the protected
 * constructor here. All fields are final and set once, so a binding keeps the views it was built
 * with.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

import com.warkiz.widget.IndicatorSeekBar;

/**
 * Abstract so the data binding runtime can supply BottombarReaderBindingImpl; the layout root is
 * exposed as bottomBar.
 */
public abstract class BottombarReaderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final LinearLayout btnBookmark;

  @NonNull
  public final LinearLayout btnDualPage;

  @NonNull
  public final LinearLayout btnList;

  @NonNull
  public final LinearLayout btnLockZoom;

  @NonNull
  public final LinearLayout btnSetting;

  @NonNull
  public final LinearLayout btnSinglePage;

  @NonNull
  public final LinearLayout btnUnlockZoom;

  @NonNull
  public final RelativeLayout fullMode;

  @NonNull
  public final RelativeLayout hideMode;

  @NonNull
  public final AppCompatImageView ivBookmark;

  @NonNull
  public final AppCompatImageView ivDualPage;

  @NonNull
  public final AppCompatImageView ivList;

  @NonNull
  public final AppCompatImageView ivLockZoom;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final AppCompatImageView ivSinglePage;

  @NonNull
  public final AppCompatImageView ivUnlockZoom;

  @NonNull
  public final RelativeLayout layoutPage;

  @NonNull
  public final TextView tvBookmark;

  @NonNull
  public final TextView tvCenterTopBar;

  @NonNull
  public final TextView tvCenterTopBarHide;

  @NonNull
  public final TextView tvDualPage;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvLockZoom;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSinglePage;

  @NonNull
  public final TextView tvUnlockZoom;

  /**
   * The view in the layout must be an IndicatorSeekBar, or the cast made in the subclass before
   * this field is set fails.
   */
  @NonNull
  public final IndicatorSeekBar viewProgress;

  /**
   * Takes views the subclass has already found, in this fixed order. Swapping two arguments of the
   * same type would still compile but wire the wrong view to a field. _localFieldCount is the
   * number of observed fields the subclass tracks, and it goes straight to ViewDataBinding.
   */
  protected BottombarReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomBar, LinearLayout btnBookmark, LinearLayout btnDualPage,
      LinearLayout btnList, LinearLayout btnLockZoom, LinearLayout btnSetting,
      LinearLayout btnSinglePage, LinearLayout btnUnlockZoom, RelativeLayout fullMode,
      RelativeLayout hideMode, AppCompatImageView ivBookmark, AppCompatImageView ivDualPage,
      AppCompatImageView ivList, AppCompatImageView ivLockZoom, AppCompatImageView ivSetting,
      AppCompatImageView ivSinglePage, AppCompatImageView ivUnlockZoom,
      RelativeLayout layoutPage, TextView tvBookmark, TextView tvCenterTopBar,
      TextView tvCenterTopBarHide, TextView tvDualPage, TextView tvList, TextView tvLockZoom,
      TextView tvSetting, TextView tvSinglePage, TextView tvUnlockZoom, IndicatorSeekBar viewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.btnBookmark = btnBookmark;
    this.btnDualPage = btnDualPage;
    this.btnList = btnList;
    this.btnLockZoom = btnLockZoom;
    this.btnSetting = btnSetting;
    this.btnSinglePage = btnSinglePage;
    this.btnUnlockZoom = btnUnlockZoom;
    this.fullMode = fullMode;
    this.hideMode = hideMode;
    this.ivBookmark = ivBookmark;
    this.ivDualPage = ivDualPage;
    this.ivList = ivList;
    this.ivLockZoom = ivLockZoom;
    this.ivSetting = ivSetting;
    this.ivSinglePage = ivSinglePage;
    this.ivUnlockZoom = ivUnlockZoom;
    this.layoutPage = layoutPage;
    this.tvBookmark = tvBookmark;
    this.tvCenterTopBar = tvCenterTopBar;
    this.tvCenterTopBarHide = tvCenterTopBarHide;
    this.tvDualPage = tvDualPage;
    this.tvList = tvList;
    this.tvLockZoom = tvLockZoom;
    this.tvSetting = tvSetting;
    this.tvSinglePage = tvSinglePage;
    this.tvUnlockZoom = tvUnlockZoom;
    this.viewProgress = viewProgress;
  }

  /**
   * Uses the app-wide default component. When attachToRoot is false, root only supplies layout
   * parameters for the new view, as LayoutInflater does.
   */
  @NonNull
  public static BottombarReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload that does the work: inflateInternal inflates R.layout.bottombar_reader and
   * returns the binding for it. component may be null.
   */
  @NonNull
  @Deprecated
  public static BottombarReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottombarReaderBinding>inflateInternal(inflater, R.layout.bottombar_reader, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root gets no container layout parameters until the
   * caller adds it somewhere.
   */
  @NonNull
  public static BottombarReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottombarReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottombarReaderBinding>inflateInternal(inflater, R.layout.bottombar_reader, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.bottombar_reader instead of creating a new one.
   */
  @NonNull
  public static BottombarReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottombarReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the runtime builds the binding class for this layout. The cast
    // assumes the view came from that layout.
    return (BottombarReaderBinding)bind(component, view, R.layout.bottombar_reader);
  }
}
