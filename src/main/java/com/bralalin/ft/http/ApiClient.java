/*
 * Builds one Retrofit instance when the class loads. It uses an OkHttp client with fixed timeouts
 * and a header interceptor, Gson for bodies and RxJava call adapters. getService and getInstance
 * return one shared HttpApi. getService(Class) and create(Class) make a new proxy for any other
 * interface on the same client.
 */
package com.bralalin.ft.http;

import com.bralalin.ft.common.ApiHost;
import com.bralalin.ft.module.user.dataModel.receive.OauthTokenMo;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.SessionCache;

/**
 * The one Retrofit client of the app. Every request carries the stored login token in header
 * x-auth-token.
 */
public class ApiClient {
    private static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(ApiHost.BASE_URL)
            .client(new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // Read again on every request, so a login or logout takes effect on
                            // the next call without rebuilding the client.
                            OauthTokenMo session = SessionCache.getInstance().get(OauthTokenMo.class);
                            Request.Builder request = chain.request().newBuilder();
                            // With no session or token the request goes out unchanged; header
                            // replaces any x-auth-token the call already set.
                            if (session != null && session.getToken() != null) {
                                request.header("x-auth-token", session.getToken());
                            }
                            return chain.proceed(request.build());
                        }
                    })
                    .build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build();
    /**
     * Created once and shared by every caller of getService and getInstance.
     */
    private static final HttpApi httpApi = retrofit.create(HttpApi.class);

    public static HttpApi getService() {
        return httpApi;
    }

    public static HttpApi getInstance() {
        return getService();
    }

    public static <S> S getService(Class<S> service) {
        // Each call builds a new proxy; callers that want to reuse one must keep it.
        return retrofit.create(service);
    }

    public static <S> S create(Class<S> service) {
        return getService(service);
    }
}
