package com.wb.app.main;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.wb.base.BaseApp;
import com.wb.base.tool.UriPathUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Picks one picture through the system's gallery or camera; the result is read back as a file path. */
public final class PictureSelectorHelper {
    /** the file the last camera request writes to (the camera answers without data) */
    private static String cameraPath;

    private PictureSelectorHelper() {
    }

    public static void pictureOpenGalleryForResult(Activity activity, int requestCode) {
        pictureOpenGalleryForResult(activity, requestCode, true);
    }

    /** The gallery; with flag the chooser also offers the camera. */
    public static void pictureOpenGalleryForResult(Activity activity, int requestCode, boolean flag) {
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*");
        cameraPath = null;
        Intent intent = pick;
        if (flag) intent = Intent.createChooser(pick, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent(activity)});
        activity.startActivityForResult(intent, requestCode);
    }

    public static void pictureOpenCameraForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(cameraIntent(activity), requestCode);
    }

    private static Intent cameraIntent(Activity activity) {
        File file = new File(activity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        cameraPath = file.getPath();
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, UriPathUtils.INSTANCE.getUri(activity, file.getPath()))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /** The path of the picture picked (a content without a path is copied to the cache) or taken; null if none. */
    public static String obtainFirstResult(Intent data) {
        Uri uri = data == null ? null : data.getData();
        if (uri == null) return cameraPath != null && new File(cameraPath).exists() ? cameraPath : null;
        Context context = BaseApp.Companion.getApp();
        if (context == null) return null;
        String path = UriPathUtils.INSTANCE.getRealFilePath(context, uri);
        if (path != null && new File(path).exists()) return path;
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) return null;
        File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            return null;
        }
        return file.getPath();
    }
}
