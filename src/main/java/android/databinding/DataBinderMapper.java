package android.databinding;

import android.view.View;

import unnamed.ActivityRepaymentBinding;
import unnamed.BannerDetailActBinding;
import unnamed.CommonListViewModelViewBinding;
import unnamed.CommonViewPagerBinder;
import unnamed.CreditBankActBinder;
import unnamed.CreditBaseInfoActBinding;
import unnamed.CreditContactsActBinding;
import unnamed.CreditFragBinding;
import unnamed.CreditPersonTwoActBinding;
import unnamed.CreditWorkActBinding;
import unnamed.FeeDetailItemBinding;
import unnamed.FragOrderListBinding;
import unnamed.HomeIndexFragBinding;
import unnamed.ItemBaseLinkerBinding;
import unnamed.ItemButtonBinding;
import unnamed.ItemMineBinding;
import unnamed.ItemProtocolBinding;
import unnamed.LayoutAppluSuccessBinding;
import unnamed.LayoutBankCardActBinding;
import unnamed.LendConfirmBinding;
import unnamed.ModifyRepayMoneyBinding;
import unnamed.MoreActBinding;
import unnamed.RepaymentGuideBinding;
import unnamed.InviteAwardItemBinding;
import unnamed.InviteRecordItemBinding;
import unnamed.MainActBinding;
import unnamed.MineFragBinding;
import unnamed.MineSettingsIdeaActBinding;
import unnamed.RepayFragBinding;
import unnamed.RepayPlanItemLayoutBinding;
import unnamed.UserLoginBinding;
import unnamed.UserRegisterBinding;
import unnamed.UserSmsRegisterBinding;
import unnamed.WebViewActBinding;

/**
 * Holds three lookups that must stay in step. These are layout id to binding in getDataBinder,
 * view tag to layout id in getLayoutId, and binding id to property name in convertBrIdToString. A
 * layout listed in one of the first two but not the other will not be bound, because the tag
 * lookup or the bind call yields 0 or null.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 17;
  public DataBinderMapper() {
  }
  /**
   * Binds a single root view to the binding class of the given layout. The view is expected to
   * have been inflated from that layout, since each bind call receives it unchanged along with
   * bindingComponent.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Every case returns directly, so no case falls through to the next. A layout id absent from
    // this switch reaches the return null below.
    switch(layoutId) {
                // Case ids come from com.duitsayang.ft.R.layout and each must match one tag case
                // in getLayoutId. For example, activity_repayment here pairs with
                // "layout/activity_repayment_0" there.
                case com.duitsayang.ft.R.layout.activity_repayment: {
                  return ActivityRepaymentBinding.bind(view, bindingComponent);
                }
                case com.duitsayang.ft.R.layout.banner_detail_act: {
                  return BannerDetailActBinding.bind(view, bindingComponent);
                }
                case com.duitsayang.ft.R.layout.common_list_view_model_view: {
                  return CommonListViewModelViewBinding.bind(view, bindingComponent);
                }
                case com.duitsayang.ft.R.layout.common_view_pager: {
                  // This case and the next call classes named ...Binder rather than ...Binding.
                  // They are dispatched the same way as the others, through bind(view,
                  // bindingComponent).
                  return CommonViewPagerBinder.bind(view, bindingComponent);
                }
                case com.duitsayang.ft.R.layout.credit_bank_act: {
                  return CreditBankActBinder.bind(view, bindingComponent);
                }
                case com.duitsayang.ft.R.layout.credit_baseinfo_act: {
                  return CreditBaseInfoActBinding.bind(view, bindingComponent);
                }
                case com.duitsayang.ft.R.layout.credit_contacts_act: {
                  return CreditContactsActBinding.bind(view, bindingComponent);
                }
                case com.duitsayang.ft.R.layout.credit_frag: {
                  return CreditFragBinding.bind(view, bindingComponent);
                }
                case com.duitsayang.ft.R.layout.credit_person_two_act: {
                  return CreditPersonTwoActBinding.bind(view, bindingComponent);
                }
                case com.duitsayang.ft.R.layout.credit_work_act: {
                  return CreditWorkActBinding.bind(view, bindingComponent);
                }
                case com.duitsayang.ft.R.layout.fee_detail_item: {
                  return FeeDetailItemBinding.bind(view, bindingComponent);
                }
                case com.duitsayang.ft.R.layout.frag_order_list: {
                  return FragOrderListBinding.bind(view, bindingComponent);
                }
                case com.duitsayang.ft.R.layout.home_index_frag: {
                  return HomeIndexFragBinding.bind(view, bindingComponent);
                }
                case com.duitsayang.ft.R.layout.item_base_linker: {
                  return ItemBaseLinkerBinding.bind(view, bindingComponent);
                }
                case com.duitsayang.ft.R.layout.item_button: {
                  return ItemButtonBinding.bind(view, bindingComponent);
                }
                case com.duitsayang.ft.R.layout.item_mine: {
                  return ItemMineBinding.bind(view, bindingComponent);
                }
                case com.duitsayang.ft.R.layout.item_protocol: {
                  return ItemProtocolBinding.bind(view, bindingComponent);
                }
                case com.duitsayang.ft.R.layout.layout_applu_success: {
                  return LayoutAppluSuccessBinding.bind(view, bindingComponent);
                }
                case com.duitsayang.ft.R.layout.layout_bank_card_act: {
                  return LayoutBankCardActBinding.bind(view, bindingComponent);
                }
                case com.duitsayang.ft.R.layout.layout_lend_confirm: {
                  return LendConfirmBinding.bind(view, bindingComponent);
                }
                case com.duitsayang.ft.R.layout.layout_modify_repay_money: {
                  return ModifyRepayMoneyBinding.bind(view, bindingComponent);
                }
                case com.duitsayang.ft.R.layout.layout_more_act: {
                  return MoreActBinding.bind(view, bindingComponent);
                }
                case com.duitsayang.ft.R.layout.layout_repayment_guide: {
                  return RepaymentGuideBinding.bind(view, bindingComponent);
                }
                case com.duitsayang.ft.R.layout.list_item_invite_award: {
                  return InviteAwardItemBinding.bind(view, bindingComponent);
                }
                case com.duitsayang.ft.R.layout.list_item_invite_record: {
                  return InviteRecordItemBinding.bind(view, bindingComponent);
                }
                case com.duitsayang.ft.R.layout.main_act: {
                  return MainActBinding.bind(view, bindingComponent);
                }
                case com.duitsayang.ft.R.layout.mine_frag: {
                  return MineFragBinding.bind(view, bindingComponent);
                }
                case com.duitsayang.ft.R.layout.mine_settings_idea_act: {
                  return MineSettingsIdeaActBinding.bind(view, bindingComponent);
                }
                case com.duitsayang.ft.R.layout.repay_frag: {
                  return RepayFragBinding.bind(view, bindingComponent);
                }
                case com.duitsayang.ft.R.layout.repay_plan_item_layout: {
                  return RepayPlanItemLayoutBinding.bind(view, bindingComponent);
                }
                case com.duitsayang.ft.R.layout.user_login_act: {
                  return UserLoginBinding.bind(view, bindingComponent);
                }
                case com.duitsayang.ft.R.layout.user_register_act: {
                  return UserRegisterBinding.bind(view, bindingComponent);
                }
                case com.duitsayang.ft.R.layout.user_sms_register_act: {
                  return UserSmsRegisterBinding.bind(view, bindingComponent);
                }
                case com.duitsayang.ft.R.layout.web_view_act: {
                  return WebViewActBinding.bind(view, bindingComponent);
                }
    }
    // Reached only for a layout id that has no case above, including 0 from getLayoutId.
    return null;
  }
  /**
   * This overload for a layout with several root views returns null for every layout id. None of
   * the layouts here has a case on the multi-view path, so such a layout must be bound through the
   * single-view method.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }
  /**
   * Maps a view tag of the form "layout/<name>_0" to its layout resource id. Only the "_0" form of
   * each name is recognised. A null tag, an unlisted name, or any other suffix returns 0, so
   * callers must treat 0 as "no layout" rather than as an id.
   */
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Switching on hashCode() first narrows the search to one case instead of comparing the tag
    // against every string. Each case constant must equal the hashCode() of the literal checked
    // inside it, so renaming a layout means updating both values together. The equals() check is
    // still required because different strings can share a hash. When the hash matches but the
    // text does not, the case breaks out and the method returns 0.
    final int code = tag.hashCode();
    switch(code) {
      case -2127257756: {
        // The tag text is the layout file name followed by "_0", under the "layout/" prefix. The
        // return value must be the same R.layout id used for that layout in getDataBinder.
        if(tag.equals("layout/credit_baseinfo_act_0")) {
          return com.duitsayang.ft.R.layout.credit_baseinfo_act;
        }
        // Breaking here on a hash match with different text reaches the return 0 below, the same
        // as an unknown tag.
        break;
      }
      case -2116545096: {
        if(tag.equals("layout/credit_contacts_act_0")) {
          return com.duitsayang.ft.R.layout.credit_contacts_act;
        }
        break;
      }
      case -1912522434: {
        if(tag.equals("layout/user_login_act_0")) {
          return com.duitsayang.ft.R.layout.user_login_act;
        }
        break;
      }
      case -1910266520: {
        if(tag.equals("layout/list_item_invite_record_0")) {
          return com.duitsayang.ft.R.layout.list_item_invite_record;
        }
        break;
      }
      case -1702067871: {
        if(tag.equals("layout/credit_bank_act_0")) {
          return com.duitsayang.ft.R.layout.credit_bank_act;
        }
        break;
      }
      case -1537878038: {
        if(tag.equals("layout/item_button_0")) {
          return com.duitsayang.ft.R.layout.item_button;
        }
        break;
      }
      case -1481193845: {
        if(tag.equals("layout/item_mine_0")) {
          return com.duitsayang.ft.R.layout.item_mine;
        }
        break;
      }
      case -1333987364: {
        if(tag.equals("layout/user_sms_register_act_0")) {
          return com.duitsayang.ft.R.layout.user_sms_register_act;
        }
        break;
      }
      case -1331701767: {
        if(tag.equals("layout/activity_repayment_0")) {
          return com.duitsayang.ft.R.layout.activity_repayment;
        }
        break;
      }
      case -1092181066: {
        if(tag.equals("layout/user_register_act_0")) {
          return com.duitsayang.ft.R.layout.user_register_act;
        }
        break;
      }
      case -821483116: {
        if(tag.equals("layout/common_list_view_model_view_0")) {
          return com.duitsayang.ft.R.layout.common_list_view_model_view;
        }
        break;
      }
      case -769354103: {
        if(tag.equals("layout/common_view_pager_0")) {
          return com.duitsayang.ft.R.layout.common_view_pager;
        }
        break;
      }
      case -719444888: {
        if(tag.equals("layout/frag_order_list_0")) {
          return com.duitsayang.ft.R.layout.frag_order_list;
        }
        break;
      }
      case -604155132: {
        if(tag.equals("layout/credit_frag_0")) {
          return com.duitsayang.ft.R.layout.credit_frag;
        }
        break;
      }
      case -592306320: {
        if(tag.equals("layout/mine_settings_idea_act_0")) {
          return com.duitsayang.ft.R.layout.mine_settings_idea_act;
        }
        break;
      }
      case -347457086: {
        if(tag.equals("layout/main_act_0")) {
          return com.duitsayang.ft.R.layout.main_act;
        }
        break;
      }
      case -325856185: {
        if(tag.equals("layout/credit_person_two_act_0")) {
          return com.duitsayang.ft.R.layout.credit_person_two_act;
        }
        break;
      }
      case -161544288: {
        if(tag.equals("layout/repay_plan_item_layout_0")) {
          return com.duitsayang.ft.R.layout.repay_plan_item_layout;
        }
        break;
      }
      case 65977746: {
        if(tag.equals("layout/layout_modify_repay_money_0")) {
          return com.duitsayang.ft.R.layout.layout_modify_repay_money;
        }
        break;
      }
      case 129659129: {
        if(tag.equals("layout/web_view_act_0")) {
          return com.duitsayang.ft.R.layout.web_view_act;
        }
        break;
      }
      case 172786130: {
        if(tag.equals("layout/repay_frag_0")) {
          return com.duitsayang.ft.R.layout.repay_frag;
        }
        break;
      }
      case 604575848: {
        if(tag.equals("layout/list_item_invite_award_0")) {
          return com.duitsayang.ft.R.layout.list_item_invite_award;
        }
        break;
      }
      case 622438737: {
        if(tag.equals("layout/layout_repayment_guide_0")) {
          return com.duitsayang.ft.R.layout.layout_repayment_guide;
        }
        break;
      }
      case 667434143: {
        if(tag.equals("layout/item_base_linker_0")) {
          return com.duitsayang.ft.R.layout.item_base_linker;
        }
        break;
      }
      case 671969515: {
        if(tag.equals("layout/home_index_frag_0")) {
          return com.duitsayang.ft.R.layout.home_index_frag;
        }
        break;
      }
      case 1014710567: {
        if(tag.equals("layout/layout_bank_card_act_0")) {
          return com.duitsayang.ft.R.layout.layout_bank_card_act;
        }
        break;
      }
      case 1057073428: {
        if(tag.equals("layout/fee_detail_item_0")) {
          return com.duitsayang.ft.R.layout.fee_detail_item;
        }
        break;
      }
      case 1113086897: {
        if(tag.equals("layout/layout_lend_confirm_0")) {
          return com.duitsayang.ft.R.layout.layout_lend_confirm;
        }
        break;
      }
      case 1521161961: {
        if(tag.equals("layout/layout_more_act_0")) {
          return com.duitsayang.ft.R.layout.layout_more_act;
        }
        break;
      }
      case 1607831158: {
        if(tag.equals("layout/credit_work_act_0")) {
          return com.duitsayang.ft.R.layout.credit_work_act;
        }
        break;
      }
      case 1735389731: {
        if(tag.equals("layout/banner_detail_act_0")) {
          return com.duitsayang.ft.R.layout.banner_detail_act;
        }
        break;
      }
      case 1745304362: {
        if(tag.equals("layout/mine_frag_0")) {
          return com.duitsayang.ft.R.layout.mine_frag;
        }
        break;
      }
      case 1954024911: {
        if(tag.equals("layout/layout_applu_success_0")) {
          return com.duitsayang.ft.R.layout.layout_applu_success;
        }
        break;
      }
      case 2105391120: {
        if(tag.equals("layout/item_protocol_0")) {
          return com.duitsayang.ft.R.layout.item_protocol;
        }
        break;
      }
    }
    // Returned for any tag whose hash or text matches no case. It is the same value returned for a
    // null tag.
    return 0;
  }
  /**
   * Turns a binding id back into its property name by indexing into InnerBrLookup.sKeys.
   */
  String convertBrIdToString(int localId) {
    // Out-of-range ids, whether negative or at or past the array length, return null instead of
    // throwing ArrayIndexOutOfBoundsException. Callers must handle null.
    if (localId < 0 || localId >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[localId];
  }
    /**
     * Kept in a nested class so that the array is created only when convertBrIdToString first
     * reads it, not when the outer class loads.
     */
    private static class InnerBrLookup {
        /**
         * The position of each name in this array is its binding id, so convertBrIdToString(0)
         * gives "_all" and convertBrIdToString(1) gives "addAmount". Entries appear in
         * character-code order: capitals sort before "_", and "_" sorts before lowercase letters.
         * That is why "repay_plan_detail" follows "repayTimeStr" and "nTotal" precedes "name".
         * Inserting, removing or reordering a name shifts every id after it.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"addAmount"
            ,"addAmountStr"
            ,"address"
            ,"addressDetail"
            ,"amount"
            ,"amountFirst"
            ,"amountRange"
            ,"apply"
            ,"applyBtnStr"
            ,"applyCount"
            ,"applyNumber"
            ,"applyPercent"
            ,"apr"
            ,"authBtnRemark"
            ,"authCount"
            ,"authTotal"
            ,"bank"
            ,"bankCard"
            ,"bankCode"
            ,"bankImg"
            ,"bindedBankCard"
            ,"borrowFunction"
            ,"borrowFunctionCode"
            ,"borrowLimit"
            ,"borrowUse"
            ,"bottom"
            ,"btnDrawable"
            ,"btnStr"
            ,"canSave"
            ,"canSubmit"
            ,"cardBankCode"
            ,"cardBankStr"
            ,"cardId"
            ,"cardNo"
            ,"cashed"
            ,"check"
            ,"clickable"
            ,"clickableInsurance"
            ,"code"
            ,"codeEnable"
            ,"commonProblem"
            ,"companyAddress"
            ,"companyName"
            ,"companyPhone"
            ,"contractEnd"
            ,"coordinate"
            ,"count"
            ,"creditEnable"
            ,"date"
            ,"day"
            ,"describe"
            ,"editable"
            ,"enable"
            ,"feature1"
            ,"feature2"
            ,"fee"
            ,"forwardUrl"
            ,"getMoney"
            ,"helpUrl"
            ,"icon"
            ,"iconBitmap"
            ,"iconId"
            ,"iconUrl"
            ,"id"
            ,"idNo"
            ,"idea"
            ,"indexRemark1"
            ,"indexRemark2"
            ,"infoType"
            ,"infoTypeStr"
            ,"insuranceFee"
            ,"interest"
            ,"interestRate"
            ,"isRemark"
            ,"item"
            ,"link"
            ,"loanCeiling"
            ,"loanLimit"
            ,"loanLimitStr"
            ,"loanMoney"
            ,"loanTime"
            ,"login"
            ,"logoUrl"
            ,"manager"
            ,"maxAmount"
            ,"maxBorrowCredit"
            ,"maxCredit"
            ,"maxDays"
            ,"maxLoanMoney"
            ,"minAmount"
            ,"minCredit"
            ,"minDays"
            ,"monthAmount"
            ,"nTotal"
            ,"name"
            ,"name1"
            ,"name2"
            ,"noCashed"
            ,"noCreditUrl"
            ,"oneStep"
            ,"otherAuth"
            ,"overDue"
            ,"password"
            ,"path"
            ,"payAmount"
            ,"payCard"
            ,"payMins"
            ,"period"
            ,"phone"
            ,"phone1"
            ,"phone2"
            ,"phoneHide"
            ,"phoneStr"
            ,"productName"
            ,"productType"
            ,"purpose"
            ,"pwd"
            ,"readProtocol"
            ,"realAmount"
            ,"receiveCard"
            ,"relation1"
            ,"relation2"
            ,"relationStr1"
            ,"relationStr2"
            ,"remark"
            ,"remark1"
            ,"remark2"
            ,"repay"
            ,"repayAmount"
            ,"repayBtnShow"
            ,"repayPlan"
            ,"repayPublishFee"
            ,"repayRemark"
            ,"repayTime"
            ,"repayTimeStr"
            ,"repay_plan_detail"
            ,"sSetPwd"
            ,"select"
            ,"serviceFee"
            ,"serviceMoney"
            ,"showAble"
            ,"showAgain"
            ,"showBorrowFailAct"
            ,"showBorrowingAct"
            ,"showBtn"
            ,"showCodeView"
            ,"showCreditComputeAct"
            ,"showCreditLessAct"
            ,"showCreditNormalAct"
            ,"showCreditProgressAct"
            ,"showCrediting"
            ,"showInsuranceFee"
            ,"showLoanAct"
            ,"showNoConditionAct"
            ,"showNoCreditDataAct"
            ,"showOtherPlatformAct"
            ,"showProgressAct"
            ,"showQuearyView"
            ,"showRecyclerView"
            ,"showReject"
            ,"showRejectTitle"
            ,"showRepayAct"
            ,"showServiceFeePage"
            ,"showShareAct"
            ,"showTips"
            ,"showWitchDrawFail"
            ,"showWithDraw"
            ,"showWithDrawButton"
            ,"state"
            ,"stateStr"
            ,"step"
            ,"stepEnable"
            ,"termRange"
            ,"termUnit"
            ,"timeLimit"
            ,"tips"
            ,"title"
            ,"top"
            ,"total"
            ,"totalAmount"
            ,"totalPeriod"
            ,"twoStep"
            ,"type"
            ,"uniqueCode"
            ,"unused"
            ,"used"
            ,"viewCtrl"
            ,"viewFee"
            ,"workPhoto"
            ,"workTime"
            ,"workTimeStr"
        };
    }
}
