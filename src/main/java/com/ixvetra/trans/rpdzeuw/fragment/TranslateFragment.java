/*
 * Offers three routes into translation: camera capture, voice, and picking a picture from the
 * gallery. Each button stores a source type (0, 1 or 2) and calls requestPendingAction from
 * AdFragment. onPendingActionRequested then posts a runnable that opens the matching screen. The
 * gallery route goes through pickerLauncher, registered in onAttach, whose callback starts
 * DistinguishActivity with the picked picture's path. Views are looked up through findCachedView,
 * and onDestroyView clears that cache.
 */
package com.ixvetra.trans.rpdzeuw.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.ixvetra.trans.rpdzeuw.App;
import com.ixvetra.trans.rpdzeuw.activity.DistinguishActivity;
import com.ixvetra.trans.rpdzeuw.activity.PhotographActivity;
import com.ixvetra.trans.rpdzeuw.activity.TranslateVoiceActivity;
import com.ixvetra.trans.rpdzeuw.ad.AdFragment;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.quexin.pickmedialib.PermissionRequester;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.quexin.pickmedialib.PickerMediaResult;

import ixvetra.com.rpdzeuw.R;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

public final class TranslateFragment extends AdFragment {

    /**
     * Map from view id to found view, created lazily by findCachedView.
     */
    private HashMap viewCache;
    /**
     * Chosen input: 0 is camera, 1 is voice and 2 is picture. It starts at 0 and is not reset
     * after handling.
     */
    private int sourceType;
    private ActivityResultLauncher<PickerMediaParameter> pickerLauncher;

    /**
     * Static accessors like this one let the anonymous listeners reach private members through the
     * fragment passed in.
     */
    public static final void triggerPendingAction(TranslateFragment fragment) {
        fragment.requestPendingAction();
    }

    /**
     * Needs the fragment's view to exist, because findCachedView returns null without one.
     */
    @Override
    protected void onFirstLoad(){

        ((QMUIAlphaImageButton) findCachedView(R.id.qib_photograph)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View it) {
                TranslateFragment.setSourceType(TranslateFragment.this, 0);
                TranslateFragment.triggerPendingAction(TranslateFragment.this);
            }
        });
        ((QMUIAlphaImageButton) findCachedView(R.id.qib_voice)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View it) {
                TranslateFragment.setSourceType(TranslateFragment.this, 1);
                TranslateFragment.triggerPendingAction(TranslateFragment.this);
            }
        });
        ((QMUIAlphaImageButton) findCachedView(R.id.qib_picture)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View it) {
                TranslateFragment.setSourceType(TranslateFragment.this, 2);
                TranslateFragment.triggerPendingAction(TranslateFragment.this);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_translate;
    }


    public static final int getSourceType(TranslateFragment fragment) {
        return fragment.sourceType;
    }

    public static final Activity getHostActivity(TranslateFragment fragment) {
        return fragment.activity;
    }

    public static final ActivityResultLauncher getPickerLauncher(TranslateFragment fragment) {
        return fragment.pickerLauncher;
    }

    public static final void setSourceType(TranslateFragment fragment, int type) {
        fragment.sourceType = type;
    }





    /**
     * Registering in onAttach keeps registerForActivityResult ahead of the lifecycle point after
     * which AndroidX rejects it. It also sets pickerLauncher before any button can use it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        pickerLauncher = registerForActivityResult(new PickerMediaContract(), new ActivityResultCallback<PickerMediaResult>() {
            @Override
            public final void onActivityResult(PickerMediaResult it) {
                // Handles only a successful result tagged with request code 1, the code set in
                // onPendingActionRequested. Only the first picked item's path is forwarded, as
                // PicturePath.
                if (it.isSuccess() && it.getRequestCode() == 1) {
                    Intent intent = new Intent(context, DistinguishActivity.class);
                    intent.putExtra("PicturePath", it.getResultData().get(0).getPath());
                    TranslateFragment.this.startActivity(intent);
                }

            }
        });
    }

    /**
     * Clearing the cache stops a recreated view from being served views of the destroyed one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }




    /**
     * Posting onto the picture button's queue runs the choice after the current click has been
     * handled.
     */
    @Override
    protected void onPendingActionRequested() {

        ((QMUIAlphaImageButton) findCachedView(R.id.qib_picture)).post(new Runnable() {
            @Override
            public final void run() {
                if (TranslateFragment.getSourceType(TranslateFragment.this) == 0) {
                    // Camera capture first asks for storage and camera permissions.
                    // PhotographActivity starts with TYPE 1 only from onGranted.
                    PermissionRequester.requestPermissions(TranslateFragment.this.getChildFragmentManager(), TranslateFragment.getHostActivity(TranslateFragment.this), App.getContext().getString(R.string.permission_camera_storage), new PermissionRequester.Callback() {
                        @Override
                        public final void onGranted() {
                            AnkoInternals.internalStartActivity(TranslateFragment.this.requireActivity(), PhotographActivity.class, new Pair[] {TuplesKt.to("TYPE", 1)});
                        }
                    }, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"});
                } else if (TranslateFragment.getSourceType(TranslateFragment.this) == 1) {
                    AnkoInternals.internalStartActivity(TranslateFragment.this.requireActivity(), TranslateVoiceActivity.class, new Pair[0]);
                } else if (TranslateFragment.getSourceType(TranslateFragment.this)== 2) {
                    ActivityResultLauncher launcher = TranslateFragment.getPickerLauncher(TranslateFragment.this);
                    // The launcher stays null until onAttach has run.
                    if (launcher != null) {
                        PickerMediaParameter request = new PickerMediaParameter();
                        request.picture();
                        request.requestCode(1);
                        launcher.launch(request);
                    }

                }

            }
        });
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    /**
     * A missed id is looked up from the root view and stored. A null result is stored too, but it
     * is looked up again on the next call because the cached value is checked for null.
     */
    public View findCachedView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View v = (View) viewCache.get(viewId);
        if (v == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            v = root.findViewById(viewId);
            viewCache.put(viewId, v);
        }
        return v;
    }
}
