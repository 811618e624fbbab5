package cn.lorreren.octopus.moboxclippicture.utils;

import java.io.File;

@SuppressWarnings("unused")
public class OctopusConfig {

    public static final String PREFS_FILE = "octopus_prefs_file";
    public static final String DEVICE_INFO_KEY = "octopus_device_info";
    public static final String PLACEHOLDER_A = "";
    public static final String PLACEHOLDER_B = "";
    public static final String SERVICE_CHANNEL_ID = "ocrservices";
    //请求创建任务接口
    public static String TASK_CREATE_PATH = "octopus/sdk.service.task.create/v3";
    public static String OCR_UPLOAD_PATH = "octopus/ocr.task.upload/v3";
    public static final String CAMERA_TAG = "OctopusCamera";
    public static final String CAMERA_DIR = CAMERA_TAG + File.separator;

    public static final int NETWORK_ERROR = 10;
    public static final int SERVER_ERROR = 11;

    public static final int PARSE_ERROR = 30;
    public static final int EMPTY_RESPONSE = 31;

    public static final int CANCELLED = 50;
    public static final int INVALID_CODE = -1;

    public static final String CAMERA_PATH = FileHelper.getRootPath() + File.separator + CAMERA_DIR;
    public static final String EXTRA_TASK_ID = "intent_taskid";
    public static final String EXTRA_DATA = "intent_data";

}
