/*
 * JSON body of the task-creation request; fastjson uses the snake_case field names as the JSON
 * keys.
 */
package cn.lorreren.octopus.moboxclippicture.bean;

public class TaskRequestBean {

  public String user_mobile;
  public String identity_code;
  public String real_name;
  public String city_code;
  public String channel_code;
  public String mu_id;
  public String app_name;
  public String passback_params;
  public DeviceInfoBean device_info;
}
