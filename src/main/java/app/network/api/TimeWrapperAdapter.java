/*
 * Gson adapter that parses a JSON string into a TimeWrapper carrying the Date and formats a
 * TimeWrapper back to a string, both with the pattern passed in.
 */
package app.network.api;

import app.network.api.types.TimeWrapper;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class TimeWrapperAdapter implements JsonSerializer, JsonDeserializer {

    /**
     * Follows the device's default locale and time zone, as none is set here.
     */
    public SimpleDateFormat formatter;

    public TimeWrapperAdapter(String format) {
        this.formatter = new SimpleDateFormat(format);
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            {

        TimeWrapper time = new TimeWrapper();
        try {
            time.value = formatter.parse(json.getAsString());

        } catch (ParseException ignored) {
            // An unparseable string gives null for the field rather than a TimeWrapper without a
            // value.
            time = null;
        }
        return time;
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        TimeWrapper wrapper = (TimeWrapper) src;
        // Throws if wrapper.value is null, since SimpleDateFormat cannot format a null Date.
        return new JsonPrimitive(formatter.format(wrapper.value));
    }
}
