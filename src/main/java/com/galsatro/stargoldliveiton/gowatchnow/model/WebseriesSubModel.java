/*
 * Plain mutable holder for one episode: three private strings, each with a getter and a setter and
 * no checks, so an unset field stays null.
 */
package com.galsatro.stargoldliveiton.gowatchnow.model;

/**
 * One episode of a web series; episode_link is the video id the player loads.
 */
public class WebseriesSubModel {
    /**
     * These names are lower case, unlike the other models, and the getters and setters follow
     * them.
     */
    private String episode_name;
    private String episode_image;
    private String episode_link;

    public String getEpisode_name() {
        return episode_name;
    }

    public void setEpisode_name(String episode_name) {
        this.episode_name = episode_name;
    }

    public String getEpisode_image() {
        return episode_image;
    }

    public void setEpisode_image(String episode_image) {
        this.episode_image = episode_image;
    }

    public String getEpisode_link() {
        return episode_link;
    }

    public void setEpisode_link(String episode_link) {
        this.episode_link = episode_link;
    }
}
