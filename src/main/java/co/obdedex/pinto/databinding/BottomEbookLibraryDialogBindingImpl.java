/*
 * Concrete binding for the ebook library dialog. A static table gives each of the 21 views that
 * have an id a slot, mapBindings fills a 22-slot array from the inflated tree, and the constructor
 * casts the slots into the superclass fields. There are no variables or expressions, so binding
 * state is just a dirty flag that invalidateAll sets and executeBindings clears.
 */
package co.obdedex.pinto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public class BottomEbookLibraryDialogBindingImpl extends BottomEbookLibraryDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers here, not field order, decide which array entry each field reads. For example,
    // R.id.btn_add_review gets 8, so bindings[8] becomes btnAddReview, the first constructor
    // argument, while slot 0 is the untagged root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.btnClose, 2);
    sViewsWithIds.put(R.id.v_line, 3);
    sViewsWithIds.put(R.id.btnBuyThisBook, 4);
    sViewsWithIds.put(R.id.btnContinueReadPDF, 5);
    sViewsWithIds.put(R.id.btnContinueReadEPUB, 6);
    sViewsWithIds.put(R.id.btn_download, 7);
    sViewsWithIds.put(R.id.btn_add_review, 8);
    sViewsWithIds.put(R.id.btn_edit_review, 9);
    sViewsWithIds.put(R.id.btn_book_detail, 10);
    sViewsWithIds.put(R.id.btn_choose_current_read, 11);
    sViewsWithIds.put(R.id.btn_choose_finished_read, 12);
    sViewsWithIds.put(R.id.btn_remove_file, 13);
    sViewsWithIds.put(R.id.tv_remove_file, 14);
    sViewsWithIds.put(R.id.btn_remove_from_library, 15);
    sViewsWithIds.put(R.id.tv_remove_from_library, 16);
    sViewsWithIds.put(R.id.btn_move_to_tag_cloud, 17);
    sViewsWithIds.put(R.id.tv_move_to_tag_cloud, 18);
    sViewsWithIds.put(R.id.btn_move_to_library, 19);
    sViewsWithIds.put(R.id.tv_move_to_library, 20);
    sViewsWithIds.put(R.id.btn_share_book, 21);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public BottomEbookLibraryDialogBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 is slot 0 for the root plus slots 1 to 21 from the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private BottomEbookLibraryDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, and each cast must match the view's class.
    // For example, slot 3 (v_line) is taken only as View.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[19]
      , (android.widget.LinearLayout) bindings[17]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[21]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (android.view.View) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag, then setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, and any nonzero value counts as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // There are no variable fields, so true is returned for every id and nothing is stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flags; no view property is set here.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
