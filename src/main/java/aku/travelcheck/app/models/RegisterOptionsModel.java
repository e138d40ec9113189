/*
 * Maps one selectable option from JSON: its display text, value and group, plus disabled and
 * selected flags.
 */
package aku.travelcheck.app.models;

import com.google.gson.annotations.SerializedName;

public class RegisterOptionsModel {

    @SerializedName("Disabled")
    public boolean Disabled;
    @SerializedName("Group")
    public String Group;
    @SerializedName("Selected")
    public boolean Selected;
    @SerializedName("Text")
    public String Text;
    @SerializedName("Value")
    public String Value;

    public String getGroup() {
        return Group;
    }

    public boolean isDisabled() {
        return Disabled;
    }

    public boolean isSelected() {
        return Selected;
    }

    public String getText() {
        return Text;
    }

    public String getValue() {
        return Value;
    }

    /**
     * Returning the Text lets a list adapter that labels items by toString, such as ArrayAdapter,
     * show the option's label. A missing Text returns null.
     */
    @Override
    public String toString() {
        return getText();
    }
}
