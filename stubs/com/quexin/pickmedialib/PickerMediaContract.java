// Stand-in for pickmedialib's PickerMediaContract: opens Android's picker for the parameter's kind
// of file and answers the picked file's path. A picked content Uri is copied into the cache
// directory, so the path is one the app can read.
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class PickerMediaContract extends ActivityResultContract<PickerMediaParameter, PickerMediaResult> {

    private Context context;
    private int requestCode;

    @Override
    public Intent createIntent(Context context, PickerMediaParameter input) {
        this.context = context.getApplicationContext();
        this.requestCode = input.requestCode;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(input.type);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }

    @Override
    public PickerMediaResult parseResult(int resultCode, Intent intent) {
        ArrayList<MediaModel> picked = new ArrayList<>();
        if (resultCode != Activity.RESULT_OK || intent == null || intent.getData() == null) {
            return new PickerMediaResult(requestCode, false, picked);
        }
        Uri uri = intent.getData();
        if ("file".equals(uri.getScheme())) {
            picked.add(new MediaModel(uri.getPath()));
            return new PickerMediaResult(requestCode, true, picked);
        }
        File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return new PickerMediaResult(requestCode, false, picked);
        }
        picked.add(new MediaModel(file.getPath()));
        return new PickerMediaResult(requestCode, true, picked);
    }
}
