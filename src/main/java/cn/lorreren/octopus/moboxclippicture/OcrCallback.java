/*
 * Single-method callback for the OCR capture. The whole result travels in one
 * OctopusOcrCallBackData carrying the code, the task id and the picture.
 */
package cn.lorreren.octopus.moboxclippicture;

import cn.lorreren.octopus.moboxclippicture.bean.OctopusOcrCallBackData;

/**
 * Result of an ID card capture: code 0 (or the service's code) with the task id and the picture;
 * 50 when the user went back; -1 when the crop failed or no task id came in time.
 */
public interface OcrCallback {
    void onOcrResult(OctopusOcrCallBackData data);
}
