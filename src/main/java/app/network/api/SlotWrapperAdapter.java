/*
 * Gson adapter that turns a JSON string into a SlotWrapper whose value is the parsed Date, and
 * turns a SlotWrapper back into a string, with the constructor's pattern.
 */
package app.network.api;

import app.network.api.types.SlotWrapper;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class SlotWrapperAdapter implements JsonSerializer, JsonDeserializer {

    /**
     * No locale or time zone is given, so the device defaults decide how the pattern is read.
     */
    public SimpleDateFormat formatter;

    public SlotWrapperAdapter(String format) {
        this.formatter = new SimpleDateFormat(format);
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
             {

        SlotWrapper slot = new SlotWrapper();
        try {
            slot.value = formatter.parse(json.getAsString());

        } catch (ParseException ignored) {
            // On a parse failure the whole SlotWrapper is dropped and null is returned in its
            // place.
            slot = null;
        }
        return slot;
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        SlotWrapper wrapper = (SlotWrapper) src;
        // Needs a non-null wrapper.value, because formatting a null Date throws.
        return new JsonPrimitive(formatter.format(wrapper.value));
    }
}
