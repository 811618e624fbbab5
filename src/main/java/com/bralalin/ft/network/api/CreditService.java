/*
 * Declares Retrofit endpoints for the credit authorization flow: form-posting an OCR task id and a
 * liveness id, and querying the authorization list and the check result for one auth type. Each
 * method only builds a Call, and nothing is sent until the caller executes or enqueues it.
 */
package com.bralalin.ft.network.api;

import com.erongdu.wireless.network.entity.HttpResult;
import com.bralalin.ft.module.credit.dataModel.receive.AuthListRec;
import com.bralalin.ft.module.credit.dataModel.receive.OcrRec;
import com.bralalin.ft.module.mine.dataModel.recive.CreditPersonRec;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getOcrFaceCheck puts authType in the query string, so authType "2" requests
 * api/auth/check?authType=2.
 */
public interface CreditService {
    /**
     * 提交OCR的taskId获取转换信息
     */
    @FormUrlEncoded
    @POST("api/auth/ocr")
    Call<com.erongdu.wireless.network.entity.HttpResult<OcrRec>> postTaskId(@Field("taskId") String taskId);
    /**
     * 提交活体检测生成的liveness_id
     */
    @FormUrlEncoded
    @POST("api/auth/pre-liveness")
    Call<com.erongdu.wireless.network.entity.HttpResult<String>> postLivenessId(@Field("livenessId") String livenessId);
    /**
     * 授权列表
     */
    @GET("api/auth/list")
    Call<com.erongdu.wireless.network.entity.HttpResult<AuthListRec>> getAuthList();

    /**
     * 信用中心的所有认证信息
     */
    @GET("api/auth/check")
    Call<com.erongdu.wireless.network.entity.HttpResult<CreditPersonRec>> getOcrFaceCheck(@Query("authType") String authType);

}
