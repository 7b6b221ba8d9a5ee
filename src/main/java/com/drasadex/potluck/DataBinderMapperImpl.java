/*
 * Maps data binding layouts to their generated binding classes and maps tags and BR ids back to
 * layout ids and names. getDataBinder first turns an R.layout id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag and builds the matching Impl.
 * getLayoutId goes the other way, from a tag string to the R.layout id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a BR id into its variable name. The tables
 * are filled in static initializers and only read afterwards. Adding a layout needs an entry in
 * both layout tables and a case in the switch, or one direction of the lookup misses it.
 */
package com.drasadex.potluck;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasadex.potluck.databinding.ActivityAddDishBindingImpl;
import com.drasadex.potluck.databinding.ActivityAddResturantDetailsBindingImpl;
import com.drasadex.potluck.databinding.ActivityHomeBindingImpl;
import com.drasadex.potluck.databinding.ActivityMapsBindingImpl;
import com.drasadex.potluck.databinding.ActivityProfileBindingImpl;
import com.drasadex.potluck.databinding.ActivityRestaurantHomeBindingImpl;
import com.drasadex.potluck.databinding.ActivityRestaurantProfileBindingImpl;
import com.drasadex.potluck.databinding.ActivitySignUpBindingImpl;
import com.drasadex.potluck.databinding.DialogAddVariationBindingImpl;

import java.util.HashMap;

/**
 * Finds the binding class of each data binding layout. The root view of an inflated layout
 * carries the tag "layout/<name>_0", which is checked before the Impl is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to
   * mean "not a data binding layout".
   */
  private static final int LAYOUT_ACTIVITYADDDISH = 1;

  private static final int LAYOUT_ACTIVITYADDRESTURANTDETAILS = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYMAPS = 4;

  private static final int LAYOUT_ACTIVITYPROFILE = 5;

  private static final int LAYOUT_ACTIVITYRESTAURANTHOME = 6;

  private static final int LAYOUT_ACTIVITYRESTAURANTPROFILE = 7;

  private static final int LAYOUT_ACTIVITYSIGNUP = 8;

  private static final int LAYOUT_DIALOGADDVARIATION = 9;

  /**
   * The capacity of 9 is only an initial size and matches the nine put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_dish, LAYOUT_ACTIVITYADDDISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_resturant_details, LAYOUT_ACTIVITYADDRESTURANTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maps, LAYOUT_ACTIVITYMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restaurant_home, LAYOUT_ACTIVITYRESTAURANTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restaurant_profile, LAYOUT_ACTIVITYRESTAURANTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_variation, LAYOUT_DIALOGADDVARIATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layouts that are not data binding layouts give 0 here and get no binding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.activity_home gives 3 and takes the LAYOUT_ACTIVITYHOME case, while a
    // layout id absent from the table gives 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A data binding root always carries its layout tag, so a null tag means the view was not
      // inflated from one of these layouts, and the method throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the nine codes put in the table has a case here, so only an unknown layout id
      // reaches the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDDISH: {
          // The tag must equal this exact string; any other tag, such as one for a different
          // layout, throws IllegalArgumentException and shows the tag that was received.
          if ("layout/activity_add_dish_0".equals(tag)) {
            return new ActivityAddDishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_dish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESTURANTDETAILS: {
          if ("layout/activity_add_resturant_details_0".equals(tag)) {
            return new ActivityAddResturantDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_resturant_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPS: {
          if ("layout/activity_maps_0".equals(tag)) {
            return new ActivityMapsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTAURANTHOME: {
          if ("layout/activity_restaurant_home_0".equals(tag)) {
            return new ActivityRestaurantHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restaurant_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTAURANTPROFILE: {
          if ("layout/activity_restaurant_profile_0".equals(tag)) {
            return new ActivityRestaurantProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restaurant_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDVARIATION: {
          if ("layout/dialog_add_variation_0".equals(tag)) {
            return new DialogAddVariationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_variation is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only layouts with a <merge> root bind several views, and the app has none.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_sign_up_0" gives R.layout.activity_sign_up, and any string not
    // put below gives null, which the next line turns into 0 before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, so BR.dishModel (3) gives
    // "dishModel" but 6 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Java initializes a nested class on first use, so this table is filled only when
   * convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.auth, "auth");
      sKeys.put(BR.authModel, "authModel");
      sKeys.put(BR.dishModel, "dishModel");
      sKeys.put(BR.search, "search");
      sKeys.put(BR.searchViewModel, "searchViewModel");
    }
  }

  /**
   * The keys are the same tag strings that getDataBinder compares against, so each key maps back
   * to the layout whose case accepts that tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_add_dish_0", R.layout.activity_add_dish);
      sKeys.put("layout/activity_add_resturant_details_0", R.layout.activity_add_resturant_details);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_maps_0", R.layout.activity_maps);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_restaurant_home_0", R.layout.activity_restaurant_home);
      sKeys.put("layout/activity_restaurant_profile_0", R.layout.activity_restaurant_profile);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/dialog_add_variation_0", R.layout.dialog_add_variation);
    }
  }
}
