/*
 * Holds the string ids for user-flow events (login, registration, borrowing and each credit
 * authorization) and three static entry points for reporting them: with no extra data, with one
 * value, or with a string map. A caller names an event by one of the constants and passes it with
 * a Context. Because the entry points have empty bodies, there is no call order or shared state to
 * respect, and a call has no effect beyond evaluating its arguments.
 */
package com.bralalin.ft.utils;

import android.content.Context;

import java.util.Map;

/**
 * 对每一个事件都定义一个id
 */
public class EventRecorder {

    /**
     * The three record methods have empty bodies, so no call records anything and any arguments,
     * including null ones, are accepted without being checked.
     */
    public static void recordEvent(Context context, String eventId) {
        // Event reporting is disabled; nothing is recorded.
    }

    /**
     * Takes the same id as recordEvent plus a single string value, which is dropped together with
     * everything else.
     */
    public static void recordEventWithValue(Context context, String eventId, String value) {
        // Event reporting is disabled; nothing is recorded.
    }

    /**
     * The params map is never read or iterated, so its contents and size make no difference.
     */
    public static void recordEventWithParams(Context context, String eventId, Map<String, String> params) {
        // Event reporting is disabled; nothing is recorded.
    }

    /**
     * The string values below are what callers pass as eventId. Each authorization flow uses a
     * page, submit and success triple named "<source>_credit_page", "<source>_credit_submit" and
     * "<source>_credit_success".
     */
    public static final String zhifubaoCreditSubmit = "zhifubao_credit_submit";//点击直接授权,正式开始授权
    public static final String zhifubaoCreditSuccess = "zhifubao_credit_success";//在权限认证页面打开后,点完成
    /**
     * The values keep mixed case, as in "creditCard_credit_page" and "show_toBorrow". A value
     * therefore cannot be rebuilt from its field name by lower-casing it.
     */
    public static final String creditCardCreditPage = "creditCard_credit_page";//打开信用卡权限授权页面

    public static final String creditCardCreditSubmit = "creditCard_credit_submit";//点击直接授权,正式开始授权
    public static final String creditCardCreditSuccess = "creditCard_credit_success";//在权限认证页面打开后点击完成

    /**
     * For the zhima source the triple is zhima_credit_page, zhima_credit_submit and
     * zhima_credit_success, in the order a user opens the authorization page, starts the
     * authorization and finishes it.
     */
    public static final String zhimaCreditPage = "zhima_credit_page";//打开授权页面
    public static final String zhimaCreditSubmit = "zhima_credit_submit";//点击直接授权,正式开始授权
    public static final String zhimaCreditSuccess = "zhima_credit_success";//在权限认证页面打开后点击完成
    public static final String taobaoCreditPage = "taobao_credit_page";//打开授权页面
    public static final String taobaoCreditSubmit = "taobao_credit_submit";//点击直接授权,正式开始授权
    public static final String taobaoCreditSuccess = "taobao_credit_success";//在权限认证页面打开后点击完成

    public static final String jdCreditPage = "jd_credit_page";//打开授权页面
    public static final String jdCreditSubmit = "jd_credit_submit";//点击直接授权,正式开始授权
    public static final String jdCreditSuccess = "jd_credit_success";//在权限认证页面打开后点击完成

    /**
     * These two ids do not follow the credit triple pattern. They pair a click into the
     * calculation with the closing of the calculation page.
     */
    public static final String calculateClick = "calculate_click";//点击进入计算
    public static final String calculateSuccess = "calculate_success";//计算页面关闭

    public static final String loanPage = "loan_page";//打开借款页面
    public static final String loanPageClick = "loan_page_click";//去借款

    /**
     * By the notes on each line, the borrow application flow runs show_toBorrow,
     * show_toBorrow_click, borrow_apply_page, borrow_apply_page_next and
     * borrow_apply_page_next_success in that order.
     */
    public static final String showToBorrow = "show_toBorrow";//申请页面展示
    public static final String showToBorrowClick = "show_toBorrow_click";//申请页面点击申请
    public static final String borrowApplyPage = "borrow_apply_page";//打开填写基本信息页面
    public static final String borrowApplyPageNext = "borrow_apply_page_next";//点击申请下一步
    public static final String borrowApplyPageNextSuccess = "borrow_apply_page_next_success";//填写基本信息最后点击提交

    /**
     * The three insurance ids are alternative outcomes of one step: the user declining, a failed
     * check, or a passed check.
     */
    public static final String insuranceCheckBoxFail = "insurance_checkBox_fail";//借款不同意无忧保
    public static final String insuranceFail = "insurance_fail";//无忧保验证失败
    public static final String insurancePass = "insurance_pass";//无忧保验证通过

    /**
     * The field name carries "Event" but the value is just "register". Match on the value, not on
     * the name.
     */
    public static final String registerEvent = "register";//打开注册页面
    public static final String registerSuccess = "register_success";//注册成功

    /**
     * Like register, login is the bare word, and each pairs with an id ending in _success.
     */
    public static final String login = "login";//打开登陆页面
    public static final String loginSuccess = "login_success";//登陆成功

    public static final String wantBorrow = "want_borrow";//点击我要借款
    public static final String quickBorrow = "quick_borrow";//首页点击快速借款

    public static final String personCreditPage = "person_credit_page";//打开个人资料认证
    public static final String personCreditSubmit = "person_credit_submit";//个人资料点下一步
    public static final String personCreditSuccess = "person_credit_success";//个人资料点最后的提交

    /**
     * This id stands alone; no page or success id of the same flow is defined here.
     */
    public static final String yixunClickBack = "yixun_click_back";//点击绑定一讯返回


    /**
     * Unlike the other triples, the note on the face submit id places it at the finish of the
     * capture rather than at the start of an authorization.
     */
    public static final String faceCreditPage = "face_credit_page";//拍摄人脸开始
    public static final String faceCreditSubmit = "face_credit_submit";//拍摄人脸完成
    /**
     * This id has no note of its own. By the pattern of the triples, it marks the end of the face
     * capture flow.
     */
    public static final String faceCreditSuccess = "face_credit_success";

    public static final String contactsCreditPage = "contacts_credit_page";//打开联系人申请页面
    public static final String contactsCreditSubmit = "contacts_credit_submit";//点击联系人授权
    public static final String contactsCreditSuccess = "contacts_credit_success";//完成上传联系人
    /**
     * openBank and bindBank are separate triples. The first covers choosing the card's bank, the
     * second binding the debit card itself.
     */
    public static final String openBankCreditPage = "openBank_credit_page";//打开选择银行卡页面
    public static final String openBankCreditSubmit = "openBank_credit_submit";//点击直接授权,开始认证开户行
    public static final String openBankCreditSuccess = "openBank_credit_success";//完成银行卡开户行绑定,结束授权
    public static final String bindBankCreditPage = "bindBank_credit_page";//打开绑定银行卡页面
    public static final String bindBankCreditSubmit = "bindBank_credit_submit";//开始绑定银行卡
    public static final String bindBankCreditSuccess = "bindBank_credit_success";//完成绑定借记卡授权
    /**
     * The operator authorization triple uses the mixed-case prefix creditPhone, so its ids begin
     * "creditPhone_".
     */
    public static final String creditPhoneCreditPage = "creditPhone_credit_page";//打开运营商授权页面
    public static final String creditPhoneCreditSubmit = "creditPhone_credit_submit";//点击直接授权,正式开始授权
    public static final String creditPhoneCreditSuccess = "creditPhone_credit_success";//在权限认证页面打开后点击完成
    /**
     * This is the page event of the zhifubao triple that starts at the top of the list. It sits
     * apart from the submit and success events of that triple.
     */
    public static final String zhifubaoCreditPage = "zhifubao_credit_page";


}
