package com.galsatro.stargoldliveiton.gowatchnow.Utils;

import com.bumptech.glide.request.RequestOptions;
import com.galsatro.stargoldliveiton.gowatchnow.R;

/**
 * Shared Glide options: a grey square stands in while an image loads and when it fails.
 */
public class Cont {

    /**
     * Posters and episode stills fill their view.
     */
    public static RequestOptions albumoption1 = new RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.placeholder_square)
            .error(R.drawable.placeholder_square);

    /**
     * Channel logos and series icons are shown whole.
     */
    public static RequestOptions albumoption2 = new RequestOptions()
            .fitCenter()
            .placeholder(R.drawable.placeholder_square)
            .error(R.drawable.placeholder_square);
}
