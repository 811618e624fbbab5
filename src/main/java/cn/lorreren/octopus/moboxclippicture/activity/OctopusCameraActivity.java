/*
 * Runs a landscape ID-card capture screen: it asks for the camera permission, lays out a 16:9
 * preview with a card-shaped frame, takes a photo and cuts out the part under the frame. After the
 * user confirms in the crop view, it saves a JPEG to internal storage and waits up to about five
 * seconds for a task id. It then starts the upload service and hands resultData to the registered
 * OcrCallback. createTask is called in onCreate before any capture, so the task id can arrive
 * through onTaskResult while the user is still taking the picture. resultData, path, idcardBitmap,
 * time and uploadStarted are shared between the UI thread, worker threads and the handler.
 */
package cn.lorreren.octopus.moboxclippicture.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.lorreren.octopus.moboxclippicture.OcrCallback;
import cn.lorreren.octopus.moboxclippicture.OctopusPictureManager;
import cn.lorreren.octopus.moboxclippicture.R;
import cn.lorreren.octopus.moboxclippicture.bean.OctopusOcrCallBackData;
import cn.lorreren.octopus.moboxclippicture.cropper.CropListener;
import cn.lorreren.octopus.moboxclippicture.cropper.OctopusCropImageView;
import cn.lorreren.octopus.moboxclippicture.utils.BitmapSaver;
import cn.lorreren.octopus.moboxclippicture.utils.DeviceUtils;
import cn.lorreren.octopus.moboxclippicture.utils.FileHelper;
import cn.lorreren.octopus.moboxclippicture.utils.MemoryCache;
import cn.lorreren.octopus.moboxclippicture.utils.OctopusConfig;
import cn.lorreren.octopus.moboxclippicture.utils.OctopusLog;
import cn.lorreren.octopus.moboxclippicture.utils.OctopusOcrService;
import cn.lorreren.octopus.moboxclippicture.utils.PermissionHelper;

import java.io.ByteArrayOutputStream;

public class OctopusCameraActivity extends Activity implements View.OnClickListener, UploadView {


    /**
     * Request code passed to PermissionHelper; onRequestPermissionsResult does not check it, so
     * every permission result is handled the same way.
     */
    public static final int CAMERA_PERMISSION_REQUEST = 0x13;

    private OctopusCameraPreview cameraPreview;
    private View cropContainer;
    private ImageView cropImage;
    private ImageView iv_camera_flash;
    private View ll_camera_option;
    private View ll_camera_result;
    private OctopusCropImageView cropImageView;
    private TextView tv_camera_crop_bottom;
    private Bitmap captureBitmap;
    /**
     * Static, so it is shared by every instance of this activity; initCamera sets it to 1 once the
     * camera layout is built.
     */
    public static int stage;
    /**
     * Stops more than one "grant manually" toast from showing during a single permission result;
     * it is reset to true after the loop.
     */
    private boolean permission_tip = true;

    private TaskCreator presenter;
    /**
     * Created in onCreate and filled step by step: taskId and code come from onTaskResult, the
     * bitmap comes from confirmCrop, and failure or cancel codes come from the timeout, the
     * null-crop path and onBackPressed.
     */
    private OctopusOcrCallBackData resultData;

    /**
     * The task request starts before the permission check, so it runs even if the user later
     * denies the camera and the page closes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new OctopusTaskPresenter(this);
        resultData = new OctopusOcrCallBackData();
        // Stores this activity under the key "Context" in the shared cache; it stays there after
        // the activity finishes unless other code removes it.
        MemoryCache.getInstance().put("Context", this);
        String appName = getIntent().getStringExtra("appName");
        presenter.createTask(this, "108001", appName);
        boolean granted = PermissionHelper.checkPermission(this, CAMERA_PERMISSION_REQUEST,
                new String[]{Manifest.permission.CAMERA});
        if (granted) {
            initCamera();
        }
    }

    /**
     * Any denied permission closes the page. If the system will no longer show its own dialog, the
     * user also gets one toast asking them to enable the permission by hand. With empty arrays the
     * loop does nothing and the camera is set up.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean all_permission = true;
        for (int i = 0; i < permissions.length; i++) {
            int result = grantResults[i];
            if (result == PackageManager.PERMISSION_DENIED) {
                all_permission = false;
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    // 已经禁止提示了
                    if (permission_tip) {
                        Toast.makeText(this, "请手动打开该应用需要的权限", Toast.LENGTH_SHORT).show();
                        permission_tip = false;
                    }
                }
            }
        }
        permission_tip = true;
        if (all_permission) {
            // 用户授权了所有权限，初始化相机
            Log.d("onRequestPermission", "onRequestPermissionsResult: 允许所有权限");
            initCamera();
        } else {
            // 未授予权限，关闭页面
            Log.d("onRequestPermission", "onRequestPermissionsResult: 有权限不允许");
            finish();
        }
    }

    /**
     * Builds the camera UI only after the permission is granted; until then cameraPreview stays
     * null, which is why onStart and onStop check it.
     */
    private void initCamera() {
        setContentView(R.layout.activity_camera);
        stage = 1;
        // 强制横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);


        bindViews();
        bindClickListeners();
    }

    private void bindViews() {
        cameraPreview = findViewById(R.id.camera_preview);
        cropContainer = findViewById(R.id.ll_camera_crop_container);
        cropImage = findViewById(R.id.iv_camera_crop);
        iv_camera_flash = findViewById(R.id.iv_camera_flash);
        ll_camera_option = findViewById(R.id.ll_camera_option);
        ll_camera_result = findViewById(R.id.ll_camera_result);
        cropImageView = findViewById(R.id.crop_image_view);
        tv_camera_crop_bottom = findViewById(R.id.view_camera_crop_bottom);


        // The preview height is the short screen side and its width is 16:9 of that, matching the
        // 16:9 size OctopusCameraPreview picks. For example, on a 2340x1080 screen the preview is
        // 1920x1080, centred.
        int rHeight = Math.min(getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels);
        int rWidth = (int) (rHeight / 9.0f * 16);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(rWidth, rHeight);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        cameraPreview.setLayoutParams(lp);


        // The card frame is 75% of the preview height with a 75:47 width-to-height ratio. For a
        // height of 1080 that gives 810 high and 75*810/47 = 1292 wide. The container keeps the
        // same width but takes the full height.
        int height = (int) (rHeight * 0.75);
        int width = (int) (75.0f * height / 47.0f);

        LinearLayout.LayoutParams leftParam = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);

        cropContainer.setLayoutParams(leftParam);
        cropImage.setLayoutParams(params);

        cropImage.setImageResource(R.mipmap.idcard);

        // 延迟显示相机预览
        new Handler().postDelayed(new Runnable() {
            // The preview is shown 500 ms after layout. A SurfaceView gets its surface only once
            // visible, so this is also when OctopusCameraPreview opens the camera in
            // surfaceCreated.
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        cameraPreview.setVisibility(View.VISIBLE);
                    }
                });
            }
        }, 500);


    }

    private void bindClickListeners() {
        cameraPreview.setOnClickListener(this);
        iv_camera_flash.setOnClickListener(this);
        findViewById(R.id.iv_camera_close).setOnClickListener(this);
        findViewById(R.id.iv_camera_take).setOnClickListener(this);
        findViewById(R.id.iv_camera_result_ok).setOnClickListener(this);
        findViewById(R.id.iv_camera_result_cancel).setOnClickListener(this);
    }

    /**
     * Tapping the preview refocuses, and the close button goes through onBackPressed so the caller
     * receives CANCELLED. Cancelling a result re-enables the preview and restarts the preview that
     * onPictureTaken stopped. It also shows the flash icon as off.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.camera_preview) {
            cameraPreview.focusCamera();
        } else if (id == R.id.iv_camera_close) {
            onBackPressed();
        } else if (id == R.id.iv_camera_take) {
            takePicture();
        } else if (id == R.id.iv_camera_flash) {
            boolean isFlashOn = cameraPreview.toggleFlash();
            iv_camera_flash.setImageResource(isFlashOn ? R.mipmap.octopus_camera_on : R.mipmap.octopus_camera_off);
        } else if (id == R.id.iv_camera_result_ok) {
            confirmCrop();
        } else if (id == R.id.iv_camera_result_cancel) {
            cameraPreview.setEnabled(true);
            cameraPreview.restartPreview();
            iv_camera_flash.setImageResource(R.mipmap.octopus_camera_off);
            showCamera();
        }
    }

    /**
     * Disabling the preview means it no longer fires clicks, so taps do not refocus while a shot
     * is being handled; only the cancel button enables it again.
     */
    private void takePicture() {
        cameraPreview.setEnabled(false);
        cameraPreview.takePicture(new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(final byte[] data, Camera camera) {
                // Freezes the preview on the captured frame. Decoding and cropping then run on a
                // new thread, and the views are updated back on the UI thread.
                camera.stopPreview();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                        // The frame's on-screen position is turned into fractions of the preview
                        // and applied to the full-size photo. For example, with the container at x
                        // 100, the preview at x 0 and 1920 wide, and the frame 1292 wide, left is
                        // 0.052 and right is 0.725. A 1920-wide photo is then cut from x 100 with
                        // width 1292. Left is clamped at 0 because the preview may start left of
                        // the container.
                        float left = Math.max(0, (cropContainer.getLeft() - cameraPreview.getLeft()) / (float) (cameraPreview.getWidth()));
                        float top = cropImage.getTop() / (float) cameraPreview.getHeight();
                        float right = (cropContainer.getRight() - cameraPreview.getLeft()) / (float) (cameraPreview.getWidth());
                        float bottom = cropImage.getBottom() / (float) cameraPreview.getHeight();
                        captureBitmap = Bitmap.createBitmap(bitmap, (int) (bitmap.getWidth() * left),
                                (int) (bitmap.getHeight() * top),
                                (int) (bitmap.getWidth() * (right - left)),
                                (int) (bitmap.getHeight() * (bottom - top)));

                        OctopusCameraActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Sizes the crop view to the on-screen frame, so the cropped photo
                                // appears where the frame was.
                                cropImageView.setLayoutParams(new LinearLayout.LayoutParams(cropImage.getWidth(), cropImage.getHeight()));
                                showCropResult();
                                cropImageView.setIsCrop(false);
                                cropImageView.setImageBitmap(captureBitmap);
                            }
                        });
                    }
                }).start();
            }
        });
    }

    private void showCropResult() {
        cropImage.setVisibility(View.GONE);
        cameraPreview.setVisibility(View.GONE);
        ll_camera_option.setVisibility(View.GONE);
        cropImageView.setVisibility(View.VISIBLE);
        ll_camera_result.setVisibility(View.VISIBLE);
        tv_camera_crop_bottom.setText("");
    }

    private void showCamera() {
        cropImage.setVisibility(View.VISIBLE);
        cameraPreview.setVisibility(View.VISIBLE);
        ll_camera_option.setVisibility(View.VISIBLE);
        cropImageView.setVisibility(View.GONE);
        ll_camera_result.setVisibility(View.GONE);
        tv_camera_crop_bottom.setText(getString(R.string.touch_to_focus));
        cameraPreview.focusCamera();
    }

    private String getPictureRootPath() {
        return getFilesDir().getAbsolutePath();
    }

    /**
     * idcardBitmap and path are set by confirmCrop and read by startOcrUpload and onTaskResult.
     * time and uploadStarted drive the wait for a task id.
     */
    public Bitmap idcardBitmap;
    public long time = 0;
    public boolean uploadStarted = false;
    public String path;

    /**
     * If the crop view returns no bitmap, the page closes and the callback gets INVALID_CODE.
     * Otherwise the image is saved and upload is deferred until a task id exists or five seconds
     * pass.
     */
    private void confirmCrop() {
        cropImageView.cropImage(new CropListener() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
                if (bitmap == null) {
                    OctopusCameraActivity.this.finish();
                    OcrCallback ocrCallBack = OctopusPictureManager.getInstance().getCallBack();
                    if (ocrCallBack != null) {
                        OctopusCameraActivity.this.finish();
                        resultData.code = OctopusConfig.INVALID_CODE;
                        ocrCallBack.onOcrResult(resultData);
                    }
                    return;
                }
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // The crop is encoded as JPEG at quality 90 and decoded again, so idcardBitmap and
                // the saved file hold the same compressed pixels.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
                byte[] jpegBytes = baos.toByteArray();
                idcardBitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length);


                String filesDir = getPictureRootPath();
                boolean hasPermission = FileHelper.canWrite(filesDir);
                if (hasPermission) {
                    StringBuffer fileName = new StringBuffer();
                    // The file name is fixed as filesDir + "/OctopusCamera.octopus_front.jpg", so
                    // each capture overwrites the previous one. If the directory is not writable,
                    // path keeps its earlier value (null the first time), and that is what the
                    // service receives.
                    path = fileName.append(filesDir)
                            .append("/")
                            .append("OctopusCamera")
                            .append(".")
                            .append("octopus_front.jpg").toString();
                    boolean saveFlag = BitmapSaver.saveBitmap(idcardBitmap, path, Bitmap.CompressFormat.JPEG);
                    if (saveFlag) {
                        OctopusLog.error("本地图片保存成功了");
                    } else {
                        OctopusLog.error("本地图片保存失败了");
                    }
                } else {
                    OctopusLog.error("保存拍摄的图片错误，目录没有权限");
                }

                resultData.mIdcardBitmap = idcardBitmap;

                time = System.currentTimeMillis();

                // The first check runs on the new thread, and later checks are posted to handler,
                // so they run on the main thread every 500 ms. Example: a task id arriving at 1.2
                // s is found at the 1.5 s check. Without one, the check at about 5 s sets
                // INVALID_CODE and starts the upload anyway.
                uploadStarted = false;
                // 轮询等待 taskId，获取到或超时后启动上传
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (!uploadStarted) {
                            // Each path that starts the upload sets uploadStarted, so only one
                            // message 1 is sent per confirm.
                            if (DeviceUtils.isEmpty(resultData.taskId)) {
                                OctopusLog.error("暂时没有获取到taskid, taskId=>" + resultData.taskId + ", callback=>" + resultData);
                                // 超过5秒仍未获取到 taskId，放弃等待并启动上传
                                if ((System.currentTimeMillis() - time) >= 5000) {
                                    resultData.code = OctopusConfig.INVALID_CODE;
                                    uploadStarted = true;
                                    handler.removeCallbacks(this);
                                    android.os.Message msg = android.os.Message.obtain();
                                    msg.what = 1;
                                    handler.sendMessageAtFrontOfQueue(msg);
                                }
                                // This also runs after the timeout; that later run sees uploadStarted true
                                // and does nothing.
                                handler.postDelayed(this, 500);
                            } else {
                                // 已获取到 taskId，立即启动上传
                                handler.removeCallbacks(this);
                                android.os.Message msg = android.os.Message.obtain();
                                msg.what = 1;
                                uploadStarted = true;
                                handler.sendMessageAtFrontOfQueue(msg);
                            }
                        }
                    }
                }).start();
            }
        }, true);
    }


    /**
     * Created when the activity is constructed, so messages are handled on the main looper.
     * Message 1 is the only one acted on, and it starts the upload.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(android.os.Message msg) {
            if (msg.what == 1) {
                startOcrUpload();
            }
            // Returning false lets the Handler's own handleMessage run as well; here that is the
            // default, which does nothing.
            return false;
        }
    });

    /**
     * Passes the taskId and the saved file path to the service, then closes the page and hands
     * resultData to the user.
     */
    public void startOcrUpload() {
        OctopusLog.error("启动图片上传服务");

        Intent serviceIntent = new Intent(OctopusCameraActivity.this, OctopusOcrService.class);

        // 向服务传递 taskId 和保存的图片路径
        serviceIntent.putExtra(OctopusConfig.EXTRA_TASK_ID, resultData.taskId);
        serviceIntent.putExtra(OctopusConfig.EXTRA_DATA, path);

        // 8.0 及以上以前台服务方式启动
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8.0, a service started this way must call startForeground soon after
            // starting or the system stops the app.
            startForegroundService(serviceIntent);

        } else {
            startService(serviceIntent);
        }
        // 关闭页面，回调用户
        OcrCallback ocrCallBack = OctopusPictureManager.getInstance().getCallBack();
        // The page closes and the result is delivered only when a callback is registered; with
        // none, the activity stays open after the service starts.
        if (ocrCallBack != null) {
            OctopusLog.error("关闭页面，回调用户");
            finish();
            ocrCallBack.onOcrResult(resultData);
        }
    }

    /**
     * Converts a bitmap to lossless PNG bytes, where the quality argument has no effect, and
     * returns an empty array for null.
     */
    private byte[] bitmapToBytes(Bitmap bm) {
        byte[] idcardBytes;
        if (bm == null) {
            idcardBytes = new byte[0];
        } else {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
            idcardBytes = baos.toByteArray();
        }
        return idcardBytes;
    }

    @Override
    public void onUploadStart() {

    }

    /**
     * This is where the task id that the confirm loop polls for arrives. resultData is recreated
     * with the current bitmap if it is missing, and then both taskId and code are overwritten.
     */
    @Override
    public void onTaskResult(int errorCode, String result) {
        if (resultData == null) {
            resultData = new OctopusOcrCallBackData();
            resultData.mIdcardBitmap = idcardBitmap;
        }
        resultData.taskId = result;
        resultData.code = errorCode;
        OctopusLog.error("finishUpload, taskId=>" + result + ", callback=>" + resultData);

    }

    @Override
    public void finishUpload() {
    }


    /**
     * The orientation sensor runs only while the activity is visible; before the camera UI is
     * built there is no preview, so nothing starts.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (cameraPreview != null) {
            cameraPreview.startOrientation();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (cameraPreview != null) {
            cameraPreview.stopOrientation();
        }
    }

    /**
     * super.onBackPressed already finishes the activity; the caller is then told the capture was
     * CANCELLED, with whatever taskId has arrived.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        OcrCallback ocrCallBack = OctopusPictureManager.getInstance().getCallBack();
        if (ocrCallBack != null) {
            finish();
            resultData.code = OctopusConfig.CANCELLED;
            ocrCallBack.onOcrResult(resultData);
        }
    }
}
