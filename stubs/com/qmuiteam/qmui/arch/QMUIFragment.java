// Stand-in for QMUI arch's QMUIFragment: an androidx Fragment whose content view comes from
// onCreateView() and which calls onViewCreated(view) once that view is created.
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class QMUIFragment extends Fragment {

    /**
     * Builds the content view.
     */
    protected abstract View onCreateView();

    /**
     * Runs once the content view is created.
     */
    protected void onViewCreated(@NonNull View view) {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return onCreateView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }
}
