/*
 * Common response fields; the setters keep code with result_code and message with result_message
 * equal, so either name yields the same value.
 */
package cn.lorreren.octopus.moboxclippicture.bean;

public class RespBase {

  public int code = 0;
  public String message = "";
  // 以下兼容处理返回的 result_code 和 result_message 字段
  public int result_code;
  public void setCode(int code) {
    this.result_code = code;
    this.code = code;
  }

  public String result_message;
  public void setMessage(String message) {
    this.result_message = message;
    this.message = message;
  }



}
