/*
 * Gson adapter that reads JSON strings into java.util.Date values and writes them back, using one
 * SimpleDateFormat pattern given to the constructor.
 */
package app.network.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTypeAdapter implements JsonSerializer, JsonDeserializer {

    /**
     * Built with the default locale and time zone, since neither is passed.
     */
    public SimpleDateFormat formatter;

    public DateTypeAdapter(String format) {
        this.formatter = new SimpleDateFormat(format);
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            {
        Date date = null;
        try {
            date = formatter.parse(json.getAsString());

        } catch (ParseException ignored) {
        }
        // A string that does not match the pattern, such as "abc", yields null instead of an
        // exception.
        return date;
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        // The Date is written in the same pattern used for reading, so values round-trip in one
        // format.
        Date date = (Date) src;
        return new JsonPrimitive(formatter.format(date));
    }
}
