package cn.lorreren.octopus.moboxclippicture.utils;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 保存一个 bitmap 到文件中
 */
public class BitmapSaver {

    /**
     * 保存文件，希望保存图片的位置
     *
     * @param src      源图片
     * @param filePath 文件路径
     * @param format   压缩类型
     */
    public static boolean saveBitmap(Bitmap src, String filePath, Bitmap.CompressFormat format) {
        return saveBitmap(src, FileHelper.getFileByPath(filePath), format, false);
    }


    /**
     * 保存一个 bitmap 到文件中
     *
     * @param src    源图片
     * @param file   文件
     * @param format 压缩类型
     */
    public static boolean saveBitmap(Bitmap src, File file, Bitmap.CompressFormat format) {
        return saveBitmap(src, file, format, false);
    }


    /**
     * 保存文件，希望保存图片的位置
     *
     * @param src      源图片
     * @param filePath 文件路径
     * @param format   压缩类型
     * @param recycle  是否释放无用的数据
     */
    public static boolean saveBitmap(Bitmap src, String filePath, Bitmap.CompressFormat format, boolean recycle) {
        return saveBitmap(src, FileHelper.getFileByPath(filePath), format, recycle);
    }

    /**
     * 保存一个 bitmap 到文件中
     *
     * @param src     源图片
     * @param file    文件
     * @param format  压缩类型
     * @param recycle 是否释放无用的数据
     */
    public static boolean saveBitmap(Bitmap src, File file, Bitmap.CompressFormat format, boolean recycle) {
        boolean result = false;
        if (!isEmpty(src) && FileHelper.createOrExistsFile(file)) {
            BufferedOutputStream out = null;
            try {
                System.out.println(src.getWidth() + ", " + src.getHeight());
                out = new BufferedOutputStream(new FileOutputStream(file));
                result = (src.compress(format, 100, out));
                if (recycle && !src.isRecycled()) {
                    src.recycle();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                FileHelper.closeIO(out);
            }
        }
        return result;
    }


    /**
     * 判断当前bitmap是否为空或者宽高为0
     */
    private static boolean isEmpty(Bitmap src) {
        return (src == null || src.getWidth() == 0 || src.getHeight() == 0);
    }
}
