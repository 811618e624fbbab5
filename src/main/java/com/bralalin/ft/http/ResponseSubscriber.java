/*
 * Base subscriber that turns RxJava callbacks into onRequestStart, onSuccess, onFinish and a
 * single error path. onError maps each failure to a message and one of the codes declared here and
 * passes them to handleError, whose default shows the message through showError. It then calls
 * onFinish, so onFinish runs both on completion and on error.
 */
package com.bralalin.ft.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.facebook.accountkit.AccountKit;
import com.bralalin.ft.MyApplication;
import com.bralalin.ft.utils.NetworkStateUtil;

import java.net.SocketTimeoutException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

import unnamed.SessionHelper;

/**
 * Description: 基础ResponseSubscriber
 */
public abstract class ResponseSubscriber<T> extends Subscriber<T> {
    /**
     * ApiException codes from the server are compared with loginRequiredCode and silentErrorCode,
     * so the server must send -1 and -3 for those cases.
     */
    public final int serverErrorCode = -2, loginRequiredCode = -1, silentErrorCode = -3,networkErrorCode=-4,timeoutErrorCode=-5;

    @Override
    public void onStart() {
        super.onStart();

        onRequestStart();
    }

    @Override
    public void onCompleted() {
        onFinish();
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable throwable) {
        throwable.printStackTrace();
        // This check comes first, so while no network is available every failure, API errors
        // included, is reported as a network error.
        if (!NetworkStateUtil.getInstance().isAnyNetworkAvailable(MyApplication.getAppContext())) {
            handleError("Network Unavailable~", networkErrorCode);
      } else if (throwable instanceof ApiException) {
            // Among API errors, code -1 clears the session before reporting. Code -3 reports
            // nothing but still reaches onFinish. Any other code reports the server's message with
            // that code.
            if (((ApiException) throwable).getCode() == loginRequiredCode) {
                //认证失败
                //认证失败 先进行清除本地数据操作
                SessionHelper.clearSession();
                //退出 account kit行为 再进行
                AccountKit.logOut();

                handleError("silahkan login dulu~", ((ApiException) throwable).getCode());

            } else if (((ApiException) throwable).getCode() == silentErrorCode) {
                //静默错误，不提示
            } else {
                //错误
                handleError(throwable.getMessage(), ((ApiException) throwable).getCode());
            }
        } else if (throwable instanceof HttpException) {
            HttpException e = (HttpException) throwable;
            // HTTP 401 is reported with loginRequiredCode, and 500 and every other status with
            // serverErrorCode; this path does not clear the session.
            if (e.code() == 401) {
                //认证失败
                handleError("silahkan login dulu~", loginRequiredCode);

            } else if (e.code() == 500) {
                //服务器异常
                handleError("Oops, the server is abnormal~", serverErrorCode);

            } else {
                //网络连接失败
                handleError("Oops, connecting to the server failed~", serverErrorCode);

            }
        }else if (throwable instanceof SocketTimeoutException){
            handleError("Oops, the connection server timed out~", timeoutErrorCode);
        } else {
              //网络连接失败
                handleError("Oops, connecting to the server failed~", serverErrorCode);
        }
        onFinish();
    }

    /**
     * 处理错误信息
     *
     * @param error 错误信息
     * @param errorCode 错误编码 -1 未登录，-2 服务器，-3 静默错误，-4 网络不可用，-5 超时
     */

   protected void handleError(String error, int errorCode) {
        // The default ignores errorCode; an override can react to particular codes, since onError
        // always passes one.
        showError(error);
    }

    /**
     * 检查手机有没有移动网络连接
     */
    public  boolean isNetworkAvailable(Context ctx) {
        // Returns the availability of the first mobile network in the list, and false when there
        // is none or the array is null; other network types are ignored.
        ConnectivityManager connMgr = getConnectivityManager(ctx);
        // 获取所有网络连接的信息
        NetworkInfo[] networks = connMgr.getAllNetworkInfo(                                                                                                                                        );
        // 通过循环将网络信息逐个取出来
        if (networks != null) {

            for (int i = 0; i < networks.length; i++) {
                // 找到移动网络对应的NetworkInfo对象
                if (networks[i].getType() == ConnectivityManager.TYPE_MOBILE) {
                    return networks[i].isAvailable();
                }
            }
        }
        return false;
    }

    public ConnectivityManager getConnectivityManager(Context ctx) {
        return (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    //Implement this method to show error
    protected abstract void showError(String error);

    protected abstract void onRequestStart();//Implement this method to deal with UI

    protected abstract void onSuccess(T response);//Implement this method to deal with UI

    protected abstract void onFinish();//Implement this method to deal with UI


}
