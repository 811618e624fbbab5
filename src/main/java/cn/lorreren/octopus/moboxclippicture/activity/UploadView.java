package cn.lorreren.octopus.moboxclippicture.activity;

/**
 * For task creation, finishUpload is called before onTaskResult.
 */
public interface UploadView {

  void onUploadStart();

  /**
   * 创建任务结果
   *
   * @param code
   * @param taskId
   */
  void onTaskResult(int code, String taskId);

  void finishUpload();


}
