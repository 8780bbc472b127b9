/*
 * Resolves Android data binding classes for this module's layouts: given an R.layout id and an
 * inflated root view it returns the matching ViewDataBinding implementation, and given a layout
 * tag string it returns the R.layout id. A request flows from getDataBinder through the static
 * INTERNAL_LAYOUT_ID_LOOKUP table, which turns the resource id into a dense internal id from 1 to
 * 62. It then goes to one of two switch methods, chosen by blocks of fifty, where the view's tag
 * is checked before a binding is constructed. Two nested holder classes keep the reverse tag table
 * and the variable-name table, and collectDependencies lists two further mappers.
 */
package com.lannofen.wann.xumutangservices;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.lannofen.wann.xumutangservices.databinding.ActivityAboutBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityAnliSetBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityBigImagePagerBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityBillBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityBillSousuoBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityBingqingCailiaoBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityFollowBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityGerenziliaoBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityHelpDetailBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityIllnessMaterialsBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityJiezhenyeBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityKuaisushangshouBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityLabelBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityLoginingBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityMainBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityMedicineSousuoBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityMingxiDetailBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityPingjiaBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityRenzhengBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivitySelectGuigeBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivitySetBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivitySetTixianPswBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivitySetZhifubaoBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityShanchanglingyuBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityShenfenzhengBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityShoppingDetailBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivitySplasBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityTianxieZhuanjiaInfoBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityTixianBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityVideoBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityWalletBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityWanshanInfoBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityWebViewBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityYishengDetailBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityYishiInfoBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityYugaoSetBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityZhanghumxBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityZhenliaodanBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityZhenliaodanDetailBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityZhenliaojiluBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityZhiyejingliBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityZhiyezhengshuBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityZhuanjiaDetailBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityZhuanjiaQitaBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityZhuanjiaShenfenzhengBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityZhuanjiaWanshanInfoBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityZixundanBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityZixundanDetailBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.ActivityZixunjiluBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.FragmentBillShoppingBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.FragmentHelpBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.FragmentHelpItemBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.FragmentHomeBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.FragmentIllnessMaterialListBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.FragmentIllnessMaterialsBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.FragmentMedicineBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.FragmentMedicineItemFramentBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.FragmentMessageBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.FragmentMessageItemFramentBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.FragmentPastCasesBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.FragmentSelectShoppingBindingImpl;
import com.lannofen.wann.xumutangservices.databinding.FragmentZhanghumingxiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; its only state is the static tables filled once during class
 * initialization, and the shown code only reads them afterwards, so every instance answers a
 * lookup the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 62 with no gaps and no repeats. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, which getDataBinder treats as not registered
   * here. The numbering order also decides which dispatch method owns a layout: ids 1 to 50 go to
   * internalGetViewDataBinding0 and ids 51 to 62 go to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYANLISET = 2;

  private static final int LAYOUT_ACTIVITYBIGIMAGEPAGER = 3;

  private static final int LAYOUT_ACTIVITYBILL = 4;

  private static final int LAYOUT_ACTIVITYBILLSOUSUO = 5;

  private static final int LAYOUT_ACTIVITYBINGQINGCAILIAO = 6;

  private static final int LAYOUT_ACTIVITYFOLLOW = 7;

  private static final int LAYOUT_ACTIVITYGERENZILIAO = 8;

  private static final int LAYOUT_ACTIVITYHELPDETAIL = 9;

  private static final int LAYOUT_ACTIVITYILLNESSMATERIALS = 10;

  private static final int LAYOUT_ACTIVITYJIEZHENYE = 11;

  private static final int LAYOUT_ACTIVITYKUAISUSHANGSHOU = 12;

  private static final int LAYOUT_ACTIVITYLABEL = 13;

  private static final int LAYOUT_ACTIVITYLOGINING = 14;

  /**
   * Traced through getDataBinder, id 15 gives (15 - 1) / 50 = 0, so activity_main is built in
   * internalGetViewDataBinding0 like every other activity layout.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYMEDICINESOUSUO = 16;

  private static final int LAYOUT_ACTIVITYMINGXIDETAIL = 17;

  private static final int LAYOUT_ACTIVITYPINGJIA = 18;

  private static final int LAYOUT_ACTIVITYRENZHENG = 19;

  private static final int LAYOUT_ACTIVITYSELECTGUIGE = 20;

  private static final int LAYOUT_ACTIVITYSET = 21;

  private static final int LAYOUT_ACTIVITYSETTIXIANPSW = 22;

  private static final int LAYOUT_ACTIVITYSETZHIFUBAO = 23;

  private static final int LAYOUT_ACTIVITYSHANCHANGLINGYU = 24;

  private static final int LAYOUT_ACTIVITYSHENFENZHENG = 25;

  private static final int LAYOUT_ACTIVITYSHOPPINGDETAIL = 26;

  private static final int LAYOUT_ACTIVITYSPLAS = 27;

  private static final int LAYOUT_ACTIVITYTIANXIEZHUANJIAINFO = 28;

  private static final int LAYOUT_ACTIVITYTIXIAN = 29;

  private static final int LAYOUT_ACTIVITYVIDEO = 30;

  private static final int LAYOUT_ACTIVITYWALLET = 31;

  private static final int LAYOUT_ACTIVITYWANSHANINFO = 32;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 33;

  private static final int LAYOUT_ACTIVITYYISHENGDETAIL = 34;

  private static final int LAYOUT_ACTIVITYYISHIINFO = 35;

  private static final int LAYOUT_ACTIVITYYUGAOSET = 36;

  private static final int LAYOUT_ACTIVITYZHANGHUMX = 37;

  private static final int LAYOUT_ACTIVITYZHENLIAODAN = 38;

  private static final int LAYOUT_ACTIVITYZHENLIAODANDETAIL = 39;

  private static final int LAYOUT_ACTIVITYZHENLIAOJILU = 40;

  private static final int LAYOUT_ACTIVITYZHIYEJINGLI = 41;

  private static final int LAYOUT_ACTIVITYZHIYEZHENGSHU = 42;

  private static final int LAYOUT_ACTIVITYZHUANJIADETAIL = 43;

  private static final int LAYOUT_ACTIVITYZHUANJIAQITA = 44;

  private static final int LAYOUT_ACTIVITYZHUANJIASHENFENZHENG = 45;

  private static final int LAYOUT_ACTIVITYZHUANJIAWANSHANINFO = 46;

  private static final int LAYOUT_ACTIVITYZIXUNDAN = 47;

  private static final int LAYOUT_ACTIVITYZIXUNDANDETAIL = 48;

  private static final int LAYOUT_ACTIVITYZIXUNJILU = 49;

  /**
   * 50 is the last id of the first block: (50 - 1) / 50 = 0, so fragment_bill_shopping is the
   * final case handled by internalGetViewDataBinding0 even though it is a fragment layout.
   */
  private static final int LAYOUT_FRAGMENTBILLSHOPPING = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so this id and every later one must have its
   * case in internalGetViewDataBinding1 rather than in the first switch.
   */
  private static final int LAYOUT_FRAGMENTHELP = 51;

  private static final int LAYOUT_FRAGMENTHELPITEM = 52;

  private static final int LAYOUT_FRAGMENTHOME = 53;

  private static final int LAYOUT_FRAGMENTILLNESSMATERIALLIST = 54;

  private static final int LAYOUT_FRAGMENTILLNESSMATERIALS = 55;

  private static final int LAYOUT_FRAGMENTMEDICINE = 56;

  private static final int LAYOUT_FRAGMENTMEDICINEITEMFRAMENT = 57;

  private static final int LAYOUT_FRAGMENTMESSAGE = 58;

  private static final int LAYOUT_FRAGMENTMESSAGEITEMFRAMENT = 59;

  private static final int LAYOUT_FRAGMENTPASTCASES = 60;

  private static final int LAYOUT_FRAGMENTSELECTSHOPPING = 61;

  /**
   * 62 is the highest id and matches the capacity of 62 given to both lookup tables. Adding a
   * layout means a new constant 63, a put in the static block below, a case in the second switch
   * and a key in InnerLayoutIdLookup, all kept in step.
   */
  private static final int LAYOUT_FRAGMENTZHANGHUMINGXI = 62;

  /**
   * This maps R.layout resource ids to the small internal ids 1 to 62 used by the switches below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Each R.layout resource id is paired with one internal constant. The keys are resource ids,
    // large and scattered, so the sparse array compresses them into the small dense range that the
    // switch statements dispatch on. A layout missing from this block reads back as 0, and
    // getDataBinder then returns null for it even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anli_set, LAYOUT_ACTIVITYANLISET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_big_image_pager, LAYOUT_ACTIVITYBIGIMAGEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill, LAYOUT_ACTIVITYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_sousuo, LAYOUT_ACTIVITYBILLSOUSUO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bingqing_cailiao, LAYOUT_ACTIVITYBINGQINGCAILIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow, LAYOUT_ACTIVITYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gerenziliao, LAYOUT_ACTIVITYGERENZILIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_detail, LAYOUT_ACTIVITYHELPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_illness_materials, LAYOUT_ACTIVITYILLNESSMATERIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jiezhenye, LAYOUT_ACTIVITYJIEZHENYE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kuaisushangshou, LAYOUT_ACTIVITYKUAISUSHANGSHOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_label, LAYOUT_ACTIVITYLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logining, LAYOUT_ACTIVITYLOGINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medicine_sousuo, LAYOUT_ACTIVITYMEDICINESOUSUO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mingxi_detail, LAYOUT_ACTIVITYMINGXIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pingjia, LAYOUT_ACTIVITYPINGJIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_renzheng, LAYOUT_ACTIVITYRENZHENG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_guige, LAYOUT_ACTIVITYSELECTGUIGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_tixian_psw, LAYOUT_ACTIVITYSETTIXIANPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_zhifubao, LAYOUT_ACTIVITYSETZHIFUBAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shanchanglingyu, LAYOUT_ACTIVITYSHANCHANGLINGYU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shenfenzheng, LAYOUT_ACTIVITYSHENFENZHENG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_detail, LAYOUT_ACTIVITYSHOPPINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splas, LAYOUT_ACTIVITYSPLAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tianxie_zhuanjia_info, LAYOUT_ACTIVITYTIANXIEZHUANJIAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tixian, LAYOUT_ACTIVITYTIXIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wanshan_info, LAYOUT_ACTIVITYWANSHANINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yisheng_detail, LAYOUT_ACTIVITYYISHENGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yishi_info, LAYOUT_ACTIVITYYISHIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yugao_set, LAYOUT_ACTIVITYYUGAOSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zhanghumx, LAYOUT_ACTIVITYZHANGHUMX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zhenliaodan, LAYOUT_ACTIVITYZHENLIAODAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zhenliaodan_detail, LAYOUT_ACTIVITYZHENLIAODANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zhenliaojilu, LAYOUT_ACTIVITYZHENLIAOJILU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zhiyejingli, LAYOUT_ACTIVITYZHIYEJINGLI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zhiyezhengshu, LAYOUT_ACTIVITYZHIYEZHENGSHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zhuanjia_detail, LAYOUT_ACTIVITYZHUANJIADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zhuanjia_qita, LAYOUT_ACTIVITYZHUANJIAQITA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zhuanjia_shenfenzheng, LAYOUT_ACTIVITYZHUANJIASHENFENZHENG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zhuanjia_wanshan_info, LAYOUT_ACTIVITYZHUANJIAWANSHANINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zixundan, LAYOUT_ACTIVITYZIXUNDAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zixundan_detail, LAYOUT_ACTIVITYZIXUNDANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zixunjilu, LAYOUT_ACTIVITYZIXUNJILU);
    // fragment_bill_shopping is the one fragment layout numbered inside the first block, so its
    // case sits at the end of internalGetViewDataBinding0 while the other fragment layouts are in
    // the second method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_shopping, LAYOUT_FRAGMENTBILLSHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_item, LAYOUT_FRAGMENTHELPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_illness_material_list, LAYOUT_FRAGMENTILLNESSMATERIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_illness_materials, LAYOUT_FRAGMENTILLNESSMATERIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medicine, LAYOUT_FRAGMENTMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medicine_item_frament, LAYOUT_FRAGMENTMEDICINEITEMFRAMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_item_frament, LAYOUT_FRAGMENTMESSAGEITEMFRAMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_past_cases, LAYOUT_FRAGMENTPASTCASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_shopping, LAYOUT_FRAGMENTSELECTSHOPPING);
    // This is the last entry. The block puts 62 pairs, which fills the initial capacity exactly,
    // and each internal value is used once, so the mapping is one to one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zhanghumingxi, LAYOUT_FRAGMENTZHANGHUMINGXI);
  }

  /**
   * Builds the binding for internal ids 1 to 50. The caller passes an internal id that has already
   * been looked up, together with the non-null tag of the root view. For a known id the method
   * either returns a new binding wrapping the given component and view or throws. It falls through
   * to null only for an id with no case, and getDataBinder never sends one, because it passes only
   * ids whose block index is 0.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases are the constants 1 to 50 in declaration order. Each case block ends in either a
    // return or a throw, so control never falls through from one case into the next.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // The root view's tag must equal the exact string layout/<layout name>_0. Because equals
        // is called on the literal, a tag of another type such as an Integer simply fails the
        // comparison instead of throwing ClassCastException. The same string is a key of
        // InnerLayoutIdLookup, which keeps getLayoutId and this check in agreement.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // A tag that does not match means the method will not build a binding for this view. The
        // received tag is appended to the message so the actual value shows up in the exception.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANLISET: {
        if ("layout/activity_anli_set_0".equals(tag)) {
          return new ActivityAnliSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anli_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIGIMAGEPAGER: {
        if ("layout/activity_big_image_pager_0".equals(tag)) {
          return new ActivityBigImagePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_big_image_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILL: {
        if ("layout/activity_bill_0".equals(tag)) {
          return new ActivityBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLSOUSUO: {
        if ("layout/activity_bill_sousuo_0".equals(tag)) {
          return new ActivityBillSousuoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_sousuo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINGQINGCAILIAO: {
        if ("layout/activity_bingqing_cailiao_0".equals(tag)) {
          return new ActivityBingqingCailiaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bingqing_cailiao is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOW: {
        if ("layout/activity_follow_0".equals(tag)) {
          return new ActivityFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGERENZILIAO: {
        if ("layout/activity_gerenziliao_0".equals(tag)) {
          return new ActivityGerenziliaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gerenziliao is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPDETAIL: {
        if ("layout/activity_help_detail_0".equals(tag)) {
          return new ActivityHelpDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYILLNESSMATERIALS: {
        if ("layout/activity_illness_materials_0".equals(tag)) {
          return new ActivityIllnessMaterialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_illness_materials is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJIEZHENYE: {
        if ("layout/activity_jiezhenye_0".equals(tag)) {
          return new ActivityJiezhenyeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jiezhenye is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKUAISUSHANGSHOU: {
        if ("layout/activity_kuaisushangshou_0".equals(tag)) {
          return new ActivityKuaisushangshouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kuaisushangshou is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLABEL: {
        if ("layout/activity_label_0".equals(tag)) {
          return new ActivityLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINING: {
        if ("layout/activity_logining_0".equals(tag)) {
          return new ActivityLoginingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logining is invalid. Received: " + tag);
      }
      // Example: getDataBinder(component, view, R.layout.activity_main) looks up 15, computes
      // block 0 and arrives here. A root tagged layout/activity_main_0 yields a new
      // ActivityMainBindingImpl, and any other non-null tag throws.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDICINESOUSUO: {
        if ("layout/activity_medicine_sousuo_0".equals(tag)) {
          return new ActivityMedicineSousuoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medicine_sousuo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINGXIDETAIL: {
        if ("layout/activity_mingxi_detail_0".equals(tag)) {
          return new ActivityMingxiDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mingxi_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPINGJIA: {
        if ("layout/activity_pingjia_0".equals(tag)) {
          return new ActivityPingjiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pingjia is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENZHENG: {
        if ("layout/activity_renzheng_0".equals(tag)) {
          return new ActivityRenzhengBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_renzheng is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTGUIGE: {
        if ("layout/activity_select_guige_0".equals(tag)) {
          return new ActivitySelectGuigeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_guige is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSET: {
        if ("layout/activity_set_0".equals(tag)) {
          return new ActivitySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTIXIANPSW: {
        if ("layout/activity_set_tixian_psw_0".equals(tag)) {
          return new ActivitySetTixianPswBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_tixian_psw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETZHIFUBAO: {
        if ("layout/activity_set_zhifubao_0".equals(tag)) {
          return new ActivitySetZhifubaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_zhifubao is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHANCHANGLINGYU: {
        if ("layout/activity_shanchanglingyu_0".equals(tag)) {
          return new ActivityShanchanglingyuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shanchanglingyu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHENFENZHENG: {
        if ("layout/activity_shenfenzheng_0".equals(tag)) {
          return new ActivityShenfenzhengBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shenfenzheng is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPPINGDETAIL: {
        if ("layout/activity_shopping_detail_0".equals(tag)) {
          return new ActivityShoppingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLAS: {
        if ("layout/activity_splas_0".equals(tag)) {
          return new ActivitySplasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splas is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIANXIEZHUANJIAINFO: {
        if ("layout/activity_tianxie_zhuanjia_info_0".equals(tag)) {
          return new ActivityTianxieZhuanjiaInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tianxie_zhuanjia_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIXIAN: {
        if ("layout/activity_tixian_0".equals(tag)) {
          return new ActivityTixianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tixian is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEO: {
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLET: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWANSHANINFO: {
        if ("layout/activity_wanshan_info_0".equals(tag)) {
          return new ActivityWanshanInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wanshan_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYISHENGDETAIL: {
        if ("layout/activity_yisheng_detail_0".equals(tag)) {
          return new ActivityYishengDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yisheng_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYISHIINFO: {
        if ("layout/activity_yishi_info_0".equals(tag)) {
          return new ActivityYishiInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yishi_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYUGAOSET: {
        if ("layout/activity_yugao_set_0".equals(tag)) {
          return new ActivityYugaoSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yugao_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZHANGHUMX: {
        if ("layout/activity_zhanghumx_0".equals(tag)) {
          return new ActivityZhanghumxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zhanghumx is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZHENLIAODAN: {
        if ("layout/activity_zhenliaodan_0".equals(tag)) {
          return new ActivityZhenliaodanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zhenliaodan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZHENLIAODANDETAIL: {
        if ("layout/activity_zhenliaodan_detail_0".equals(tag)) {
          return new ActivityZhenliaodanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zhenliaodan_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZHENLIAOJILU: {
        if ("layout/activity_zhenliaojilu_0".equals(tag)) {
          return new ActivityZhenliaojiluBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zhenliaojilu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZHIYEJINGLI: {
        if ("layout/activity_zhiyejingli_0".equals(tag)) {
          return new ActivityZhiyejingliBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zhiyejingli is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZHIYEZHENGSHU: {
        if ("layout/activity_zhiyezhengshu_0".equals(tag)) {
          return new ActivityZhiyezhengshuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zhiyezhengshu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZHUANJIADETAIL: {
        if ("layout/activity_zhuanjia_detail_0".equals(tag)) {
          return new ActivityZhuanjiaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zhuanjia_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZHUANJIAQITA: {
        if ("layout/activity_zhuanjia_qita_0".equals(tag)) {
          return new ActivityZhuanjiaQitaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zhuanjia_qita is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZHUANJIASHENFENZHENG: {
        if ("layout/activity_zhuanjia_shenfenzheng_0".equals(tag)) {
          return new ActivityZhuanjiaShenfenzhengBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zhuanjia_shenfenzheng is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZHUANJIAWANSHANINFO: {
        if ("layout/activity_zhuanjia_wanshan_info_0".equals(tag)) {
          return new ActivityZhuanjiaWanshanInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zhuanjia_wanshan_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZIXUNDAN: {
        if ("layout/activity_zixundan_0".equals(tag)) {
          return new ActivityZixundanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zixundan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZIXUNDANDETAIL: {
        if ("layout/activity_zixundan_detail_0".equals(tag)) {
          return new ActivityZixundanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zixundan_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZIXUNJILU: {
        if ("layout/activity_zixunjilu_0".equals(tag)) {
          return new ActivityZixunjiluBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zixunjilu is invalid. Received: " + tag);
      }
      // Id 50 is the last case of this method. fragment_bill_shopping is checked by the same tag
      // rule as the activity layouts above it.
      case  LAYOUT_FRAGMENTBILLSHOPPING: {
        if ("layout/fragment_bill_shopping_0".equals(tag)) {
          return new FragmentBillShoppingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_shopping is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case from 1 to 50, such as 0 or 51. getDataBinder
    // never sends such a value here, so in practice every call ends in a return or a throw above.
    return null;
  }

  /**
   * Follows the same pattern for internal ids 51 to 62, which are all the fragment layouts except
   * fragment_bill_shopping. getDataBinder picks this method when (id - 1) / 50 equals 1, and
   * splitting at fifty limits each switch to at most fifty cases.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 is the first id of this block. The tag check and the exception follow the same rule
      // as in internalGetViewDataBinding0.
      case  LAYOUT_FRAGMENTHELP: {
        if ("layout/fragment_help_0".equals(tag)) {
          return new FragmentHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELPITEM: {
        if ("layout/fragment_help_item_0".equals(tag)) {
          return new FragmentHelpItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTILLNESSMATERIALLIST: {
        if ("layout/fragment_illness_material_list_0".equals(tag)) {
          return new FragmentIllnessMaterialListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_illness_material_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTILLNESSMATERIALS: {
        if ("layout/fragment_illness_materials_0".equals(tag)) {
          return new FragmentIllnessMaterialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_illness_materials is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDICINE: {
        if ("layout/fragment_medicine_0".equals(tag)) {
          return new FragmentMedicineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medicine is invalid. Received: " + tag);
      }
      // The tag literal must match the layout name fragment_medicine_item_frament character for
      // character. A rename has to update the layout, this literal, the InnerLayoutIdLookup key
      // and the imported binding class together.
      case  LAYOUT_FRAGMENTMEDICINEITEMFRAMENT: {
        if ("layout/fragment_medicine_item_frament_0".equals(tag)) {
          return new FragmentMedicineItemFramentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medicine_item_frament is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGEITEMFRAMENT: {
        if ("layout/fragment_message_item_frament_0".equals(tag)) {
          return new FragmentMessageItemFramentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_item_frament is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASTCASES: {
        if ("layout/fragment_past_cases_0".equals(tag)) {
          return new FragmentPastCasesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_past_cases is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTSHOPPING: {
        if ("layout/fragment_select_shopping_0".equals(tag)) {
          return new FragmentSelectShoppingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_shopping is invalid. Received: " + tag);
      }
      // Id 62 is the highest internal id and the last case in either switch.
      case  LAYOUT_FRAGMENTZHANGHUMINGXI: {
        if ("layout/fragment_zhanghumingxi_0".equals(tag)) {
          return new FragmentZhanghumingxiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zhanghumingxi is invalid. Received: " + tag);
      }
    }
    // Returns null for ids outside 51 to 62. From getDataBinder only 51 to 62 arrive here, since
    // the lookup never stores a value above 62.
    return null;
  }

  /**
   * Entry point for a single inflated root view. It translates layoutId into the internal id,
   * requires a tag on the view, picks the switch method by block and returns the new binding. It
   * returns null for a layoutId not registered in this table, and it throws when the view has no
   * tag or the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default returns 0 for an unknown key, so a resource id that
    // this table does not hold yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are registered ids. A 0 skips all further work, including the tag read,
    // and falls through to null.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the switch methods compare the same object
      // that was just checked for null.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported with RuntimeException before dispatch, while a tag that is
        // present but wrong is reported later with IllegalArgumentException naming the layout.
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into blocks of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked block indexes: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50
      // = 1, and id 62 gives 61 / 50 = 1. Integer division truncates, so with ids limited to 1 to
      // 62 only 0 and 1 arise, and both have a case.
      switch(methodIndex) {
        case  0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case  1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. The null result tells the caller
    // that this mapper has no binding for that layout.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. It returns null for a null or
   * empty array. For a registered layout it still requires a tag on the first view, but the switch
   * below has no cases, so no layout gets a binding through this path, and an unregistered
   * layoutId also gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below; without it, an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array would throw NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases, so once the tag check passes, control always leaves it and
      // reaches the return null below.
      switch(localizedLayoutId) {
      }
    }
    // This null covers unregistered layouts and, given the empty switch, registered layouts whose
    // first view carries a tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout id, using the same strings that the switch
   * methods accept. A null tag returns 0 without touching the map, and a string that is not a key
   * also returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here triggers that holder's class initialization on first
    // use. As a result the 62-entry map is built only when getLayoutId is first called, not when
    // this mapper's own static tables are set up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps the unboxing from throwing, and returning 0 follows the same convention
    // as INTERNAL_LAYOUT_ID_LOOKUP, where 0 means the key is absent.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id to its name through InnerBrLookup. Only id 0 is registered, giving "_all".
   * SparseArray.get returns null for every other id, and that null is passed straight back to the
   * caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers to be consulted alongside this one. Each call builds a new list holding
   * new instances, so a caller may keep or change the result without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mappers are added in this order, and the ArrayList keeps that order for whoever iterates
    // the result.
    result.add(new com.a863.core.DataBinderMapperImpl());
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id names.
   */
  private static class InnerBrLookup {
    /**
     * Sized for two entries, though the static block below stores only one; the size affects only
     * the initial allocation, not lookups.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 named _all is the only variable name registered here; convertBrIdToString(0) returns
      // it, and any other id returns null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are R.layout ids, the same resource ids that
     * INTERNAL_LAYOUT_ID_LOOKUP takes as keys. Because it lives in a nested holder, this map is
     * filled when InnerLayoutIdLookup is first touched, which in this class happens only through
     * getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // Each key must be identical to the literal tested in the matching switch case, for example
      // layout/activity_about_0 here and in the LAYOUT_ACTIVITYABOUT case. Otherwise getLayoutId
      // would report a layout for a tag that getDataBinder rejects, or the reverse. The order of
      // puts has no effect on a HashMap.
      sKeys.put("layout/activity_about_0", com.lannofen.wann.xumutangservices.R.layout.activity_about);
      sKeys.put("layout/activity_anli_set_0", com.lannofen.wann.xumutangservices.R.layout.activity_anli_set);
      sKeys.put("layout/activity_big_image_pager_0", com.lannofen.wann.xumutangservices.R.layout.activity_big_image_pager);
      sKeys.put("layout/activity_bill_0", com.lannofen.wann.xumutangservices.R.layout.activity_bill);
      sKeys.put("layout/activity_bill_sousuo_0", com.lannofen.wann.xumutangservices.R.layout.activity_bill_sousuo);
      sKeys.put("layout/activity_bingqing_cailiao_0", com.lannofen.wann.xumutangservices.R.layout.activity_bingqing_cailiao);
      sKeys.put("layout/activity_follow_0", com.lannofen.wann.xumutangservices.R.layout.activity_follow);
      sKeys.put("layout/activity_gerenziliao_0", com.lannofen.wann.xumutangservices.R.layout.activity_gerenziliao);
      sKeys.put("layout/activity_help_detail_0", com.lannofen.wann.xumutangservices.R.layout.activity_help_detail);
      sKeys.put("layout/activity_illness_materials_0", com.lannofen.wann.xumutangservices.R.layout.activity_illness_materials);
      sKeys.put("layout/activity_jiezhenye_0", com.lannofen.wann.xumutangservices.R.layout.activity_jiezhenye);
      sKeys.put("layout/activity_kuaisushangshou_0", com.lannofen.wann.xumutangservices.R.layout.activity_kuaisushangshou);
      sKeys.put("layout/activity_label_0", com.lannofen.wann.xumutangservices.R.layout.activity_label);
      sKeys.put("layout/activity_logining_0", com.lannofen.wann.xumutangservices.R.layout.activity_logining);
      sKeys.put("layout/activity_main_0", com.lannofen.wann.xumutangservices.R.layout.activity_main);
      sKeys.put("layout/activity_medicine_sousuo_0", com.lannofen.wann.xumutangservices.R.layout.activity_medicine_sousuo);
      sKeys.put("layout/activity_mingxi_detail_0", com.lannofen.wann.xumutangservices.R.layout.activity_mingxi_detail);
      sKeys.put("layout/activity_pingjia_0", com.lannofen.wann.xumutangservices.R.layout.activity_pingjia);
      sKeys.put("layout/activity_renzheng_0", com.lannofen.wann.xumutangservices.R.layout.activity_renzheng);
      sKeys.put("layout/activity_select_guige_0", com.lannofen.wann.xumutangservices.R.layout.activity_select_guige);
      sKeys.put("layout/activity_set_0", com.lannofen.wann.xumutangservices.R.layout.activity_set);
      sKeys.put("layout/activity_set_tixian_psw_0", com.lannofen.wann.xumutangservices.R.layout.activity_set_tixian_psw);
      sKeys.put("layout/activity_set_zhifubao_0", com.lannofen.wann.xumutangservices.R.layout.activity_set_zhifubao);
      sKeys.put("layout/activity_shanchanglingyu_0", com.lannofen.wann.xumutangservices.R.layout.activity_shanchanglingyu);
      sKeys.put("layout/activity_shenfenzheng_0", com.lannofen.wann.xumutangservices.R.layout.activity_shenfenzheng);
      sKeys.put("layout/activity_shopping_detail_0", com.lannofen.wann.xumutangservices.R.layout.activity_shopping_detail);
      sKeys.put("layout/activity_splas_0", com.lannofen.wann.xumutangservices.R.layout.activity_splas);
      sKeys.put("layout/activity_tianxie_zhuanjia_info_0", com.lannofen.wann.xumutangservices.R.layout.activity_tianxie_zhuanjia_info);
      sKeys.put("layout/activity_tixian_0", com.lannofen.wann.xumutangservices.R.layout.activity_tixian);
      sKeys.put("layout/activity_video_0", com.lannofen.wann.xumutangservices.R.layout.activity_video);
      sKeys.put("layout/activity_wallet_0", com.lannofen.wann.xumutangservices.R.layout.activity_wallet);
      sKeys.put("layout/activity_wanshan_info_0", com.lannofen.wann.xumutangservices.R.layout.activity_wanshan_info);
      sKeys.put("layout/activity_web_view_0", com.lannofen.wann.xumutangservices.R.layout.activity_web_view);
      sKeys.put("layout/activity_yisheng_detail_0", com.lannofen.wann.xumutangservices.R.layout.activity_yisheng_detail);
      sKeys.put("layout/activity_yishi_info_0", com.lannofen.wann.xumutangservices.R.layout.activity_yishi_info);
      sKeys.put("layout/activity_yugao_set_0", com.lannofen.wann.xumutangservices.R.layout.activity_yugao_set);
      sKeys.put("layout/activity_zhanghumx_0", com.lannofen.wann.xumutangservices.R.layout.activity_zhanghumx);
      sKeys.put("layout/activity_zhenliaodan_0", com.lannofen.wann.xumutangservices.R.layout.activity_zhenliaodan);
      sKeys.put("layout/activity_zhenliaodan_detail_0", com.lannofen.wann.xumutangservices.R.layout.activity_zhenliaodan_detail);
      sKeys.put("layout/activity_zhenliaojilu_0", com.lannofen.wann.xumutangservices.R.layout.activity_zhenliaojilu);
      sKeys.put("layout/activity_zhiyejingli_0", com.lannofen.wann.xumutangservices.R.layout.activity_zhiyejingli);
      sKeys.put("layout/activity_zhiyezhengshu_0", com.lannofen.wann.xumutangservices.R.layout.activity_zhiyezhengshu);
      sKeys.put("layout/activity_zhuanjia_detail_0", com.lannofen.wann.xumutangservices.R.layout.activity_zhuanjia_detail);
      sKeys.put("layout/activity_zhuanjia_qita_0", com.lannofen.wann.xumutangservices.R.layout.activity_zhuanjia_qita);
      sKeys.put("layout/activity_zhuanjia_shenfenzheng_0", com.lannofen.wann.xumutangservices.R.layout.activity_zhuanjia_shenfenzheng);
      sKeys.put("layout/activity_zhuanjia_wanshan_info_0", com.lannofen.wann.xumutangservices.R.layout.activity_zhuanjia_wanshan_info);
      sKeys.put("layout/activity_zixundan_0", com.lannofen.wann.xumutangservices.R.layout.activity_zixundan);
      sKeys.put("layout/activity_zixundan_detail_0", com.lannofen.wann.xumutangservices.R.layout.activity_zixundan_detail);
      sKeys.put("layout/activity_zixunjilu_0", com.lannofen.wann.xumutangservices.R.layout.activity_zixunjilu);
      // fragment_bill_shopping sits between the activity and fragment entries here, as in the
      // constant numbering. This map does not use internal ids, so its position has no effect on
      // which switch method handles it.
      sKeys.put("layout/fragment_bill_shopping_0", com.lannofen.wann.xumutangservices.R.layout.fragment_bill_shopping);
      sKeys.put("layout/fragment_help_0", com.lannofen.wann.xumutangservices.R.layout.fragment_help);
      sKeys.put("layout/fragment_help_item_0", com.lannofen.wann.xumutangservices.R.layout.fragment_help_item);
      sKeys.put("layout/fragment_home_0", com.lannofen.wann.xumutangservices.R.layout.fragment_home);
      sKeys.put("layout/fragment_illness_material_list_0", com.lannofen.wann.xumutangservices.R.layout.fragment_illness_material_list);
      sKeys.put("layout/fragment_illness_materials_0", com.lannofen.wann.xumutangservices.R.layout.fragment_illness_materials);
      sKeys.put("layout/fragment_medicine_0", com.lannofen.wann.xumutangservices.R.layout.fragment_medicine);
      sKeys.put("layout/fragment_medicine_item_frament_0", com.lannofen.wann.xumutangservices.R.layout.fragment_medicine_item_frament);
      sKeys.put("layout/fragment_message_0", com.lannofen.wann.xumutangservices.R.layout.fragment_message);
      sKeys.put("layout/fragment_message_item_frament_0", com.lannofen.wann.xumutangservices.R.layout.fragment_message_item_frament);
      sKeys.put("layout/fragment_past_cases_0", com.lannofen.wann.xumutangservices.R.layout.fragment_past_cases);
      sKeys.put("layout/fragment_select_shopping_0", com.lannofen.wann.xumutangservices.R.layout.fragment_select_shopping);
      // This is the final key. The map ends with 62 entries, one for each layout registered in
      // INTERNAL_LAYOUT_ID_LOOKUP, and no tag string appears twice, so no put overwrites an
      // earlier one.
      sKeys.put("layout/fragment_zhanghumingxi_0", com.lannofen.wann.xumutangservices.R.layout.fragment_zhanghumingxi);
    }
  }
}
