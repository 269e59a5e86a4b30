// Gson's JsonObject under the name the shrinker left: a thin holder that hands on to the real JsonObject.
package com.google.gson;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

@JsonAdapter(s_2.Adapter.class)
public final class s_2 {
    public final JsonObject json = new JsonObject();
    /** The members, as the shrunk field a (a live view). */
    public final java.util.Map<String, JsonElement> a = json.asMap();

    /** addProperty(String, String) */
    public void q(String property, String value) { json.addProperty(property, value); }

    /** addProperty(String, Boolean) */
    public void o(String property, Boolean value) { json.addProperty(property, value); }

    /** addProperty(String, Number), value first */
    public void n(Number value, String property) { json.addProperty(property, value); }

    /** add(String, JsonElement) */
    public void k(String property, s_2 value) { json.add(property, value == null ? JsonNull.INSTANCE : value.json); }

    public void addProperty(String property, String value) { json.addProperty(property, value); }

    public void addProperty(String property, Number value) { json.addProperty(property, value); }

    public void addProperty(String property, Boolean value) { json.addProperty(property, value); }

    public void add(String property, JsonElement value) { json.add(property, value); }

    public boolean has(String property) { return json.has(property); }

    public JsonElement get(String property) { return json.get(property); }

    /** get(String) */
    public JsonElement r(String property) { return json.get(property); }

    @Override
    public String toString() { return json.toString(); }

    static final class Adapter extends TypeAdapter<s_2> {
        @Override
        public void write(JsonWriter out, s_2 value) throws IOException {
            com.google.gson.internal.Streams.write(value == null ? JsonNull.INSTANCE : value.json, out);
        }

        @Override
        public s_2 read(JsonReader in) throws IOException {
            s_2 result = new s_2();
            for (java.util.Map.Entry<String, JsonElement> e : JsonParser.parseReader(in).getAsJsonObject().entrySet()) {
                result.json.add(e.getKey(), e.getValue());
            }
            return result;
        }
    }
}
