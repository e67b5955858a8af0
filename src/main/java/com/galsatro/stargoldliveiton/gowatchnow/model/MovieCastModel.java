package com.galsatro.stargoldliveiton.gowatchnow.model;

/**
 * One cast member shown in the cast row of the detail screen.
 */
public class MovieCastModel {
    /**
     * Both values go to the cast row unchanged. Glide loads cast_image.
     */
    private String cast_name;
    private String cast_image;

    public String getCast_name() {
        return cast_name;
    }

    public void setCast_name(String cast_name) {
        this.cast_name = cast_name;
    }

    public String getCast_image() {
        return cast_image;
    }

    public void setCast_image(String cast_image) {
        this.cast_image = cast_image;
    }
}
