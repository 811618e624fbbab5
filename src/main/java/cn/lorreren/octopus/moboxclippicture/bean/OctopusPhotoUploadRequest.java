/*
 * JSON body for a photo upload: the task id and Base64-encoded image.
 */
package cn.lorreren.octopus.moboxclippicture.bean;

/**
 * 身份证上传网络实体bean
 */

public class OctopusPhotoUploadRequest {

  public String task_id;
  public String img;

}
