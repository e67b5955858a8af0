/*
 * Plain mutable holder for one web series: one private string per field, each with a getter that
 * returns it and a setter that replaces it, with no validation. Any field not set stays null, so a
 * reader must allow for that.
 */
package com.galsatro.stargoldliveiton.gowatchnow.model;

/**
 * One web series of the "WebSeries" node; Episode names the series whose episodes the detail screen lists.
 */
public class WebSeriesModel {
    private String Webseries_name;
    private String Webseries_image;
    /**
     * Geners and Description are kept exactly as given, with no splitting or trimming.
     */
    private String Geners;
    private String Description;
    private String Episode;

    public String getWebseries_name() {
        return Webseries_name;
    }

    public void setWebseries_name(String Webseries_name) {
        this.Webseries_name = Webseries_name;
    }

    public String getWebseries_image() {
        return Webseries_image;
    }

    public void setWebseries_image(String Webseries_image) {
        this.Webseries_image = Webseries_image;
    }

    public String getGeners() {
        return Geners;
    }

    public void setGeners(String Geners) {
        this.Geners = Geners;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getEpisode() {
        return Episode;
    }

    public void setEpisode(String Episode) {
        this.Episode = Episode;
    }
}
