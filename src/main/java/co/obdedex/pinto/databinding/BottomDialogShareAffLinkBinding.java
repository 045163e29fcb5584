/*
 * Holds the views of the bottom_dialog_share_aff_link layout: a RelativeLayout root with a web
 * view, a progress wheel, share icons, link pills, and confirm and cancel buttons. inflate builds
 * the view tree and passes it to bind. bind looks up each of the 21 child views by id in a fixed
 * order and builds the binding only once all of them are found. The first missing id aborts with a
 * NullPointerException that names that resource, and after a successful bind the fields are final
 * references to the views.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.obdedex.pinto.R;

import com.pnikosis.materialishprogress.ProgressWheel;

public final class BottomDialogShareAffLinkBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever view it is given to RelativeLayout, so a root of any
   * other class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatImageView facebookButton;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final RelativeLayout layoutLink;

  @NonNull
  public final AppCompatImageView lineButton;

  @NonNull
  public final ProgressWheel loading;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final AppCompatTextView pillHtml;

  @NonNull
  public final AppCompatTextView pillIframe;

  @NonNull
  public final AppCompatTextView pillLink;

  @NonNull
  public final AppCompatTextView pillShortLink;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView tvLink;

  @NonNull
  public final AppCompatImageView twitterButton;

  @NonNull
  public final WebView webView;

  /**
   * Private, so bind is the only way to get an instance, and by then every argument has been
   * checked as non-null.
   */
  private BottomDialogShareAffLinkBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull LinearLayout buttonPanel, @NonNull NestedScrollView content,
      @NonNull LinearLayout contentLayout, @NonNull AppCompatImageView facebookButton,
      @NonNull AppCompatImageView image, @NonNull LinearLayout layoutGroup,
      @NonNull RelativeLayout layoutLink, @NonNull AppCompatImageView lineButton,
      @NonNull ProgressWheel loading, @NonNull LinearLayout loadingLayout,
      @NonNull AppCompatTextView pillHtml, @NonNull AppCompatTextView pillIframe,
      @NonNull AppCompatTextView pillLink, @NonNull AppCompatTextView pillShortLink,
      @NonNull AppCompatImageView shareButton, @NonNull TextView title,
      @NonNull AppCompatTextView tvLink, @NonNull AppCompatImageView twitterButton,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.buttonPanel = buttonPanel;
    this.content = content;
    this.contentLayout = contentLayout;
    this.facebookButton = facebookButton;
    this.image = image;
    this.layoutGroup = layoutGroup;
    this.layoutLink = layoutLink;
    this.lineButton = lineButton;
    this.loading = loading;
    this.loadingLayout = loadingLayout;
    this.pillHtml = pillHtml;
    this.pillIframe = pillIframe;
    this.pillLink = pillLink;
    this.pillShortLink = pillShortLink;
    this.shareButton = shareButton;
    this.title = title;
    this.tvLink = tvLink;
    this.twitterButton = twitterButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout_ attributes have nothing to resolve against
   * and the caller must attach getRoot() itself.
   */
  @NonNull
  public static BottomDialogShareAffLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogShareAffLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are built for it, but always with attachToRoot
    // false, so the addView below is the single place where attachment happens.
    View root = inflater.inflate(R.layout.bottom_dialog_share_aff_link, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent before bind runs, so if an id is missing the exception
    // is thrown while the view stays attached.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only on one from inflate, for example an
   * already inflated dialog content view.
   */
  @NonNull
  public static BottomDialogShareAffLinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Ids are checked in constructor-argument order and the first miss wins. If both pill_html
      // and web_view are absent, the message names pill_html.
      id = R.id.btn_cancel;
      // The generic result takes its class from the variable, so a view with this id but a
      // different class throws ClassCastException here instead of breaking out.
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.buttonPanel;
      LinearLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.facebookButton;
      AppCompatImageView facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_group;
      LinearLayout layoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup == null) {
        break missingId;
      }

      id = R.id.layout_link;
      RelativeLayout layoutLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutLink == null) {
        break missingId;
      }

      id = R.id.lineButton;
      AppCompatImageView lineButton = ViewBindings.findChildViewById(rootView, id);
      if (lineButton == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressWheel loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.pill_html;
      AppCompatTextView pillHtml = ViewBindings.findChildViewById(rootView, id);
      if (pillHtml == null) {
        break missingId;
      }

      id = R.id.pill_iframe;
      AppCompatTextView pillIframe = ViewBindings.findChildViewById(rootView, id);
      if (pillIframe == null) {
        break missingId;
      }

      id = R.id.pill_link;
      AppCompatTextView pillLink = ViewBindings.findChildViewById(rootView, id);
      if (pillLink == null) {
        break missingId;
      }

      id = R.id.pill_short_link;
      AppCompatTextView pillShortLink = ViewBindings.findChildViewById(rootView, id);
      if (pillShortLink == null) {
        break missingId;
      }

      id = R.id.shareButton;
      AppCompatImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.title;
      // Typed as plain TextView, so any TextView subclass with this id passes.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_link;
      AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.twitterButton;
      AppCompatImageView twitterButton = ViewBindings.findChildViewById(rootView, id);
      if (twitterButton == null) {
        break missingId;
      }

      id = R.id.web_view;
      // Last lookup; reaching the constructor call below means all 21 views were found.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new BottomDialogShareAffLinkBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          buttonPanel, content, contentLayout, facebookButton, image, layoutGroup, layoutLink,
          lineButton, loading, loadingLayout, pillHtml, pillIframe, pillLink, pillShortLink,
          shareButton, title, tvLink, twitterButton, webView);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName gives
    // the full package:type/entry name, ending in id/loading when the progress wheel is missing,
    // for example.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
