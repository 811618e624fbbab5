/*
 * Task-creation response: the common response fields plus the nested task data.
 */
package cn.lorreren.octopus.moboxclippicture.bean;

public class TaskRespData extends RespBase {

  public TaskInfoBean data;
}
