/*
 * Turns arbitrary JSON into plain Java values with Gson's streaming reader: arrays become Lists,
 * objects become insertion-ordered LinkedTreeMaps, and strings, booleans and nulls map directly.
 * read calls itself for each nested element, so one call builds the whole tree. Numbers come back
 * as Long when the value is integral and fits in a long, otherwise as Double.
 */
package com.example.mvvm.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JsonValueAdapter extends TypeAdapter<Object> {
    @Override
    public Object read(JsonReader in) throws IOException {

        JsonToken token = in.peek();
        switch (token) {
            case BEGIN_ARRAY:
                List list = new ArrayList();

                in.beginArray();

                while (in.hasNext()) {

                    list.add(read(in));
                }

                in.endArray();
                return list;
            case BEGIN_OBJECT:
                Map map = new LinkedTreeMap();

                in.beginObject();

                while (in.hasNext()) {
                    // A repeated key overwrites the earlier entry, so the last value in the object
                    // wins.
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;
            case STRING:
                return in.nextString();
            case NUMBER:
                //整数先按long读取，其余按double读取，整数值再转成long
                String numStr = in.nextString();
                try {
                    return Long.parseLong(numStr);
                } catch (NumberFormatException e) {
                    // Not a plain long literal, so it is read as a double below.
                }
                // Inputs such as "2.0" or "1.5" fail parseLong and land here; "2.0" becomes Long 2
                // below, while "1.5" stays Double 1.5.
                double dbNum = Double.parseDouble(numStr);

                if (dbNum > 9.223372036854776E18D) {//超出long范围，保留double
                    return dbNum;
                }
                long lonNum = (long) dbNum;

                // Values below the long range, such as -1e19, cast to Long.MIN_VALUE and fail this
                // equality, so they also stay Double.
                if (dbNum == lonNum) {//属于long
                    return lonNum;
                }

                return dbNum;
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            default:
                // Reached for END_ARRAY, END_OBJECT, NAME or END_DOCUMENT, which the loops above
                // never hand to read because hasNext guards them.
                throw new IllegalStateException();
        }
    }

    @Override
    public void write(JsonWriter out, Object value) {

    }
}
