package cn.lorreren.octopus.moboxclippicture.utils;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;

import cn.lorreren.octopus.moboxclippicture.OctopusPictureManager;
import cn.lorreren.octopus.moboxclippicture.R;
import cn.lorreren.octopus.moboxclippicture.activity.OctopusTaskPresenter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 使用IntentService
 */
public class OctopusOcrService extends IntentService {
    private String taskId ;
    private OctopusTaskPresenter taskUploader;

    public OctopusOcrService() {
        super("OctopusOcrIntentService");
    }


    @Override
    public void onCreate() {
        super.onCreate();
        OctopusLog.error("OctopusService  onCreate-----");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(OctopusConfig.SERVICE_CHANNEL_ID,
                    getString(R.string.octopus_service), NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
            Notification notification = new Notification.Builder(getApplicationContext(), OctopusConfig.SERVICE_CHANNEL_ID).build();
            //注意id不要传0，否则不显示Notification
            startForeground(1, notification);
        }
        // 实例化上传OCR认证照片类
        taskUploader = new OctopusTaskPresenter(OctopusPictureManager.getInstance().getCallBack());
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        OctopusLog.error("OctopusService  onStartCommand-----");
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 处理异步请求
     *
     * @param intent
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        OctopusLog.error("OctopusService  onHandleIntent-----");
        taskId = intent.getStringExtra(OctopusConfig.EXTRA_TASK_ID);
        String path = intent.getStringExtra(OctopusConfig.EXTRA_DATA);
        if (taskId == null || "".equals(taskId) || path == null || "".equals(path)) {
            OctopusLog.error("Ocr Send Photo, but taskId invalid=>" + taskId + " or path invalid, path=>" + path);
        } else {
            byte[] result = null;
            FileInputStream input = null;
            ByteArrayOutputStream output = null;
            try {
                File file = new File(path);
                input = new FileInputStream(file);
                byte[] buf = new byte[1024];
                int len;
                // 创建一个新的byte数组输出流
                output = new ByteArrayOutputStream();
                while ((len = input.read(buf)) != -1) {
                    output.write(buf, 0, len);
                }
                result = output.toByteArray();
            } catch (IOException e) {
                e.printStackTrace();
                return;
            } finally {
                try {
                    if (output != null) {
                        output.close();
                    }
                    if (input != null) {
                        input.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            taskUploader.uploadPhoto(taskId, result);
        }

    }

}
