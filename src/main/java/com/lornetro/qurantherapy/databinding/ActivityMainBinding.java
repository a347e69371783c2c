/*
 * Inflates the main screen's layout and holds typed references to its root LinearLayout, the
 * FrameLayout that hosts the benefits fragment, and the nested toolbar binding. inflate builds the
 * view tree, looks each child up by id and passes them to the private constructor, which is the
 * only way to get an instance. getRoot returns the root view so a caller can show it.
 */
package com.lornetro.qurantherapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetro.qurantherapy.R;

/**
 * View binding of res/layout/activity_main.xml, as the view binding compiler writes it.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout benefitsFragment;

    @NonNull
    public final ToolbarMainBinding toolbarMain;

    private ActivityMainBinding(@NonNull LinearLayout rootView,
                                @NonNull FrameLayout benefitsFragment,
                                @NonNull ToolbarMainBinding toolbarMain) {
        this.rootView = rootView;
        this.benefitsFragment = benefitsFragment;
        this.toolbarMain = toolbarMain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and attachToRoot is false, so the tree stays detached and the caller
        // decides where it goes.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        return new ActivityMainBinding((LinearLayout) root,
                ViewBindings.findChildViewById(root, R.id.benefits_fragment),
                ToolbarMainBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbarMain)));
    }
}
