/*
 * Inflates the splash layout and exposes its root FrameLayout and its start button as typed
 * fields. inflate builds the tree with no parent, finds the button by id and passes both to the
 * private constructor. getRoot hands back the root for the caller to display.
 */
package com.lornetro.qurantherapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetro.qurantherapy.R;

/**
 * View binding of res/layout/activity_splash.xml, as the view binding compiler writes it.
 */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnStarted;

    private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull Button btnStarted) {
        this.rootView = rootView;
        this.btnStarted = btnStarted;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_splash, null, false);
        // The cast requires the layout's outermost element to be a FrameLayout.
        return new ActivitySplashBinding((FrameLayout) root,
                ViewBindings.findChildViewById(root, R.id.btnStarted));
    }
}
