/*
 * Gives callers a typed binding for the activity_pdf_reader layout, with direct references to six
 * views. These are a root RelativeLayout, a PDFView from the barteksc pdfviewer library, the app's
 * TopBarAppCenterText and BottomBarApp views, and a LinearLayout holding a text view. The
 * protected constructor takes them already cast and stores each in a final field after the base
 * constructor runs. Inflate overloads build the tree and bind overloads wrap an existing one.
 * Those without a component use DataBindingUtil's default component and forward to the deprecated
 * overloads, which call ViewDataBinding with this layout's id.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

/**
 * Binding for R.layout.activity_pdf_reader.
 */
public abstract class ActivityPdfReaderBinding extends ViewDataBinding {
  /**
   * The layout's root RelativeLayout, exposed as a public field.
   */
  @NonNull
  public final android.widget.RelativeLayout mainLayout;

  /**
   * PDF display view from the barteksc pdfviewer library.
   */
  @NonNull
  public final com.github.barteksc.pdfviewer.PDFView pdfView;

  @NonNull
  public final co.obdedex.pinto.view.TopBarAppCenterText topBar;

  @NonNull
  public final co.obdedex.pinto.view.BottomBarApp bottomBar;

  /**
   * LinearLayout with its own text view, tvBottomBarHideMode, declared below.
   */
  @NonNull
  public final android.widget.LinearLayout bottomBarHideMode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBottomBarHideMode;

  /**
   * View arguments follow the three base values in the order of the fields above, and each is
   * assigned once.
   */
  protected ActivityPdfReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout mainLayout,
      com.github.barteksc.pdfviewer.PDFView pdfView,
      co.obdedex.pinto.view.TopBarAppCenterText topBar,
      co.obdedex.pinto.view.BottomBarApp bottomBar,
      android.widget.LinearLayout bottomBarHideMode,
      androidx.appcompat.widget.AppCompatTextView tvBottomBarHideMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.pdfView = pdfView;
    this.topBar = topBar;
    this.bottomBar = bottomBar;
    this.bottomBarHideMode = bottomBarHideMode;
    this.tvBottomBarHideMode = tvBottomBarHideMode;
  }

  @NonNull
  public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the view unattached; root only supplies layout params.
    return ViewDataBinding.<ActivityPdfReaderBinding>inflateInternal(inflater, R.layout.activity_pdf_reader, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with false inflates a detached view that the caller must add.
    return ViewDataBinding.<ActivityPdfReaderBinding>inflateInternal(inflater, R.layout.activity_pdf_reader, null, false, component);
  }

  public static ActivityPdfReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_pdf_reader.
    return (ActivityPdfReaderBinding)bind(component, view, R.layout.activity_pdf_reader);
  }
}
