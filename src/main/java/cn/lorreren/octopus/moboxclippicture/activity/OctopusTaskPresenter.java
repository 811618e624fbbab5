/*
 * Builds JSON requests for creating a task and uploading an ID-card photo, and runs each on its
 * own NetRequestThread with this presenter as the NetCallback. Results come back through
 * onResultWithBody or onResult, which tell the two requests apart by comparing the URL with the
 * config constants. For task creation, a response carrying a non-empty task id is stored in
 * currentTaskId and reported to the view callback if one is set, otherwise to the OCR result
 * callback; onResult reports only the code. createTask must run first, since it also stores the
 * context that getContext returns.
 */
package cn.lorreren.octopus.moboxclippicture.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import cn.lorreren.octopus.moboxclippicture.OcrCallback;
import cn.lorreren.octopus.moboxclippicture.OctopusPictureManager;
import cn.lorreren.octopus.moboxclippicture.bean.BaseRequest;
import cn.lorreren.octopus.moboxclippicture.bean.OctopusOcrCallBackData;
import cn.lorreren.octopus.moboxclippicture.bean.OctopusPhotoUploadRequest;
import cn.lorreren.octopus.moboxclippicture.bean.RespBase;
import cn.lorreren.octopus.moboxclippicture.bean.TaskRequestBean;
import cn.lorreren.octopus.moboxclippicture.bean.TaskRespData;
import cn.lorreren.octopus.moboxclippicture.utils.DeviceUtils;
import cn.lorreren.octopus.moboxclippicture.utils.OctopusConfig;
import cn.lorreren.octopus.moboxclippicture.utils.OctopusLog;

import com.alibaba.fastjson.JSON;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import unnamed.NetCallback;
import unnamed.NetRequestThread;

public class OctopusTaskPresenter implements NetCallback, TaskCreator{


  /**
   * Each constructor sets only one of the two callbacks; when both are non-null, the handlers
   * report to viewCallback only.
   */
  public UploadView viewCallback;
  public OcrCallback resultCallback;
  public Context appContext;
  private Bitmap photoBitmap;
    /**
   * 传递进来的ViewCallback接口实例
   * @param viewInterface
   */
  public OctopusTaskPresenter(UploadView viewInterface) {
    this.viewCallback = viewInterface;
  }

  /**
   * 传递进来的结果回调
   * @param mCallBack
   */
  public OctopusTaskPresenter(OcrCallback mCallBack) {
    this.resultCallback = mCallBack;
  }

  /**
   * Null until createTask has stored its context.
   */
  public Context getContext(){

    return appContext;

  }

  @Override
  public void createTask(Context mContext,String channelcode,String appName) {

    /**
     * 网络请求创建任务
     */
    appContext = mContext;
    BaseRequest request = new BaseRequest();
    request.upType = "application/json; charset=utf-8";
    request.resultClass = TaskRespData.class;
    request.url = OctopusConfig.TASK_CREATE_PATH;
    //参数
    HashMap<String, String> params = new HashMap<>();
    TaskRequestBean taskRequestBean = new TaskRequestBean();
    taskRequestBean.channel_code = channelcode;
    taskRequestBean.app_name = appName;
    taskRequestBean.city_code = "000000";
    taskRequestBean.mu_id = DeviceUtils.getDeviceId(mContext);
    OctopusPictureManager manager = OctopusPictureManager.getInstance();

    if (manager.param != null) {

      taskRequestBean.identity_code = manager.param.identityCode;
      try {
        /**
         * 传递进来的姓名进行 Base64 编码
         */
        taskRequestBean.real_name = Base64.encodeToString(manager.param.realName.getBytes("utf-8"), Base64.NO_WRAP);
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      }
      taskRequestBean.user_mobile = manager.param.mobile;
      taskRequestBean.passback_params = manager.param.passbackarams;
    }

    // The bean was just created, so this check always passes and device info is always collected.
    if (taskRequestBean.device_info == null) {
      /**
       * 采集app的机器信息
       */
      taskRequestBean.device_info = DeviceUtils.getDeviceInfo(mContext);
    }
    // The whole JSON body goes into the map under a key equal to the content-type string.
    params.put("application/json; charset=utf-8", JSON.toJSONString(taskRequestBean));
    request.params = params;
    // Returns at once; the response arrives later through the NetCallback methods.
    executeRequest(request);
  }



  private String currentTaskId;

  /**
   * 上传身份证拍摄照片文件
   * @param taskId 任务id
   * @param bitmap 身份证的图片
   */
  public void uploadPhoto(String taskId, byte[] bitmap) {

    OctopusLog.error("开始通过网络上传拍摄的图片");
    BaseRequest request = new BaseRequest();
    request.upType = "application/json; charset=utf-8";
    request.resultClass = RespBase.class;
    request.url = OctopusConfig.OCR_UPLOAD_PATH;
    // 参数
    HashMap<String, String> params = new HashMap<>();
    OctopusPhotoUploadRequest photoUploadRequest = new OctopusPhotoUploadRequest();
    // Base64 grows the payload by about a third: every 3 image bytes become 4 characters.
    photoUploadRequest.img = Base64.encodeToString(bitmap, Base64.NO_WRAP);
    photoUploadRequest.task_id = taskId;
    params.put("application/json; charset=utf-8", JSON.toJSONString(photoUploadRequest));
    request.params = params;
    executeRequest(request);
  }

  /**
   * 创建子线程运行网络请求
   * @param request
   */
  private void executeRequest(BaseRequest request) {

    // Each request gets its own thread with no queueing, so responses may arrive in any order and
    // are matched by URL.
    new NetRequestThread(this, request).start();
  }

  /**
   * 请求成功之后的操作
   * @param code
   * @param url
   * @param response
   */
  @Override
  public void onResultWithBody(int code, String url, RespBase response) {

    if (OctopusConfig.TASK_CREATE_PATH.equals(url)) {

      // The cast holds because createTask sets resultClass to TaskRespData for this URL.
      TaskRespData taskRespData = (TaskRespData) response;

      // If the data object is missing or the id is null or empty, neither callback is told
      // anything.
      if (taskRespData.data != null && taskRespData.data.taskId != null && !"".equals(taskRespData.data.taskId)) {

        String taskId = taskRespData.data.taskId;
        this.currentTaskId = taskId;
         if (viewCallback != null) {

          // finishUpload is called before the task result is delivered.
          viewCallback.finishUpload();
          viewCallback.onTaskResult(code, taskId);
          OctopusLog.error("onTaskNetwork Success, 调用 finishUpload...");

        } else if (resultCallback != null) {

          OctopusOcrCallBackData data = new OctopusOcrCallBackData();
          data.code = code;
          data.taskId = this.currentTaskId;
          resultCallback.onOcrResult(data);
            OctopusLog.error("onTaskNetwork Success, 调用 onCallBack...");
        }

        OctopusLog.error("taskID:" + taskId);
      }

    } else if (OctopusConfig.OCR_UPLOAD_PATH.equals(url)) {
    }
  }

  @Override
  public void onResult(int code, String url) {

    if (OctopusConfig.TASK_CREATE_PATH.equals(url)) {
      if (viewCallback != null) {
        viewCallback.finishUpload();
        // The view receives the code with a null task id; the OCR callback gets data whose taskId
        // is left null.
        viewCallback.onTaskResult(code, null);
      } else if (resultCallback != null) {
        OctopusOcrCallBackData data = new OctopusOcrCallBackData();
        data.code = code;

        resultCallback.onOcrResult(data);
      }
    }
  }
}
