package com.galsatro.stargoldliveiton.gowatchnow.adutils;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Window;
import android.widget.ProgressBar;

import com.galsatro.stargoldliveiton.gowatchnow.R;

/**
 * Loading dialog shown while a splash ad loads. It can't be cancelled by the user; its spinner
 * takes the given colour.
 */
public class Guide_ProgressView extends Dialog {

    public Guide_ProgressView(Context context, int color) {
        super(context);
        // Window features must be requested before the content view is set, or the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.guide_load);
        setCancelable(false);
        ProgressBar avi = findViewById(R.id.avi);
        // color is a colour value, not a resource id.
        avi.setIndeterminateTintList(ColorStateList.valueOf(color));
    }
}
