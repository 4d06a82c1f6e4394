// Stand-in for pickmedialib's permission helper: runs a callback once all the permissions it lists
// are granted, asking Android for those that are not.
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Map;

public final class PermissionRequester {

    public interface Callback {
        void onGranted();
    }

    private PermissionRequester() {
    }

    /**
     * Calls back at once when every permission is granted; otherwise asks for them through a
     * headless fragment added to fm, calls back when the user grants all of them and shows why
     * they are needed when any is refused.
     */
    public static void requestPermissions(FragmentManager fm, Activity activity, String why, Callback callback,
                                          String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            callback.onGranted();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.why = why;
        fragment.callback = callback;
        fragment.permissions = permissions;
        fm.beginTransaction().add(fragment, "PermissionRequester").commit();
    }

    /**
     * Asks for the permissions when created and removes itself once answered.
     */
    public static final class RequestFragment extends Fragment {

        private String why;
        private Callback callback;
        private String[] permissions;
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback != null) {
                launcher.launch(permissions);
            } else {
                // Recreated by the system: the caller's callback is gone.
                getParentFragmentManager().beginTransaction().remove(this).commit();
            }
        }

        private void onResult(Map<String, Boolean> results) {
            if (callback == null) {
                return;
            }
            getParentFragmentManager().beginTransaction().remove(this).commit();
            // An empty answer means the request was cancelled.
            if (!results.isEmpty() && !results.containsValue(false)) {
                callback.onGranted();
            } else {
                Toast.makeText(requireContext(), why, Toast.LENGTH_LONG).show();
            }
        }
    }
}
