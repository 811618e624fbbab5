/*
 * Serializable device and OS descriptors sent as device_info in the task-creation request; every
 * field defaults to an empty string.
 */
package cn.lorreren.octopus.moboxclippicture.bean;

import java.io.Serializable;

public class DeviceInfoBean implements Serializable {

    public String os_type = "";
    public String os_version = "";
    public String device_type = "";
    public String device_brand = "";
    public String device_id = "";
    public String network = "";
    public String carrier = "";
    public String cpu_usage = "";
}
