/*
 * Starts the camera or gallery for a result and shrinks bitmaps by lowering JPEG quality.
 * openCamera makes sure the target folder exists, exposes the file through a FileProvider and lets
 * the camera write there; the outcome comes back to the activity's onActivityResult under
 * requestCode.
 */
package com.ixvaza.traditionposxs.component.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * 拍照、相册、图片压缩
 */
public class PhotoUtils {

    /** 调用相机拍照，照片存到 dir/name */
    public static void openCamera(Activity activity, String dir, String name, int requestCode) {
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The authority must match a FileProvider declared as the package name plus .fileprovider
        // whose paths cover this file, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(folder, name));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    /** 打开相册 */
    public static void openPic(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /** 质量压缩到 200KB 以内 */
    public static Bitmap compressImage(Bitmap image) {
        if (image == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Quality drops 10 points per pass from 100 down to 10, so a bitmap still over 200KB at
        // quality 10 is kept at that quality.
        while (baos.toByteArray().length / 1024 > 200 && quality > 10) {
            baos.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()));
        // Falls back to the original bitmap if decoding the compressed bytes yields nothing.
        return bitmap == null ? image : bitmap;
    }
}
