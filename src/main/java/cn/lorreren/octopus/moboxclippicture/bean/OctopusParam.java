/*
 * User details the presenter reads when it builds a task-creation request.
 */
package cn.lorreren.octopus.moboxclippicture.bean;

public class OctopusParam {
  public String realName = "";
  public String identityCode = "";
  public String mobile = "";
  public String passbackarams = "";//透传参数
}
