/*
 * Mutable description of one network call: target URL, method code, header and parameter maps,
 * content type and expected response class.
 */
package cn.lorreren.octopus.moboxclippicture.bean;

import java.util.HashMap;

public class BaseRequest {

  public int method = 2;

  public HashMap<String, String> params;
  public HashMap<String, String> heads;
  public String upType = "application/x-www-form-urlencoded";

  // 请求的路由字符串
  public String url;
  // 请求的返回结果对应的类
  public Class resultClass;

  public String type;
  public String filePath;
}
