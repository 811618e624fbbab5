package cn.lorreren.octopus.moboxclippicture.utils;

import android.content.Context;
import android.os.Build;

import cn.lorreren.octopus.moboxclippicture.bean.DeviceInfoBean;

import com.alibaba.fastjson.JSON;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.UUID;

public class DeviceUtils {
    public static final String SECURE_SETTING_FILE = ".sys_secure_setting";
    public static final String MUID_KEY = "sys_file_muid";

    public static boolean isEmpty(String str) {
        return str == null || "".equals(str);
    }

    public static DeviceInfoBean getDeviceInfo(Context context) {
        if (context == null) {
            return null;
        }
        DeviceInfoBean deviceInfoBean = null;
        OctopusPreferences preference = new OctopusPreferences(context);
        String deviceInfo = preference.getString(OctopusConfig.DEVICE_INFO_KEY, "");
        if (!"".equals(deviceInfo)) {
            try {
                deviceInfoBean = JSON.parseObject(deviceInfo, DeviceInfoBean.class);
            } catch (Exception e) {
            }
        }
        if(deviceInfoBean == null) {
            deviceInfoBean = new DeviceInfoBean();
            deviceInfoBean.os_type = "android";
            deviceInfoBean.device_brand = Build.BOARD + "  " + Build.MANUFACTURER;
            deviceInfoBean.device_type = Build.MODEL;
            deviceInfoBean.network = "";
            deviceInfoBean.os_version = Build.VERSION.RELEASE;
            deviceInfoBean.cpu_usage = "" + readCpuUsage();
            deviceInfoBean.device_id = UUID.randomUUID().toString();
        }
        preference.putString(OctopusConfig.DEVICE_INFO_KEY, JSON.toJSONString(deviceInfoBean));
        return deviceInfoBean;
    }


    private static String readCpuUsage() {
        StringBuilder output = new StringBuilder();
        try {
            Process process = Runtime.getRuntime().exec("top -n 1");
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = "";
            while ((line = reader.readLine()) != null) {
                if (line.trim().length() < 1) {
                    continue;
                }
                return line;
            }
            return null;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getDeviceId(Context context) {
        return getDeviceInfo(context).device_id;
    }
}
