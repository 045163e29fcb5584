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
 * Binding for R.layout.activity_epub_reader.
 */
public abstract class ActivityEpubReaderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.widget.RelativeLayout tabBar;

  @NonNull
  public final android.widget.LinearLayout bottomTabBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBookTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBookProgress;

  @NonNull
  public final com.warkiz.widget.IndicatorSeekBar viewProgress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnSearch;

  @NonNull
  public final android.widget.LinearLayout btnList;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivList;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvList;

  @NonNull
  public final android.widget.LinearLayout btnChar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivChar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvChar;

  @NonNull
  public final android.widget.LinearLayout btnBookmark;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBookmark;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBookmark;

  protected ActivityEpubReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      android.widget.FrameLayout container,
      android.widget.RelativeLayout tabBar,
      android.widget.LinearLayout bottomTabBar,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      androidx.appcompat.widget.AppCompatTextView tvBookTitle,
      androidx.appcompat.widget.AppCompatTextView tvBookProgress,
      com.warkiz.widget.IndicatorSeekBar viewProgress,
      androidx.appcompat.widget.AppCompatImageView btnClose,
      androidx.appcompat.widget.AppCompatImageView btnSearch,
      android.widget.LinearLayout btnList,
      androidx.appcompat.widget.AppCompatImageView ivList,
      androidx.appcompat.widget.AppCompatTextView tvList,
      android.widget.LinearLayout btnChar,
      androidx.appcompat.widget.AppCompatImageView ivChar,
      androidx.appcompat.widget.AppCompatTextView tvChar,
      android.widget.LinearLayout btnBookmark,
      androidx.appcompat.widget.AppCompatImageView ivBookmark,
      androidx.appcompat.widget.AppCompatTextView tvBookmark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.container = container;
    this.tabBar = tabBar;
    this.bottomTabBar = bottomTabBar;
    this.tvTitle = tvTitle;
    this.tvBookTitle = tvBookTitle;
    this.tvBookProgress = tvBookProgress;
    this.viewProgress = viewProgress;
    this.btnClose = btnClose;
    this.btnSearch = btnSearch;
    this.btnList = btnList;
    this.ivList = ivList;
    this.tvList = tvList;
    this.btnChar = btnChar;
    this.ivChar = ivChar;
    this.tvChar = tvChar;
    this.btnBookmark = btnBookmark;
    this.ivBookmark = ivBookmark;
    this.tvBookmark = tvBookmark;
  }

  @NonNull
  public static ActivityEpubReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEpubReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEpubReaderBinding>inflateInternal(inflater, R.layout.activity_epub_reader, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEpubReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEpubReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEpubReaderBinding>inflateInternal(inflater, R.layout.activity_epub_reader, null, false, component);
  }

  public static ActivityEpubReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEpubReaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEpubReaderBinding)bind(component, view, R.layout.activity_epub_reader);
  }
}
