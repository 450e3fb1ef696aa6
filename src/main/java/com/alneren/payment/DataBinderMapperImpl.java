/*
 * Maps this payment module's layout resource ids to their data-binding classes for the Android
 * data-binding library. A layout id is first turned into a local code from 1 to 21. That code
 * picks a switch case, which checks the root view's tag and builds the matching binding. Reverse
 * lookups turn a layout tag back into a resource id and a numeric binding id into its variable
 * name, and three other mappers are reported as dependencies. All tables are filled once in static
 * initialisers and only read after that.
 */
package com.alneren.payment;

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
   * Local layout codes run from 1 to 21 with no gaps. Zero is left unused because
   * SparseIntArray.get returns 0 for a missing key, so a code of 0 means the layout is not one of
   * these.
   */
  private static final int LAYOUT_ACTIVITYPAYMENTWEBVIEW = 1;

  private static final int LAYOUT_DIALOGFCPASSESBOTTOMSHEET = 2;

  private static final int LAYOUT_ROWFCPASS = 3;

  private static final int LAYOUT_ROWFCPASSESFOOTER = 4;

  private static final int LAYOUT_ROWFCPASSESHEADER = 5;

  private static final int LAYOUT_ROWRECYCLERLOADING = 6;

  private static final int LAYOUT_VIEWFOOTERSECTION = 7;

  private static final int LAYOUT_VIEWHEADERSECTION = 8;

  private static final int LAYOUT_VIEWLINKSECTION = 9;

  private static final int LAYOUT_VIEWMULTIPAYMENTPRODUCT = 10;

  private static final int LAYOUT_VIEWPASSBENEFIT = 11;

  private static final int LAYOUT_VIEWPASSBENEFITSCHILD = 12;

  private static final int LAYOUT_VIEWPASSBENEFITSFOOTER = 13;

  private static final int LAYOUT_VIEWPASSBENEFITSHEADER = 14;

  private static final int LAYOUT_VIEWPASSBENEFITSPARENT = 15;

  private static final int LAYOUT_VIEWPAYMENTLISTING = 16;

  private static final int LAYOUT_VIEWPAYMENTPRODUCT = 17;

  private static final int LAYOUT_VIEWPRODUCTFEATURES = 18;

  private static final int LAYOUT_VIEWPURCHASESECTION = 19;

  private static final int LAYOUT_VIEWSECTIONSEPARATOR = 20;

  private static final int LAYOUT_VIEWSINGLEPAYMENTPASS = 21;

  /**
   * Maps resource ids to local codes and is sized for its 21 entries. It is the only way
   * getDataBinder recognises a layout of this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each entry here needs a case with the same code in getDataBinder and a tag key in
    // InnerLayoutIdLookup. If a layout is added to only one of these places, getDataBinder returns
    // null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_webview, LAYOUT_ACTIVITYPAYMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fc_passes_bottom_sheet, LAYOUT_DIALOGFCPASSESBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_fc_pass, LAYOUT_ROWFCPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_fc_passes_footer, LAYOUT_ROWFCPASSESFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_fc_passes_header, LAYOUT_ROWFCPASSESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_recycler_loading, LAYOUT_ROWRECYCLERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_footer_section, LAYOUT_VIEWFOOTERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header_section, LAYOUT_VIEWHEADERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_link_section, LAYOUT_VIEWLINKSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_multi_payment_product, LAYOUT_VIEWMULTIPAYMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pass_benefit, LAYOUT_VIEWPASSBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pass_benefits_child, LAYOUT_VIEWPASSBENEFITSCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pass_benefits_footer, LAYOUT_VIEWPASSBENEFITSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pass_benefits_header, LAYOUT_VIEWPASSBENEFITSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pass_benefits_parent, LAYOUT_VIEWPASSBENEFITSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_listing, LAYOUT_VIEWPAYMENTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_product, LAYOUT_VIEWPAYMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_features, LAYOUT_VIEWPRODUCTFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_purchase_section, LAYOUT_VIEWPURCHASESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_section_separator, LAYOUT_VIEWSECTIONSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_single_payment_pass, LAYOUT_VIEWSINGLEPAYMENTPASS);
  }

  /**
   * Builds the binding for a single root view. Example: R.layout.row_fc_pass maps to code 3, the
   * view's tag must equal "layout/row_fc_pass_0", and a RowFcPassBinding is returned. The tag
   * "layout/row_fc_pass_1" instead throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids get 0 from the SparseIntArray, which skips straight to the null return at
    // the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts from this module, so views of other layouts are never
      // checked here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails with RuntimeException before any case is tried, whereas a non-null
        // tag that is wrong fails inside its case with IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag by calling equals on a string literal, so the match is exact
      // and case-sensitive. Each case either returns a binding or throws, and none falls through
      // to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPAYMENTWEBVIEW: {
          if("layout/activity_payment_webview_0".equals(tag)) {
            return new com.alneren.payment.databinding.ActivityPaymentWebviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFCPASSESBOTTOMSHEET: {
          if("layout/dialog_fc_passes_bottom_sheet_0".equals(tag)) {
            // This binding class comes from package o rather than the module's databinding
            // package, but it is built the same way, from the component and the root view.
            return new o.PassesSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fc_passes_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFCPASS: {
          if("layout/row_fc_pass_0".equals(tag)) {
            return new com.alneren.payment.databinding.RowFcPassBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_fc_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFCPASSESFOOTER: {
          if("layout/row_fc_passes_footer_0".equals(tag)) {
            return new com.alneren.payment.databinding.RowFcPassesFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_fc_passes_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFCPASSESHEADER: {
          if("layout/row_fc_passes_header_0".equals(tag)) {
            return new com.alneren.payment.databinding.RowFcPassesHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_fc_passes_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRECYCLERLOADING: {
          if("layout/row_recycler_loading_0".equals(tag)) {
            return new com.alneren.payment.databinding.RowRecyclerLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_recycler_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFOOTERSECTION: {
          if("layout/view_footer_section_0".equals(tag)) {
            return new com.alneren.payment.databinding.ViewFooterSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_footer_section is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHEADERSECTION: {
          if("layout/view_header_section_0".equals(tag)) {
            return new com.alneren.payment.databinding.ViewHeaderSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_header_section is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLINKSECTION: {
          if("layout/view_link_section_0".equals(tag)) {
            return new com.alneren.payment.databinding.ViewLinkSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_link_section is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMULTIPAYMENTPRODUCT: {
          if("layout/view_multi_payment_product_0".equals(tag)) {
            return new com.alneren.payment.databinding.ViewMultiPaymentProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_multi_payment_product is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPASSBENEFIT: {
          if("layout/view_pass_benefit_0".equals(tag)) {
            return new com.alneren.payment.databinding.ViewPassBenefitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pass_benefit is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPASSBENEFITSCHILD: {
          if("layout/view_pass_benefits_child_0".equals(tag)) {
            return new com.alneren.payment.databinding.ViewPassBenefitsChildBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pass_benefits_child is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPASSBENEFITSFOOTER: {
          if("layout/view_pass_benefits_footer_0".equals(tag)) {
            return new com.alneren.payment.databinding.ViewPassBenefitsFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pass_benefits_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPASSBENEFITSHEADER: {
          if("layout/view_pass_benefits_header_0".equals(tag)) {
            return new com.alneren.payment.databinding.ViewPassBenefitsHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pass_benefits_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPASSBENEFITSPARENT: {
          if("layout/view_pass_benefits_parent_0".equals(tag)) {
            return new com.alneren.payment.databinding.ViewPassBenefitsParentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pass_benefits_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAYMENTLISTING: {
          if("layout/view_payment_listing_0".equals(tag)) {
            // The binding for view_payment_listing comes from package common and is likewise built
            // from the component and the root view.
            return new common.ViewPaymentListingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_payment_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAYMENTPRODUCT: {
          if("layout/view_payment_product_0".equals(tag)) {
            return new com.alneren.payment.databinding.ViewPaymentProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_payment_product is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRODUCTFEATURES: {
          if("layout/view_product_features_0".equals(tag)) {
            return new com.alneren.payment.databinding.ViewProductFeaturesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_features is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPURCHASESECTION: {
          if("layout/view_purchase_section_0".equals(tag)) {
            return new com.alneren.payment.databinding.ViewPurchaseSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purchase_section is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSECTIONSEPARATOR: {
          if("layout/view_section_separator_0".equals(tag)) {
            return new com.alneren.payment.databinding.ViewSectionSeparatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_section_separator is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSINGLEPAYMENTPASS: {
          if("layout/view_single_payment_pass_0".equals(tag)) {
            return new com.alneren.payment.databinding.ViewSinglePaymentPassBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_single_payment_pass is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids that are not in the table, and also for any code that has no matching
    // case.
    return null;
  }

  /**
   * Variant for layouts with several root views. It returns null for a null or empty array, and
   * otherwise, for known layouts, only checks that the first view has a tag. No layout here has a
   * multi-view case, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty check comes first so that views[0] below cannot go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and tags on the other roots are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag such as "layout/view_pass_benefit_0" to R.layout.view_pass_benefit.
   * A null or unrecognised tag gives 0, the same not-found value the SparseIntArray above uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first reference to InnerLayoutIdLookup runs its static initialiser, so the HashMap is
    // only built when this method is first called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so a missing key cannot throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding id from 0 to 19 to its variable name, for example 7 to "pass". Ids outside the
   * table give null, which is what SparseArray.get returns for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a new list on every call, holding one mapper from the androidx base adapters and two
   * from other com.alneren modules. Its capacity of 3 equals the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.alneren.core.DataBinderMapperImpl());
    result.add(new com.alneren.core.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding ids to variable names, sized for its 20 entries. Its static block runs the
   * first time convertBrIdToString touches the class.
   */
  static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // The 20 names appear in ASCII order by id, with "_all" first at id 0.
      sKeys.put(0, "_all");
      sKeys.put(1, "description");
      sKeys.put(2, "expanded");
      sKeys.put(3, "handler");
      sKeys.put(4, "isLoading");
      sKeys.put(5, "isYearlyHeader");
      sKeys.put(6, "linkSectionModel");
      sKeys.put(7, "pass");
      sKeys.put(8, "passChildViewModel");
      sKeys.put(9, "passIcon");
      sKeys.put(10, "passParentViewModel");
      sKeys.put(11, "passTitle");
      sKeys.put(12, "passViewModel");
      sKeys.put(13, "position");
      sKeys.put(14, "productId");
      sKeys.put(15, "productViewModel");
      sKeys.put(16, "purchaseSectionViewModel");
      sKeys.put(17, "sectionSeparatorViewModel");
      sKeys.put(18, "separatorHeight");
      sKeys.put(19, "viewModel");
    }
  }

  /**
   * Each key is the exact tag that getDataBinder accepts for a layout, and each value is that
   * layout's resource id, so this table is the reverse of the tag checks.
   */
  static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // The "_0" suffix on each key matches the suffix required by the tag comparisons in
      // getDataBinder, so a tag accepted there resolves here to the same layout.
      sKeys.put("layout/activity_payment_webview_0", R.layout.activity_payment_webview);
      sKeys.put("layout/dialog_fc_passes_bottom_sheet_0", R.layout.dialog_fc_passes_bottom_sheet);
      sKeys.put("layout/row_fc_pass_0", R.layout.row_fc_pass);
      sKeys.put("layout/row_fc_passes_footer_0", R.layout.row_fc_passes_footer);
      sKeys.put("layout/row_fc_passes_header_0", R.layout.row_fc_passes_header);
      sKeys.put("layout/row_recycler_loading_0", R.layout.row_recycler_loading);
      sKeys.put("layout/view_footer_section_0", R.layout.view_footer_section);
      sKeys.put("layout/view_header_section_0", R.layout.view_header_section);
      sKeys.put("layout/view_link_section_0", R.layout.view_link_section);
      sKeys.put("layout/view_multi_payment_product_0", R.layout.view_multi_payment_product);
      sKeys.put("layout/view_pass_benefit_0", R.layout.view_pass_benefit);
      sKeys.put("layout/view_pass_benefits_child_0", R.layout.view_pass_benefits_child);
      sKeys.put("layout/view_pass_benefits_footer_0", R.layout.view_pass_benefits_footer);
      sKeys.put("layout/view_pass_benefits_header_0", R.layout.view_pass_benefits_header);
      sKeys.put("layout/view_pass_benefits_parent_0", R.layout.view_pass_benefits_parent);
      sKeys.put("layout/view_payment_listing_0", R.layout.view_payment_listing);
      sKeys.put("layout/view_payment_product_0", R.layout.view_payment_product);
      sKeys.put("layout/view_product_features_0", R.layout.view_product_features);
      sKeys.put("layout/view_purchase_section_0", R.layout.view_purchase_section);
      sKeys.put("layout/view_section_separator_0", R.layout.view_section_separator);
      sKeys.put("layout/view_single_payment_pass_0", R.layout.view_single_payment_pass);
    }
  }
}
