/*
 * Declares the Retrofit endpoints behind the home, loan product, login and borrowing screens. Each
 * method returns a Call that does nothing until it is executed or enqueued, and the reply is
 * decoded into an HttpResult wrapping the named receive type. Requests take three shapes: @Query
 * values appended to the URL, @FormUrlEncoded @Field pairs sent as a form body, and @Body objects
 * serialized by the configured converter. Relative paths resolve against the Retrofit base URL,
 * while paths beginning with a slash, such as /api/user/login, resolve against the host root
 * instead.
 */
package com.bralalin.ft.network.api;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.bralalin.ft.module.home.dataModel.receive.FetchEstimateRec;
import com.bralalin.ft.module.home.dataModel.receive.HomeChoiceRec;
import com.bralalin.ft.module.home.dataModel.receive.HomeIndexRec;
import com.bralalin.ft.module.home.dataModel.receive.HomeRec;
import com.bralalin.ft.module.home.dataModel.receive.LoanApplyRec;
import com.bralalin.ft.module.home.dataModel.receive.LoanInitRec;
import com.bralalin.ft.module.home.dataModel.receive.LoanProductDetailRec;
import com.bralalin.ft.module.home.dataModel.receive.LoanRec;
import com.bralalin.ft.module.home.dataModel.receive.NeedDivertRec;
import com.bralalin.ft.module.home.dataModel.receive.NoticeRec;
import com.bralalin.ft.module.home.dataModel.receive.PhoneExistRec;
import com.bralalin.ft.module.home.dataModel.receive.PlatformRec;
import com.bralalin.ft.module.home.dataModel.receive.PlatformRxlRec;
import com.bralalin.ft.module.home.dataModel.receive.PreviewRec;
import com.bralalin.ft.module.home.dataModel.receive.RecordListRec;
import com.bralalin.ft.module.home.dataModel.receive.RegisterProtocolRec;
import com.bralalin.ft.module.home.dataModel.receive.RepayMonthRec;
import com.bralalin.ft.module.home.dataModel.receive.SaveRec;
import com.bralalin.ft.module.home.dataModel.receive.WithDrawRec;
import com.bralalin.ft.module.home.dataModel.submit.LoanSub;
import com.bralalin.ft.module.home.dataModel.submit.PhoneInfoSub;
import com.bralalin.ft.module.home.dataModel.submit.ProductApplySub;
import com.bralalin.ft.module.mine.dataModel.recive.BorrowRec;
import com.bralalin.ft.module.mine.dataModel.recive.CreditUrlRec;
import com.bralalin.ft.module.user.dataModel.receive.LoginRec;
import com.bralalin.ft.module.user.dataModel.submit.LoginSub;
import com.bralalin.ft.module.user.dataModel.submit.RegisterSub;
import com.bralalin.ft.module.user.dataModel.submit.SendSmsSub;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.bralalin.ft.module.home.dataModel.receive.BannerRec;

/**
 * Several methods share one path but differ in their parameters or reply type, so the caller must
 * pick the method by the data it expects back.
 */
public interface LoanService {

    /**
     * getIndex and the five list endpoints below all decode into HomeIndexRec, so one response
     * model serves the main index and every product list.
     */
    @GET("api/index")
    Call<com.erongdu.wireless.network.entity.HttpResult<HomeIndexRec>> getIndex();
    /**
     * Takes no parameters, so the list returned is chosen by the path segment alone.
     */
    @GET("api/index/loan-product/7days-hot-list")
    Call<com.erongdu.wireless.network.entity.HttpResult<HomeIndexRec>> getSevenDay();
    /**
     * Same reply shape and empty parameter list as getSevenDay; only the path segment differs.
     */
    @GET("api/index/loan-product/big-amount-list")
    Call<com.erongdu.wireless.network.entity.HttpResult<HomeIndexRec>> getDae();
    /**
     * Shares HomeIndexRec with the other lists, so screens can render it with the same model.
     */
    @GET("api/index/loan-product/zm-list")
    Call<com.erongdu.wireless.network.entity.HttpResult<HomeIndexRec>> getZhimaList();
    @GET("api/index/loan-product/payback-list")
    Call<com.erongdu.wireless.network.entity.HttpResult<HomeIndexRec>> getJuPei();
    /**
     * Last of the product-list endpoints that share HomeIndexRec; another list of this kind needs
     * only a new path with the same return type.
     */
    @GET("api/index/loan-product/none-credit-list")
    Call<com.erongdu.wireless.network.entity.HttpResult<HomeIndexRec>> getZhengxinList();
    /**
     * Sent as a POST with an empty body; the reply decodes into a ListData of BannerRec items.
     */
    @POST("adver/banner.htm")
    Call<com.erongdu.wireless.network.entity.HttpResult<com.erongdu.wireless.network.entity.ListData<BannerRec>>> getBanner();
    /**
     * Uses a .htm route under act/, like several methods below, but shares the same base URL and
     * HttpResult wrapper with the api/ endpoints.
     */
    @GET("act/needDivert.htm")
    Call<com.erongdu.wireless.network.entity.HttpResult<NeedDivertRec>> needDivert();
    /**
     * Returns the full product list in the same HomeIndexRec shape used by the index lists, with
     * no paging parameters.
     */
    @GET("api/loan-product/list")
    Call<com.erongdu.wireless.network.entity.HttpResult<HomeIndexRec>> getLoanProductList();
    /**
     * productId goes into the query string, so productId "12" requests
     * api/loan-product/detail?productId=12; Retrofit leaves a null query value out of the URL.
     */
    @GET("api/loan-product/detail")
    Call<com.erongdu.wireless.network.entity.HttpResult<LoanProductDetailRec>> getLoanProdutDetail(@Query("productId") String productId);
    /**
     * All three values are Strings and go into the query string in declaration order. For example,
     * productId "5", term "30" and amount "1000" request
     * api/loan-product/calculate?productId=5&term=30&amount=1000, and the reply's data is a plain
     * String.
     */
    @GET("api/loan-product/calculate")
    Call<com.erongdu.wireless.network.entity.HttpResult<String>> getCalculateProduct(@Query("productId") String productId,
                                                                                     @Query("term") String term,
                                                                                     @Query("amount") String amount);
    //注册协议
    @GET("api/user-login/reg-protocol")
    Call<com.erongdu.wireless.network.entity.HttpResult<RegisterProtocolRec>> getRegProtocol();

    /**
     * The static headers declare both the request and the accepted reply as JSON. The
     * ProductApplySub body is serialized by the converter, and the reply's data is a plain String.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("api/loan-product/apply")
    Call<com.erongdu.wireless.network.entity.HttpResult<String>> productApply(@Body ProductApplySub body);

    /**
     * 登录
     */
    @POST("/api/user/login")
    Call<com.erongdu.wireless.network.entity.HttpResult<LoginRec>> doLogin(@Body LoginSub body);

    /**
     * 注册
     */
    @POST("/api/user/register")
    Call<com.erongdu.wireless.network.entity.HttpResult<LoginRec>> register(@Body RegisterSub body);

    /**
     * 发送验证码
     */
    @POST("/api/user/send-sms")
    Call<com.erongdu.wireless.network.entity.HttpResult<String>> sendSms(@Body SendSmsSub body);

    /**
     * 查询手机号是否存在
     */
    @GET("api/user/phone-exist")
    Call<com.erongdu.wireless.network.entity.HttpResult<PhoneExistRec>> getPhoneExist(@Query("phone") String phone);

    /**
     * 获取公告list
     */
    @POST("borrow/listIndex.htm")
    Call<com.erongdu.wireless.network.entity.HttpResult<com.erongdu.wireless.network.entity.ListData<NoticeRec>>> getNoticeList();

    /**
     * 首页获取
     */
    @POST("borrow/findIndex.htm")
    Call<com.erongdu.wireless.network.entity.HttpResult<HomeRec>> getHomeIndex();

    /**
     * Posts with no body or fields; the FetchEstimateRec reply holds the result.
     */
    @POST("act/credit/fetchEstimate.htm")
    Call<com.erongdu.wireless.network.entity.HttpResult<FetchEstimateRec>> fetchEstimate();

    /**
     * 还款
     */
    @POST("act/recharge.htm")
    @FormUrlEncoded
    Call<com.erongdu.wireless.network.entity.HttpResult> recharge(@Field("amount") int amount);

    /**
     * 获取借款列表
     */
    @POST("act/borrow/findAll.htm")
    Call<com.erongdu.wireless.network.entity.HttpResult<com.erongdu.wireless.network.entity.ListData<BorrowRec>>> findAll();


    /**
     * 提现将钱充到大玩家
     */
    @FormUrlEncoded
    @POST("act/borrow/withdraw.htm")
    Call<com.erongdu.wireless.network.entity.HttpResult<CreditUrlRec>> getWitchDraw(@Field("amount") double amount);

    /**
     * 提现申请
     */
    @FormUrlEncoded
    @POST("act/borrow/withdraw.htm")
    Call<com.erongdu.wireless.network.entity.HttpResult<WithDrawRec>> postWitchDraw(@Field("borrowId") String borrowId);

    /**
     * 借款申请，这里需要传借款金额和借款周期
     */
    @FormUrlEncoded
    @POST("act/borrow/apply.htm")
    Call<com.erongdu.wireless.network.entity.HttpResult<LoanApplyRec>> postLoanApply(@Field("amount") int amount,
                                                                                                               @Field("periods") int periods);

    /**
     * 借款申请，这里需要传借款金额和借款周期
     */
    @POST("act/borrow/save.htm")
    Call<com.erongdu.wireless.network.entity.HttpResult<SaveRec>> getLoanApply(@Body LoanSub loanSub);


    /**
     * 获取借款list
     */
    @POST("borrow/choicesList.htm")
    Call<com.erongdu.wireless.network.entity.HttpResult<com.erongdu.wireless.network.entity.ListData<HomeChoiceRec>>> getHomeChoicesList();
    /**
     * 获取借款list5条
     */
    @POST("borrow/choices.htm")
    Call<com.erongdu.wireless.network.entity.HttpResult<com.erongdu.wireless.network.entity.ListData<HomeChoiceRec>>> getHomeChoice();

    /**
     * A GET on a .htm path with no parameters, with the reply decoded into RecordListRec.
     */
    @GET("act/borrow/record/list.htm")
    Call<com.erongdu.wireless.network.entity.HttpResult<RecordListRec>> getRecordList();

    /**
     * orderNo is sent as a form field, so the body reads orderNo=<value> rather than adding a
     * query string.
     */
    @FormUrlEncoded
    @POST("act/borrow/findBorrow.htm")
    Call<com.erongdu.wireless.network.entity.HttpResult<LoanRec>> getLoanDetails(@Field("orderNo") String orderNo);

    /**
     * getPreview2 and getPreview below post the same amount and timeLimit fields to
     * borrow/preview.htm, and this one decodes the reply as PreviewRec. Both fields are Strings,
     * so the caller formats the numbers: amount "1000" and timeLimit "14" give the body
     * amount=1000&timeLimit=14.
     */
    @FormUrlEncoded
    @POST("borrow/preview.htm")
    Call<com.erongdu.wireless.network.entity.HttpResult<PreviewRec>> getPreview2(@Field("amount") String amount,
                                                                                 @Field("timeLimit") String timeLimit);

    /**
     * Sends the same request as getPreview2, but the reply is decoded as RepayMonthRec, so the
     * caller chooses the method by the model it needs.
     */
    @FormUrlEncoded
    @POST("borrow/preview.htm")
    Call<com.erongdu.wireless.network.entity.HttpResult<RepayMonthRec>> getPreview(@Field("amount") String amount,
                                                                                   @Field("timeLimit") String timeLimit);
    /**
     * Posts with no fields or body; the reply is decoded into LoanInitRec.
     */
    @POST("act/borrow/init.htm")
    Call<com.erongdu.wireless.network.entity.HttpResult<LoanInitRec>> getLoanInit();

    /***
     * 获取大玩家的平台list
     */
    @FormUrlEncoded
    @POST("act/loan/platform/list.htm")
    Call<com.erongdu.wireless.network.entity.HttpResult<com.erongdu.wireless.network.entity.ListData<PlatformRec>>> getPlatFormList(@Field("current") int current,
                                                                                                                 @Field("pageSize") int pageSize);

    /***
     * 上传手机的设备信息
     */
    @POST("act/mine/contact/getEquipmentInfo.htm")
    Call<com.erongdu.wireless.network.entity.HttpResult> subEquipmentInfo(@Body PhoneInfoSub phoneInfo);
    /**
     * 获取大玩家的平台list
     */
    @FormUrlEncoded
    @POST("act/borrow/rxlpost.htm")
    Call<com.erongdu.wireless.network.entity.HttpResult<com.erongdu.wireless.network.entity.ListData<PlatformRxlRec>>> getPlatFormRxlList(@Field("ref") String ref);


}
