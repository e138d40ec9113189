package aku.travelcheck.app.models;

import com.google.gson.annotations.SerializedName;

/**
 * An organization (carrier) of the user; the spinners show its text.
 */
public class LstOrganization {

    @SerializedName("Id")
    public String id;

    @SerializedName("Text")
    public String text;

    public LstOrganization(String id, String text) {
        this.id = id;
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
