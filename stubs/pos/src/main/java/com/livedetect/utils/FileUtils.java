// Stand-in for the livedetect SDK's FileUtils (not served here): the member AuthFaceActivity uses, decoding the
// captured picture bytes into a bitmap scaled down by the given factor.
package com.livedetect.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class FileUtils {
    public static Bitmap getBitmapByBytesAndScale(byte[] bytes, int scale) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(1, scale);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }
}
