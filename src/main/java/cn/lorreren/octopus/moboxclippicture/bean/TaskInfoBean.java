/*
 * Holds the task id returned inside a task-creation response.
 */
package cn.lorreren.octopus.moboxclippicture.bean;

public class TaskInfoBean {

  public String taskId;

}
