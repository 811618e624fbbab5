/*
 * Serializable holder of four string fields, all defaulting to empty.
 */
package cn.lorreren.octopus.moboxclippicture.bean;

import java.io.Serializable;

public class CrawledInfoBean implements Serializable {

    public String url = "";
    public String cost_time = "";
    public String code = "";
    public String message = "";
}
