package com.ixvetra.trans.rpdzeuw.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.util.Base64;

/**
 * Pictures: decoding the translation answer's image, saving a picture.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * A base64 encoded image (JPEG or PNG) as a Bitmap.
     */
    public static Bitmap decodeImage(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Adds the bitmap as a JPEG to the shared pictures collection, where the gallery lists it.
     */
    public static void saveImage(Context context, Bitmap bitmap) {
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "translate_" + System.currentTimeMillis(), null);
    }
}
