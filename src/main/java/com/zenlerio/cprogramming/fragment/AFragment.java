/*
 * Fragment that only inflates the fragment_a layout and returns it; this code never assigns the
 * public container field.
 */
package com.zenlerio.cprogramming.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.zenlerio.cprogramming.R;

public class AFragment extends Fragment {

    public FrameLayout container;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_a, container, false);
        return view;
    }
}
