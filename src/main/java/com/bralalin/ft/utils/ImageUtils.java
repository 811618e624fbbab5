/*
 * Prepares photos for upload. It reads the EXIF rotation, rotates, scales into a box, re-encodes
 * as JPEG under a byte limit, writes to a file, and turns the image into Base64 text. Each
 * operation is a static method with a short-named twin that only forwards to it, so both names
 * behave alike. A typical path is readPictureDegree, then rotateBitmap with that angle,
 * scaleBitmap, compressBitmap and bitmapToBase64. The methods share no state, and none of them
 * recycles its input bitmap.
 */
package com.bralalin.ft.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap helpers for the photos the credit screens take and upload.
 */
public class ImageUtils {
    /**
     * Re-encodes as JPEG, lowering the quality until the data fits in maxBytes (or the quality
     * reaches 10).
     */
    public static Bitmap compressBitmap(Bitmap bitmap, long maxBytes) {
        // Quality starts at 100 and drops by 10 per pass, so there are at most ten encodings. With
        // maxBytes 200000 and sizes of 500000 at 100, 300000 at 90 and 180000 at 80, the loop
        // stops at quality 80.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // If the data is still too large at quality 10, it is returned anyway, so the result can
        // exceed maxBytes.
        while (out.size() > maxBytes && quality > 10) {
            // reset is needed because compress appends to the stream; without it the sizes of all
            // passes would add up.
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // The bytes are decoded back into pixels, so the caller gets a bitmap rather than the
        // compressed size. Encoding that bitmap again at quality 100 can exceed maxBytes once
        // more.
        return BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
    }

    public static Bitmap compress(Bitmap bitmap, long maxBytes) {
        return compressBitmap(bitmap, maxBytes);
    }

    /**
     * The clockwise rotation (0, 90, 180 or 270) recorded in the image file's EXIF data.
     */
    public static int readPictureDegree(String path) {
        try {
            // A missing tag reads as normal and gives 0. Flipped and transposed orientations fall
            // to the default branch and also give 0.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // An unreadable file also gives 0, so callers cannot tell it apart from an upright
            // photo.
            return 0;
        }
    }

    public static int readDegree(String path) {
        return readPictureDegree(path);
    }

    /**
     * Rotates by degree around the point (px, py).
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degree, float px, float py) {
        Matrix matrix = new Matrix();
        // The result takes the bounding box of the rotated image, so a rotation of 90 or 270 swaps
        // width and height.
        matrix.setRotate(degree, px, py);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap rotate(Bitmap bitmap, int degree, float px, float py) {
        return rotateBitmap(bitmap, degree, px, py);
    }

    /**
     * Scales to fit within width x height, keeping the aspect ratio.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // Uses the smaller of the two ratios. A 4000x3000 image fitted into 1000x1000 gets
        // min(0.25, 0.333) = 0.25 and comes out at 1000x750. The ratio can exceed 1, so small
        // images are enlarged.
        float ratio = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * ratio), Math.round(bitmap.getHeight() * ratio), true);
    }

    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        return scaleBitmap(bitmap, width, height);
    }

    public static void saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format) throws IOException {
        // The stream is closed in finally even if compress throws. Lossless formats such as PNG
        // ignore the quality of 100.
        FileOutputStream out = new FileOutputStream(path);
        try {
            bitmap.compress(format, 100, out);
        } finally {
            out.close();
        }
    }

    public static void save(Bitmap bitmap, String path, Bitmap.CompressFormat format) throws IOException {
        saveBitmap(bitmap, path, format);
    }

    /** JPEG data of the bitmap as Base64 without line breaks. */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        // NO_WRAP leaves out the line breaks that the default flags insert, so the text is one
        // unbroken line.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static String toBase64(Bitmap bitmap) {
        return bitmapToBase64(bitmap);
    }

    /** Width and height of the image file, read without decoding its pixels. */
    public static int[] getSize(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeStream returns null and only fills outWidth and
        // outHeight. For a file that is not an image, both stay -1.
        options.inJustDecodeBounds = true;
        try (FileInputStream in = new FileInputStream(path)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        return new int[]{options.outWidth, options.outHeight};
    }
}
