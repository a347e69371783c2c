/*
 * Wraps a toolbar view that is already inflated inside another layout, instead of inflating its
 * own. bind casts the given view to Toolbar and looks up the title TextView beneath it.
 * ActivityMainBinding.inflate calls it with the view it found by the toolbarMain id.
 */
package com.lornetro.qurantherapy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetro.qurantherapy.R;

/**
 * View binding of res/layout/toolbar_main.xml, as the view binding compiler writes it.
 */
public final class ToolbarMainBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final TextView toolbarTitle;

    private ToolbarMainBinding(@NonNull Toolbar rootView, @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarMainBinding bind(@NonNull View rootView) {
        return new ToolbarMainBinding((Toolbar) rootView,
                ViewBindings.findChildViewById(rootView, R.id.toolbarTitle));
    }
}
