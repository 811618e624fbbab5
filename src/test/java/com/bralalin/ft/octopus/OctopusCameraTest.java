/*
 * Drives the OCR camera through OctopusOcr.startCapture, with Camera shadowed so that a picture is
 * always a uniform 1920x1080 JPEG. The landscape screen qualifiers fix the preview geometry, which
 * decides the size of the cropped picture. open() starts capture from a bare activity, builds the
 * camera screen from the started intent, and raises the preview surface by hand, while the
 * callback stores its data in result. The tests then click take and confirm, poll until the looper
 * has delivered the result, and check it against TestServer's record of the task. The upload
 * service is run by hand.
 */
package com.bralalin.ft.octopus;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.view.View;
import android.widget.ImageView;

import com.bralalin.ft.R;
import com.bralalin.ft.TestServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Base64;

import cn.lorreren.octopus.moboxclippicture.activity.OctopusCameraActivity;
import cn.lorreren.octopus.moboxclippicture.activity.OctopusCameraPreview;
import cn.lorreren.octopus.moboxclippicture.bean.OctopusOcrCallBackData;
import cn.lorreren.octopus.moboxclippicture.bean.OctopusParam;
import cn.lorreren.octopus.moboxclippicture.OctopusOcr;
import cn.lorreren.octopus.moboxclippicture.cropper.OctopusCropImageView;
import cn.lorreren.octopus.moboxclippicture.utils.OctopusOcrService;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The OCR camera from its facade: capture, crop, task and upload to the service (the stand-in server), result to the OcrCallback. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h360dp-land", shadows = OctopusCameraTest.DeviceCamera.class)
public class OctopusCameraTest {
    /** The device's camera: a picture taken is a 1920x1080 JPEG of the card in front of it. */
    @Implements(Camera.class)
    public static class DeviceCamera extends ShadowCamera {
        /**
         * The real Camera instance, passed back to the JPEG callback as real cameras do.
         */
        @RealObject Camera camera;

        @Implementation
        @Override
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            Bitmap card = Bitmap.createBitmap(1920, 1080, Bitmap.Config.ARGB_8888);
            // A single flat colour, so the result depends only on sizes, not on picture content.
            card.eraseColor(Color.rgb(40, 90, 160));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            card.compress(Bitmap.CompressFormat.JPEG, 90, out);
            jpeg.onPictureTaken(out.toByteArray(), camera);
        }
    }

    private OctopusCameraActivity screen;
    /**
     * Callback data of the latest capture; null until the screen reports.
     */
    private OctopusOcrCallBackData result;

    @Before
    public void setUp() {
        TestServer.get();
        // Camera permission is granted up front, so the screen gets no permission denial.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        open();
    }

    private void open() {
        // Cleared so that a second open() in one test waits for its own callback, not the earlier
        // one.
        result = null;
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        OctopusParam param = new OctopusParam();
        param.realName = "Budi Santoso";
        param.mobile = "081298765432";
        OctopusOcr.getInstance().startCapture(caller, param, data -> result = data);
        // The camera screen is built from the intent startCapture queued on the caller.
        screen = Robolectric.buildActivity(OctopusCameraActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        OctopusCameraPreview preview = screen.findViewById(R.id.camera_preview);
        // Under Robolectric no real surface comes up, so the preview's surfaceCreated callback is
        // invoked directly with its own holder.
        preview.surfaceCreated(preview.getHolder());
    }

    private void pollUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Gives up silently after 100 rounds of about 50 ms; the assertions that follow then fail.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // idle() runs only tasks already due, without moving the looper clock.
            shadowOf(getMainLooper()).idle();
        }
    }

    @Test
    public void aCapturedIdPhotoReachesTheServiceAndTheCallbackGetsItsTask() throws Exception {
        screen.findViewById(R.id.iv_camera_take).performClick();
        pollUntil(() -> screen.findViewById(R.id.ll_camera_result).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.iv_camera_result_ok).performClick();
        pollUntil(() -> result != null);

        assertTrue(screen.isFinishing());
        assertEquals(0, result.code);
        // TestServer keeps the task under the id the callback returned, with the channel code and
        // the name from the params.
        JsonObject task = TestServer.get().octopusTask(result.taskId);
        assertEquals("108001", task.get("channel_code").getAsString());
        assertEquals("Budi Santoso", task.get("real_name").getAsString());
        // Frame 1290x810 at 640dp wide; the 800dp test gets 1050x810, the same height but less
        // width.
        assertEquals(1290, result.mIdcardBitmap.getWidth());
        assertEquals(810, result.mIdcardBitmap.getHeight());

        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(OctopusOcrService.class.getName(), upload.getComponent().getClassName());
        // The upload is an IntentService, run here on the test thread through handleIntent.
        Robolectric.buildIntentService(OctopusOcrService.class, upload).create().handleIntent();
        pollUntil(() -> TestServer.get().octopusTask(result.taskId).has("img"));
        JsonObject uploaded = TestServer.get().octopusTask(result.taskId);
        // The intent_data extra is the path of the saved picture file, whose bytes must match the
        // server's decoded img.
        byte[] saved = Files.readAllBytes(Paths.get(upload.getStringExtra("intent_data")));
        assertArrayEquals(saved, Base64.getDecoder().decode(uploaded.get("img").getAsString()));
        assertEquals("photo_received", uploaded.get("state").getAsString());
    }

    @Test
    public void aFailedCropReportsMinusOneAndBackReports50() throws Exception {
        // Confirming before any picture was taken has nothing to crop and reports -1.
        screen.findViewById(R.id.iv_camera_result_ok).performClick();
        assertEquals(-1, result.code);
        assertTrue(screen.isFinishing());

        // A fresh screen is needed because the first one has finished.
        open();
        screen.onBackPressed();
        assertEquals(50, result.code);
    }

    @Test
    @Config(qualifiers = "w800dp-h360dp-land")
    public void onAScreenWiderThanThePreviewThePartOfTheFrameOverThePictureIsCropped() throws Exception {
        screen.findViewById(R.id.iv_camera_take).performClick();
        pollUntil(() -> screen.findViewById(R.id.ll_camera_result).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.iv_camera_result_ok).performClick();
        pollUntil(() -> result != null);

        assertEquals(1050, result.mIdcardBitmap.getWidth());
        assertEquals(810, result.mIdcardBitmap.getHeight());
    }

    @Test
    public void theFlashOfACameraWithoutOneStaysOff() {
        // The preview's private camera field is read by reflection to reach its parameters.
        Camera camera = ReflectionHelpers.getField(screen.findViewById(R.id.camera_preview), "camera");
        camera.getParameters().remove("flash-mode");
        ImageView flash = screen.findViewById(R.id.iv_camera_flash);
        flash.performClick();
        // The flash icon stays on the off drawable.
        assertEquals(R.mipmap.octopus_camera_off, shadowOf(flash.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aCropViewMadeInCodeShowsItsBitmap() {
        OctopusCropImageView view = new OctopusCropImageView(screen);
        Bitmap shot = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        view.setImageBitmap(shot);
        // The view keeps the same bitmap object it was given.
        assertSame(shot, view.currentBitmap);
    }
}
