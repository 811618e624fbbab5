/*
 * Callback through which a cropped or uncropped bitmap is handed back to the caller.
 */
package cn.lorreren.octopus.moboxclippicture.cropper;

import android.graphics.Bitmap;

public interface CropListener {
  /**
   * 调用者需要在此回调中去判断当前的Bitmap是否为空以及相关的操作
   *
   * @param bitmap 拿到的截图
   */
  void onBitmapReady(Bitmap bitmap);
}
