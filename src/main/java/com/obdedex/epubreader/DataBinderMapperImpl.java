/*
 * Resolves this app's data-binding classes from a layout resource id or from a layout tag string.
 * A static table maps each of six R.layout ids to a local code from 1 to 6. getDataBinder switches
 * on that code and checks the root view's tag before building the matching binding, and
 * getLayoutId does the reverse lookup from tag to layout id. Unknown layouts get null or 0, and
 * collectDependencies adds the base adapters mapper so it can handle those.
 */
package com.obdedex.epubreader;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes begin at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYTEMPLATE = 1;

  private static final int LAYOUT_DIALOGSHOWIMAGE = 2;

  private static final int LAYOUT_FRAGMENTALERTDIALOGEPUBTWOBUTTONWITHOUTIMAGE = 3;

  private static final int LAYOUT_FRAGMENTALERTDIALOGEPUBWARNINGONEBUTTON = 4;

  private static final int LAYOUT_FRAGMENTDIALOGFOOTNOTE = 5;

  private static final int LAYOUT_FRAGMENTEPUBREADER = 6;

  /**
   * Capacity 6 matches the six entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template, LAYOUT_ACTIVITYTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_image, LAYOUT_DIALOGSHOWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_dialog_epub_two_button_without_image, LAYOUT_FRAGMENTALERTDIALOGEPUBTWOBUTTONWITHOUTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_dialog_epub_warning_one_button, LAYOUT_FRAGMENTALERTDIALOGEPUBWARNINGONEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_footnote, LAYOUT_FRAGMENTDIALOGFOOTNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_epub_reader, LAYOUT_FRAGMENTEPUBREADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_show_image gives 2 and reaches the dialog_show_image case, while an
    // id from another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view inflated without data binding carries no tag, which is treated as an error here
      // rather than as a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTEMPLATE: {
          // Each layout accepts only its tag with the _0 suffix; any other tag value throws
          // IllegalArgumentException instead of binding a class to a view tree it was not built
          // for.
          if ("layout/activity_template_0".equals(tag)) {
            return new com.obdedex.epubreader.databinding.ActivityTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWIMAGE: {
          if ("layout/dialog_show_image_0".equals(tag)) {
            return new com.obdedex.epubreader.databinding.DialogShowImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALERTDIALOGEPUBTWOBUTTONWITHOUTIMAGE: {
          if ("layout/fragment_alert_dialog_epub_two_button_without_image_0".equals(tag)) {
            return new com.obdedex.epubreader.databinding.FragmentAlertDialogEpubTwoButtonWithoutImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_dialog_epub_two_button_without_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALERTDIALOGEPUBWARNINGONEBUTTON: {
          if ("layout/fragment_alert_dialog_epub_warning_one_button_0".equals(tag)) {
            return new com.obdedex.epubreader.databinding.FragmentAlertDialogEpubWarningOneButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_dialog_epub_warning_one_button is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGFOOTNOTE: {
          if ("layout/fragment_dialog_footnote_0".equals(tag)) {
            return new com.obdedex.epubreader.databinding.FragmentDialogFootnoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_footnote is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEPUBREADER: {
          if ("layout/fragment_epub_reader_0".equals(tag)) {
            return new com.obdedex.epubreader.databinding.FragmentEpubReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_epub_reader is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root view to inspect.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and even for a known layout the method then returns
      // null, because no case here builds a binding from several roots.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, the same "not found" value that the layout lookup uses.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_epub_reader_0" returns R.layout.fragment_epub_reader, while
    // "layout/fragment_epub_reader_1" is absent and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Dependencies are further mappers that get the layouts this one returns null for; here the
    // only one covers the data-binding library's own adapters.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * This nested holder is initialised only on first use, so the id-to-name table is built when
   * convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * This holder is built lazily in the same way for getLayoutId. Its keys must match the tag
   * strings that getDataBinder compares against, or a layout found by tag would be rejected when
   * it is bound.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_template_0", R.layout.activity_template);
      sKeys.put("layout/dialog_show_image_0", R.layout.dialog_show_image);
      sKeys.put("layout/fragment_alert_dialog_epub_two_button_without_image_0", R.layout.fragment_alert_dialog_epub_two_button_without_image);
      sKeys.put("layout/fragment_alert_dialog_epub_warning_one_button_0", R.layout.fragment_alert_dialog_epub_warning_one_button);
      sKeys.put("layout/fragment_dialog_footnote_0", R.layout.fragment_dialog_footnote);
      sKeys.put("layout/fragment_epub_reader_0", R.layout.fragment_epub_reader);
    }
  }
}
