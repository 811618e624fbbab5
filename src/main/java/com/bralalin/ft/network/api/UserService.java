/*
 * Declares Retrofit endpoints for password and SMS login, registration, token refresh, password
 * change, phone validation and verification codes. Login, SMS login and registration all decode
 * into OauthTokenMo, and refreshToken sends the refresh_token form field to get a new
 * OauthTokenMo. Calls typed with a raw HttpResult carry no typed data, only the wrapper.
 */
package com.bralalin.ft.network.api;

import com.erongdu.wireless.network.entity.HttpResult;
import com.bralalin.ft.module.user.dataModel.receive.OauthTokenMo;
import com.bralalin.ft.module.user.dataModel.submit.LoginSub;
import com.bralalin.ft.module.user.dataModel.submit.RegisterSub;
import com.bralalin.ft.module.user.dataModel.submit.ResetPwdSub;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Paths here are relative, so doLogin resolves under the base URL, unlike the LoanService login
 * path that starts with a slash. getForgotCode sends the phone under the form key mobile, while
 * getRegisterCode and validMobile send it under phone.
 */
public interface UserService {
    //登录接口
    @POST("user/login.htm")
    Call<com.erongdu.wireless.network.entity.HttpResult<OauthTokenMo>> doLogin(@Body LoginSub loginSub);

    //注册接口
    @POST("user/register.htm")
    Call<com.erongdu.wireless.network.entity.HttpResult<OauthTokenMo>> doRegister(@Body RegisterSub registerSub);

    //获取注册验证码
    @FormUrlEncoded
    @POST("user/fetchSmsVCode.htm")
    Call<com.erongdu.wireless.network.entity.HttpResult> getRegisterCode(@Field("phone") String phone);

    //短信验证码登录
    @POST("api/user-login/login-sms")
    Call<com.erongdu.wireless.network.entity.HttpResult<OauthTokenMo>> submitLogin(@Body LoginSub loginSub);

    //刷新token
    @FormUrlEncoded
    @POST("user/autoLogin.htm")
    Call<com.erongdu.wireless.network.entity.HttpResult<OauthTokenMo>> refreshToken(@Field("refresh_token") String refresh_token);

    //修改密码
    @POST("CustomerModifyPwdAction/modifyPassword.htm")
    Call<com.erongdu.wireless.network.entity.HttpResult> resetPwd(@Body ResetPwdSub resetPwdSub);

    //校验手机号
    @FormUrlEncoded
    @POST("CustomerRegisteredAction/validMobile.htm")
    Call<com.erongdu.wireless.network.entity.HttpResult> validMobile(@Field("phone") String phone);

    //获取找回密码验证码
    @FormUrlEncoded
    @POST("CustomerLoginAction/sendVerificationCode.htm")
    Call<com.erongdu.wireless.network.entity.HttpResult> getForgotCode(@Field("mobile") String phone);

    //发送登录验证码
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("api/user-login/send-sms")
    Call<com.erongdu.wireless.network.entity.HttpResult<String>> getSendCode(@Body LoginSub sub);
}
