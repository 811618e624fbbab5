/*
 * Declares the Retrofit endpoints for fetching the remark list and the protocol list. Each returns
 * an unexecuted Call whose reply decodes into a ListData of CommonRec.
 */
package com.bralalin.ft.network.api;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.bralalin.ft.module.mine.dataModel.recive.CommonRec;

import retrofit2.Call;
import retrofit2.http.GET;

public interface CommonService {


    /**
     * 获取备注list
     */
    @GET("remark/list.htm")
    Call<HttpResult<ListData<CommonRec>>> remarkList();

    /**
     * 获取协议list
     */
    @GET("protocol/list.htm")
    Call<HttpResult<ListData<CommonRec>>> protocolList();
}
