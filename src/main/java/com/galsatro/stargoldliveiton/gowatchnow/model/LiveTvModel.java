/*
 * Holds the name, image address and description of one channel in mutable fields;
 * LiveTvAdapterAdapter reads all three for its rows and detail extras.
 */
package com.galsatro.stargoldliveiton.gowatchnow.model;

/**
 * One live TV channel of a channel category.
 */
public class LiveTvModel {
    /**
     * Feeds both the row text and the ChannelName extra.
     */
    private String Channel_Name;
    private String img;
    private String Description;

    public String getChannel_Name() {
        return Channel_Name;
    }

    public void setChannel_Name(String Channel_Name) {
        this.Channel_Name = Channel_Name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }
}
