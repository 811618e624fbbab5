/*
 * Declares Retrofit endpoints for repayment, voucher upload, paged borrow history, protocol PDF
 * download and withdrawal balance. The methods send data in different ways: form fields, a
 * multipart PartMap with per-call headers, a PageMo body serialized by the converter, and a full
 * @Url that replaces the base URL path. getProtocolPDF returns a raw ResponseBody, so the caller
 * reads and closes the PDF stream itself instead of receiving a decoded HttpResult.
 */
package com.bralalin.ft.network.api;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.erongdu.wireless.network.entity.PageMo;
import com.bralalin.ft.module.home.dataModel.receive.BalanceRec;
import com.bralalin.ft.module.mine.dataModel.recive.BorrowRec;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

/**
 * Methods typed with a raw HttpResult leave the reply's data untyped. In subVoucherImg, each
 * PartMap entry becomes a part named by its key, and the HeaderMap entries are added to that one
 * request only.
 */
public interface RepayService {
    /**
     * 异步通知我们平台已经完成了还款
     */
    @FormUrlEncoded
    @POST("act/borrow/repay/repaymentReturn.htm")
    Call<com.erongdu.wireless.network.entity.HttpResult> activeRepaymentReturn(@Field("payOrderNo") String payOrderNo,
                                                                               @Field("payResult") String payResult);

    /**
     * 获取还款界面的详细信息
     */
    @POST("act/borrow/repayRegister/repayRegister.htm")
    Call<com.erongdu.wireless.network.entity.HttpResult> getRepayApply();

    /**
     * 跳到还款界面
     */
    @FormUrlEncoded
    @POST("act/bankcard/contract.htm")
    Call<com.erongdu.wireless.network.entity.HttpResult> postConTract(@Field("borrowId") String borrowId);
    /**
     * 提交图片
     */
    @Multipart
    @POST("act/borrow/voucherImgSave.htm")
    Call<com.erongdu.wireless.network.entity.HttpResult> subVoucherImg(@HeaderMap Map<String, String> headers,
                                                                       @PartMap() Map<String, RequestBody> params);

    /**
     * 分页获取借款list
     */
    @POST("act/mine/borrow/page.htm")
    Call<com.erongdu.wireless.network.entity.HttpResult<com.erongdu.wireless.network.entity.ListData<BorrowRec>>> getBorrow(
            @Body PageMo pageMo);

    /**
     * 下载协议PDF
     */
    @POST
    Call<ResponseBody> getProtocolPDF(@Url String url);

    /**
     * 获取提现余额
     */
    @GET("act/yx/user/balance.htm")
    Call<com.erongdu.wireless.network.entity.HttpResult<BalanceRec>> getWitchDrawBalance();

}
