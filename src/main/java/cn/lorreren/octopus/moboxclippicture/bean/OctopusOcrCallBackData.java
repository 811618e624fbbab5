/*
 * Result handed to OcrCallback: response code, task id and an optional bitmap.
 */
package cn.lorreren.octopus.moboxclippicture.bean;

import android.graphics.Bitmap;

public class OctopusOcrCallBackData {
    public String taskId;
    public int code = 0;
    public Bitmap mIdcardBitmap;
}
