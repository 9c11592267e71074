/*
 * Maps six layout resource ids to their generated data-binding classes. getDataBinder turns a
 * resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root
 * view's tag to be exactly the expected "layout/<name>_0" string and builds the matching
 * BindingImpl. getLayoutId goes the other way, from tag string to resource id. collectDependencies
 * supplies the library's base-adapters mapper as the single dependency.
 */
package com.raltevo.aitranslator.translateapp;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import databinding.ActivityInterpetTranslatorBindingImpl;
import databinding.ActivityMainBindingImpl;
import databinding.ActivityTranslatorBindingImpl;
import databinding.AdsLayoutBannerBindingImpl;
import databinding.AdsLayoutRegulerNativeBindingImpl;
import databinding.AdsLayoutSmallNativeBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key. That lets 0
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYINTERPETTRANSLATOR = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYTRANSLATOR = 3;

  private static final int LAYOUT_ADSLAYOUTBANNER = 4;

  private static final int LAYOUT_ADSLAYOUTREGULERNATIVE = 5;

  private static final int LAYOUT_ADSLAYOUTSMALLNATIVE = 6;

  /**
   * The initial capacity of 6 matches the six entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interpet_translator, LAYOUT_ACTIVITYINTERPETTRANSLATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_translator, LAYOUT_ACTIVITYTRANSLATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_layout_banner, LAYOUT_ADSLAYOUTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_layout_reguler_native, LAYOUT_ADSLAYOUTREGULERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_layout_small_native, LAYOUT_ADSLAYOUTSMALLNATIVE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id not put in the static block yields 0. It then skips the tag check and the
    // switch, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINTERPETTRANSLATOR: {
          // The tag must equal this literal exactly, including the "_0" suffix. Any other tag,
          // such as one for a different layout, throws IllegalArgumentException naming the
          // received tag.
          if ("layout/activity_interpet_translator_0".equals(tag)) {
            return new ActivityInterpetTranslatorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_interpet_translator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSLATOR: {
          if ("layout/activity_translator_0".equals(tag)) {
            return new ActivityTranslatorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_translator is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSLAYOUTBANNER: {
          if ("layout/ads_layout_banner_0".equals(tag)) {
            return new AdsLayoutBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ads_layout_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSLAYOUTREGULERNATIVE: {
          if ("layout/ads_layout_reguler_native_0".equals(tag)) {
            return new AdsLayoutRegulerNativeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ads_layout_reguler_native is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSLAYOUTSMALLNATIVE: {
          if ("layout/ads_layout_small_native_0".equals(tag)) {
            return new AdsLayoutSmallNativeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ads_layout_small_native is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array returns null before any lookup or tag check.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked for null. No binding is built from
    // several views here, so with a tag present the method still returns null.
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
    // The reverse of the tags checked above: 0 for a tag that names none of these layouts.
    if (tag == null) {
      return 0;
    }
    // A switch on a String compares with equals, so the tag must match one of these literals
    // exactly; null was handled above because a null switch value throws.
    switch(tag) {
      case "layout/activity_interpet_translator_0": return R.layout.activity_interpet_translator;
      case "layout/activity_main_0": return R.layout.activity_main;
      case "layout/activity_translator_0": return R.layout.activity_translator;
      case "layout/ads_layout_banner_0": return R.layout.ads_layout_banner;
      case "layout/ads_layout_reguler_native_0": return R.layout.ads_layout_reguler_native;
      case "layout/ads_layout_small_native_0": return R.layout.ads_layout_small_native;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No layout here binds a variable; the library mapper names "_all".
    return null;
  }
}
