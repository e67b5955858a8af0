/*
 * Plain mutable holder for one movie entry: one private string per field, each with a getter that
 * returns it and a setter that replaces it, with no checks, so an unset field stays null. The
 * field names match the keys of a catalogue entry that the detail screen's extras carry.
 */
package com.galsatro.stargoldliveiton.gowatchnow.model;

/**
 * One movie of a catalogue node (slider, category or trailers), read field by field from the database.
 */
public class MovieSliderModel {
    /**
     * DetailTest shows this id going, unchanged, to the player as its "Video_Id" extra.
     */
    private String Video_Id;
    private String Movie_name;
    private String Geners;
    private String Description;
    private String Movieimg;
    /**
     * Casts is the value shared by movies whose cast members appear together in the detail
     * screen's cast row.
     */
    private String Casts;

    public String getVideo_Id() {
        return Video_Id;
    }

    public void setVideo_Id(String Video_Id) {
        this.Video_Id = Video_Id;
    }

    public String getMovie_name() {
        return Movie_name;
    }

    public void setMovie_name(String Movie_name) {
        this.Movie_name = Movie_name;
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

    public String getMovieimg() {
        return Movieimg;
    }

    public void setMovieimg(String Movieimg) {
        this.Movieimg = Movieimg;
    }

    public String getCasts() {
        return Casts;
    }

    public void setCasts(String Casts) {
        this.Casts = Casts;
    }
}
