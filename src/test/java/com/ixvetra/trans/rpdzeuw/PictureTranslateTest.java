/*
 * Checks picture translation under Robolectric: shooting in PhotographActivity, the album pick
 * from TranslateFragment, the language choice in DistinguishActivity, and the result, export and
 * error handling of TranslatePictureActivity against a backend started once for the class. Helpers
 * build screens from intents: openCamera passes the TYPE extra and fires the texture callback,
 * translate passes picturePath with languages auto and zh, and picture writes a small PNG into the
 * cache directory. A counter under "times" in the "sp" SharedPreferences is read and changed by
 * TranslatePictureActivity, and the tests set or read it to check whether translation starts.
 */
package com.ixvetra.trans.rpdzeuw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixvetra.trans.rpdzeuw.activity.DistinguishActivity;
import com.ixvetra.trans.rpdzeuw.activity.PhotographActivity;
import com.ixvetra.trans.rpdzeuw.activity.TranslatePictureActivity;
import com.ixvetra.trans.rpdzeuw.activity.TranslateVoiceActivity;
import com.ixvetra.trans.rpdzeuw.fragment.TranslateFragment;

import ixvetra.com.rpdzeuw.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Picture translation: the camera (Robolectric's camera stands in for the device), the album pick,
 * DistinguishActivity and TranslatePictureActivity through the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PictureTranslateTest {

    /**
     * Runs once before any test, so all tests share one backend.
     */
    @BeforeClass
    public static void startBackend() {
        TestSupport.startBackend();
    }

    private static Context app() {
        // The Robolectric application, used as the context for intents, files and preferences.
        return RuntimeEnvironment.getApplication();
    }

    /** Opens the camera screen and makes its texture available, as drawing it does on a device. */
    private static PhotographActivity openCamera(int type) {
        // TYPE picks the mode: 1 shows the language row and opens translation after a shot, 0
        // hides it and hands the path back as a result.
        Intent intent = new Intent(app(), PhotographActivity.class).putExtra("TYPE", type);
        PhotographActivity activity = Robolectric.buildActivity(PhotographActivity.class, intent).setup().get();
        TextureView textureView = activity.findViewById(R.id.texture_view);
        // Robolectric never draws the TextureView, so the screen's listener is called directly
        // with a new SurfaceTexture and a 1080 by 1920 size, as the first draw on a device would.
        textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 1920);
        return activity;
    }

    /** Taps a language row button and picks the title in the LanguageDialog. */
    private static void pick(TextView languageView, String title) {
        // The click is expected to show the language dialog at once, so getLatestDialog finds it
        // without idling.
        languageView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's content view must hold a ListView as its first child; its items are
        // compared to the title as plain strings.
        ListView list = (ListView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.equals(list.getAdapter().getItem(i))) {
                // performItemClick with a null view selects row i as a tap would; there is no
                // break, so every row matching the title is clicked.
                list.performItemClick(null, i, i);
            }
        }
        // A pick must close the dialog and put the title on the button that opened it.
        assertFalse(dialog.isShowing());
        assertEquals(title, languageView.getText().toString());
    }

    private static File picture(String name) throws IOException {
        File file = new File(app().getCacheDir(), name);
        // Writes a black 40 by 30 RGB image as PNG so decoders get a real picture; the width 40 is
        // checked after translation.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    private static TranslatePictureActivity translate(String path) {
        Intent intent = new Intent(app(), TranslatePictureActivity.class)
                .putExtra("picturePath", path).putExtra("languageFrom", "auto").putExtra("languageTo", "zh");
        return Robolectric.buildActivity(TranslatePictureActivity.class, intent).setup().get();
    }

    @Test
    public void shootInTranslateModeOpensTranslationWithTheChosenLanguages() {
        PhotographActivity activity = openCamera(1);
        TextView language1 = activity.findViewById(R.id.qtv_language1);
        TextView language2 = activity.findViewById(R.id.qtv_language2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_photograph).getVisibility());
        // The first exchange is checked against 自动检测 and 英语; once two concrete languages are
        // chosen below, exchange swaps them.
        activity.findViewById(R.id.qib_exchange).performClick();
        assertEquals("自动检测", language1.getText().toString());
        assertEquals("英语", language2.getText().toString());

        pick(language1, "中文");
        pick(language2, "意大利语");
        // With 中文 and 意大利语 chosen, exchange reverses them, so the shot goes from Italian, code it,
        // to Chinese, code zh.
        activity.findViewById(R.id.qib_exchange).performClick();
        assertEquals("意大利语", language1.getText().toString());
        assertEquals("中文", language2.getText().toString());

        activity.findViewById(R.id.qib_flash).performClick();
        // The flash mode is read back through Camera.open(); the first tap on qib_flash sets torch
        // and the second sets off.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, Camera.open().getParameters().getFlashMode());
        activity.findViewById(R.id.qib_flash).performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, Camera.open().getParameters().getFlashMode());

        // In mode 1 the shot writes a file, starts TranslatePictureActivity with its path and the
        // chosen codes, and finishes the camera screen.
        activity.findViewById(R.id.qib_photo).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TranslatePictureActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(new File(started.getStringExtra("picturePath")).isFile());
        assertEquals("it", started.getStringExtra("languageFrom"));
        assertEquals("zh", started.getStringExtra("languageTo"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shootInResultModeReturnsThePath() {
        PhotographActivity activity = openCamera(0);
        assertEquals(View.GONE, activity.findViewById(R.id.rl_photograph).getVisibility());
        // Mode 0 returns RESULT_OK with the path instead of starting anything, and the file lands
        // in the app's external Pictures directory.
        activity.findViewById(R.id.qib_photo).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        File file = new File(shadowOf(activity).getResultIntent().getStringExtra("picturePath"));
        assertTrue(file.isFile());
        assertEquals(app().getExternalFilesDir(Environment.DIRECTORY_PICTURES), file.getParentFile());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void translatedPictureShowsAndExports() throws IOException {
        // Storage permission is granted first so that the export path can be taken.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TranslatePictureActivity activity = translate(picture("sign.png").getPath());
        View export = activity.findViewById(R.id.qib_export);
        // Translation runs asynchronously; the export button becoming visible marks the result as
        // shown, so the test polls for it.
        TestSupport.waitFor(() -> export.getVisibility() == View.VISIBLE);
        ImageView photo = activity.findViewById(R.id.photoView);
        assertEquals(40, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
        // After this translation the counter under times reads 2; the fifth-open test below sets
        // it to 5 instead.
        assertEquals(2, app().getSharedPreferences("sp", Context.MODE_PRIVATE).getInt("times", 0));

        export.performClick();
        // Export also completes asynchronously and is judged by its toast.
        TestSupport.waitFor(() -> "图片导出成功~".equals(ShadowToast.getTextOfLatestToast()));
        ShadowContentResolver resolver = shadowOf(app().getContentResolver());
        // One insert into external images, no deletes and an empty app Pictures directory
        // afterwards: the image goes to the MediaStore and no file is kept there.
        assertEquals(1, resolver.getInsertStatements().size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());
        assertTrue(resolver.getDeleteStatements().isEmpty());
        assertEquals(0, app().getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles().length);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void errorCodeToastsItsMessageAndCloses() throws IOException {
        // A text file cannot be read as an image; the screen must toast 无法识别该图片, close, and leave
        // export hidden.
        File notAPicture = new File(app().getCacheDir(), "note.txt");
        Files.write(notAPicture.toPath(), "not a picture".getBytes());
        TranslatePictureActivity activity = translate(notAPicture.getPath());
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("无法识别该图片", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.qib_export).getVisibility());
    }

    @Test
    public void missingExtraToastsAndCloses() {
        // languageFrom and languageTo are left out, so the activity refuses during creation,
        // toasting and finishing.
        Intent intent = new Intent(app(), TranslatePictureActivity.class).putExtra("picturePath", "/x.png");
        TranslatePictureActivity activity = Robolectric.buildActivity(TranslatePictureActivity.class, intent).setup().get();
        assertEquals("翻译参数错误！", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fifthOpenStopsBeforeTranslating() throws IOException {
        // commit() writes synchronously, so the value is in place before the activity reads it.
        app().getSharedPreferences("sp", Context.MODE_PRIVATE).edit().putInt("times", 5).commit();
        TranslatePictureActivity activity = translate(picture("sign.png").getPath());
        shadowOf(Looper.getMainLooper()).idle();
        // With the counter at 5 no dialog appears, the times key is removed and export stays
        // hidden, so no translation result was shown.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(app().getSharedPreferences("sp", Context.MODE_PRIVATE).contains("times"));
        assertEquals(View.GONE, activity.findViewById(R.id.qib_export).getVisibility());
    }

    @Test
    public void albumPictureGoesThroughDistinguishToTranslation() throws IOException {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set on the activity before it is created, so the fragment's views inflate
        // with the app's theme attributes.
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity host = controller.setup().get();
        TranslateFragment fragment = new TranslateFragment();
        // commitNow attaches the fragment synchronously, so getView is non-null straight after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.getView();

        root.findViewById(R.id.qib_picture).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pickerIntent = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pickerIntent.getAction());
        assertEquals("image/*", pickerIntent.getType());
        File file = picture("album.png");
        // receiveResult delivers the file Uri as if the picker had returned it; the fragment turns
        // it into a path and sends it under PicturePath, with a capital P, unlike picturePath used
        // elsewhere.
        shadowOf(host).receiveResult(pickerIntent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(DistinguishActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(file.getPath(), started.getStringExtra("PicturePath"));

        DistinguishActivity distinguish = Robolectric.buildActivity(DistinguishActivity.class, started).setup().get();
        assertNotNull(((ImageView) distinguish.findViewById(R.id.iv_picture)).getDrawable());
        // Choosing 西班牙语 as target gives the code spa, while the source stays auto.
        pick(distinguish.findViewById(R.id.qtv_language2), "西班牙语");
        distinguish.findViewById(R.id.qtv_translate).performClick();
        started = shadowOf(distinguish).getNextStartedActivity();
        assertEquals(TranslatePictureActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(file.getPath(), started.getStringExtra("picturePath"));
        assertEquals("auto", started.getStringExtra("languageFrom"));
        assertEquals("spa", started.getStringExtra("languageTo"));

        // The voice button opens TranslateVoiceActivity; the camera button is tapped only after
        // CAMERA and storage permissions are granted, and opens PhotographActivity in translate
        // mode, TYPE 1.
        root.findViewById(R.id.qib_voice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TranslateVoiceActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        root.findViewById(R.id.qib_photograph).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        started = shadowOf(host).getNextStartedActivity();
        assertEquals(PhotographActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("TYPE", 0));
    }
}
