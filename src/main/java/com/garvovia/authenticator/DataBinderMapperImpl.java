/*
 * Maps data-binding layouts to their binding classes for two layouts, fragment_setup_manual and
 * item_list_setup. A resource layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a
 * small local constant, then the view's tag must match that layout's expected tag string before
 * the matching binding object is built. Reverse lookups turn tags back into layout ids and BR ids
 * into variable names, and the library's base-adapters mapper is listed as a dependency.
 */
package com.garvovia.authenticator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvovia.authenticator.databinding.FragmentSetupManualBindingImpl;
import com.garvovia.authenticator.databinding.ItemListSetupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTSETUPMANUAL = 1;

  private static final int LAYOUT_ITEMLISTSETUP = 2;

  /**
   * Local constants start at 1 because SparseIntArray.get yields 0 for a missing key, so 0 means
   * the layout is not one of these two.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvovia.authenticator.R.layout.fragment_setup_manual, LAYOUT_FRAGMENTSETUPMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvovia.authenticator.R.layout.item_list_setup, LAYOUT_ITEMLISTSETUP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an unrelated layout id maps to 0, fails the greater-than-zero test and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout inflated without any tag is treated as an error rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSETUPMANUAL: {
          // Only the exact tag layout/fragment_setup_manual_0 is accepted; any other non-null tag
          // throws instead of returning null.
          if ("layout/fragment_setup_manual_0".equals(tag)) {
            return new FragmentSetupManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSETUP: {
          if ("layout/item_list_setup_0".equals(tag)) {
            return new ItemListSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_setup is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No switch follows here, so for either known layout a tagged first view still ends in null;
    // only a missing tag throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 signals a null or unknown tag, the same absent-key value used by the layout lookup above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 5, so unknown BR ids convert to null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the library's base-adapters mapper so its layouts and ids are resolved alongside these.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index-to-name table that must match the ints in BR; a BR variable added without an entry here
   * converts to null.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
      sKeys.put(2, "inEditMode");
      sKeys.put(3, "reorderingAvailable");
      sKeys.put(4, "setup");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder, mapping each expected tag to its layout resource
   * id; loaded only on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_setup_manual_0", com.garvovia.authenticator.R.layout.fragment_setup_manual);
      sKeys.put("layout/item_list_setup_0", com.garvovia.authenticator.R.layout.item_list_setup);
    }
  }
}
