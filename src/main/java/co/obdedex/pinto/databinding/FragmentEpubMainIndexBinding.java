/*
 * Offers typed fields for the eight id-bearing views of fragment_epub_main_index, including a
 * RadioGroup with two radio buttons and a ViewPager2. It also provides static factories that
 * inflate the layout or wrap an existing root. Component-free factories take DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass the fixed layout id on to
 * ViewDataBinding. All fields are final and set once in the constructor.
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
 * Binding for R.layout.fragment_epub_main_index.
 */
public abstract class FragmentEpubMainIndexBinding extends ViewDataBinding {
  /**
   * The LinearLayout with id main_fragment sits in its own slot (1), separate from the layout root
   * at slot 0, which the concrete class keeps privately.
   */
  @NonNull
  public final android.widget.LinearLayout mainFragment;

  @NonNull
  public final android.widget.RadioGroup radioGroup;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton btnToc;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton btnBookmark;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSelectOrCancel;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpIndex;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  /**
   * Arguments follow the same order as the field declarations, and the concrete class passes its
   * cast views in that order.
   */
  protected FragmentEpubMainIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout mainFragment,
      android.widget.RadioGroup radioGroup,
      androidx.appcompat.widget.AppCompatRadioButton btnToc,
      androidx.appcompat.widget.AppCompatRadioButton btnBookmark,
      androidx.appcompat.widget.AppCompatTextView tvSelectOrCancel,
      androidx.viewpager2.widget.ViewPager2 vpIndex,
      androidx.appcompat.widget.AppCompatImageView btnClose,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFragment = mainFragment;
    this.radioGroup = radioGroup;
    this.btnToc = btnToc;
    this.btnBookmark = btnBookmark;
    this.tvSelectOrCancel = tvSelectOrCancel;
    this.vpIndex = vpIndex;
    this.btnClose = btnClose;
    this.tvTitle = tvTitle;
  }

  /**
   * A non-null root with attachToRoot false contributes layout params only; passing true also adds
   * the inflated view to root.
   */
  @NonNull
  public static FragmentEpubMainIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpubMainIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Ends in inflateInternal with the fixed layout id; component may be null.
    return ViewDataBinding.<FragmentEpubMainIndexBinding>inflateInternal(inflater, R.layout.fragment_epub_main_index, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root.
   */
  @NonNull
  public static FragmentEpubMainIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpubMainIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEpubMainIndexBinding>inflateInternal(inflater, R.layout.fragment_epub_main_index, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_epub_main_index root using the default component. The
   * deprecated overload casts the binding DataBindingUtil resolves for the view.
   */
  public static FragmentEpubMainIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEpubMainIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEpubMainIndexBinding)bind(component, view, R.layout.fragment_epub_main_index);
  }
}
