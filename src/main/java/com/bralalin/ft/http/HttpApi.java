/*
 * Retrofit interface declaring the app's server endpoints. Most calls return an RxJava Observable
 * of BaseResponse<T>, meant for BasePresenter.subscribe, which unwraps the data through
 * bindResult; opinion instead returns a Retrofit Call outside that chain. Paths with a leading
 * slash resolve from the host root, and the others resolve against the base URL's path. @Body
 * parameters go through the configured converter, @FormUrlEncoded methods send @Field values as
 * form fields, and @Query values go into the URL. getOrderList and getRecordList request the same
 * path and differ only in element type and parameter types.
 */
package com.bralalin.ft.http;

import com.erongdu.wireless.network.entity.HttpResult;
import com.bralalin.ft.module.credit.dataModel.receive.AuthListRec;
import com.bralalin.ft.module.credit.dataModel.receive.OcrRec;
import com.bralalin.ft.module.credit.dataModel.receive.RepayPlanRec;
import com.bralalin.ft.module.home.dataModel.receive.StarHomeIndexRec;
import com.bralalin.ft.module.mine.dataModel.recive.BankCardInfoRec;
import com.bralalin.ft.module.mine.dataModel.recive.BankSelectListRec;
import com.bralalin.ft.module.mine.dataModel.recive.CreditContactsRec;
import com.bralalin.ft.module.mine.dataModel.submit.SaveBankCardInfoSub;
import com.bralalin.ft.module.mine.dataModel.submit.SaveBaseInfoSub;
import com.bralalin.ft.module.mine.dataModel.submit.SaveIdInfoSub;
import com.bralalin.ft.module.mine.dataModel.submit.SaveWorkInfoSub;
import com.bralalin.ft.module.mine.dataModel.submit.SaveContractSub;
import com.bralalin.ft.module.repay.dataModel.rec.ExtAuthSwitchRec;
import com.bralalin.ft.module.repay.dataModel.rec.OrderListRec;
import com.bralalin.ft.module.repay.dataModel.rec.RecordListRec;
import com.bralalin.ft.module.user.dataModel.receive.CheckExtInfoRec;
import com.bralalin.ft.module.user.dataModel.receive.LoginRec;
import com.bralalin.ft.module.user.dataModel.receive.UserExtInfoRec;
import com.bralalin.ft.module.user.dataModel.submit.LoginSub;
import com.bralalin.ft.module.user.dataModel.submit.RegisterSub;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Description: 配置所有的 http 接口
 */

public interface HttpApi {
    /*--------------------------------------------------------------------用户注册和登录-----------------------------------------------------------------*/

    //登录
    @POST("/api/user/login")
    Observable<BaseResponse<LoginRec>> doLogin(@Body LoginSub sub);

    //注册
    @POST("/api/user/register")
    Observable<BaseResponse<LoginRec>> smsRegister(@Body RegisterSub sub);

    //获取当前的短信平台
    @GET("api/user/sms-channel")
    Observable<BaseResponse<String>> getSmsPlatform();

    //注册
    @POST("/api/user/register-fb")
    Observable<BaseResponse<LoginRec>> register(@Body RegisterSub sub);

    //提交意见
    @POST("/api/advise/commit")
    Call<HttpResult> opinion(@Query("advise") String advise);

    //获取公钥
    @GET("/api/user/rsa-key")
    Observable<BaseResponse<LoginRec>> getRsaKey();

    //获取公司电话号码
    @GET("api/common/company-phone")
    Observable<BaseResponse<Map>> getCompanyPhone();

    //退出登录
    @POST("/api/user/logout")
    Observable<BaseResponse> logout();

    //发送短信验证码
    @POST("api/user/send-sms")
    Observable<BaseResponse<String>> sendSms(@Body Map<Object, Object> map);
    /**
     * 重置密码
     */
    @POST("/api/user/reset-pwd")
    Observable<BaseResponse> resetPwd(@Body Map<String, Object> map);

   /*--------------------------------------------------------------LOG-----------------------------------------------------------------*/
    /**
     * 日志
     */
    @FormUrlEncoded
    @POST("api/common/debug")
    Observable<BaseResponse> logCat(@Field("content") String content, @Field("type") String type, @Field("version") String version);

    /*--------------------------------------------------------------借款流程申请-----------------------------------------------------------*/

    //获取首页详情
    @GET("/api/index/detail")
    Observable<BaseResponse<StarHomeIndexRec>> getHomeIndex();

    //申请借款
    @POST("/api/loan/apply")
    Observable<BaseResponse> apply(@Body Map<String, Object> map);

    //获取还款日计划
    @POST("api/loan/repay-plan")
    Observable<BaseResponse<RepayPlanRec>> getRepayPlan(@Body Map<String, Object> map);

    //获取合同信息
    @GET("api/contract/loan")
    Observable<BaseResponse> getLoanAgr(@Query("loanOrderId") String loanOrderId);

    //保存扩展信息
    @POST("/api/auth/ext-info")
    Observable<BaseResponse> saveExtInfo(@Body UserExtInfoRec rec);

    //保存基本信息
    @POST("/api/auth/baseinfo")
    Observable<BaseResponse> saveBaseInfo(@Body SaveBaseInfoSub sub);

    //保存身份证
    @POST("/api/auth/identity")
    Observable<BaseResponse> saveIdInfo(@Body SaveIdInfoSub sub);

    //保存工作
    @POST("/api/auth/work")
    Observable<BaseResponse> saveWorkInfo(@Body SaveWorkInfoSub sub);

    /**
     * Posts a SaveContractSub as the request body and, like the other save calls, returns an
     * untyped BaseResponse.
     */
    @POST("/api/auth/contract")
    Observable<BaseResponse> saveContract(@Body SaveContractSub sub);

    //获取银行卡信息
    @GET("/api/user/bankcard")
    Observable<BaseResponse<BankCardInfoRec>> getBankCardInfo();

    //获取银行卡列表
    @GET("/api/common/bank-list")
    Observable<BaseResponse<BankSelectListRec>> getBankSelectList();

    //保存银行卡
    @POST("/api/auth/bankcard")
    Observable<BaseResponse> saveBankCardInfo(@Body SaveBankCardInfoSub sub);

    //获取认证列表
    @GET("api/auth/list")
    Observable<BaseResponse<AuthListRec>> getAuthList();

    //ocr识别
    @FormUrlEncoded
    @POST("api/auth/ocr-advance")
    Observable<BaseResponse<OcrRec>> ocrAdvance(@Field("base64Img") String base64Img);

    //获取可选认证
    @GET("api/switch-lock/optional")
    Observable<BaseResponse<ExtAuthSwitchRec>> getExtAuthSwitch();

    //上传可选认证
    @POST("api/auth/selective-auth")
    Observable<BaseResponse> selectiveAuth(@Body Map<Object, Object> map);

    /*--------------------------------------------------------------还款-----------------------------------------------------------------*/
    //申请订单列表
    @GET("/api/record/list")
    Observable<BaseResponse<List<OrderListRec>>> getOrderList(@Query("pageNum") Integer pageNum,
                                                              @Query("pageSize") Integer pageSize);

    //还款明细
    @GET("/api/record/list")
    Observable<BaseResponse<List<RecordListRec>>> getRecordList(@Query("pageNum") String pageNum,
                                                                @Query("pageSize") String pageSize);

    //获取还款码
    @GET("api/record/repayment-code")
    Observable<BaseResponse> refreshRepaymentCode(@Query("amount") BigDecimal amount,
                                                  @Query("loanOrderId") String loanOrderId);

    /*------------------------------------------------------------通用-----------------------------------------------------------------*/
    //获取下拉列表信息
    @GET("/api/common/dict-list")
    Observable<BaseResponse<CreditContactsRec>> getSlectList(@Query("type") String type);

    //获取注册协议
    @GET("api/contract/register")
    Observable<BaseResponse> getRegisterAgr(@Query("merchant") String merchant);

    //检查下扩展信息有没有完善
    @GET("api/auth/check-ext")
    Observable<BaseResponse<CheckExtInfoRec>> checkExt();

    //上传扩展信息
    @POST("api/auth/ext-info")
    Observable<BaseResponse> upExtInfo(@Body Map<String, UserExtInfoRec> map);
}
