// Stand-in for the encoders library's JSON encoder context, writing through android.util.JsonWriter.
package z2;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;
import java.util.function.Function;

public final class d_2 {
    private final Map<Class, Function> objectEncoders;
    private final Map<Class, Function> valueEncoders;
    private final Function fallbackEncoder;
    private final boolean ignoreNullValues;
    public final JsonWriter b;

    public d_2(Writer writer, Map<Class, Function> objectEncoders, Map<Class, Function> valueEncoders, Function fallbackEncoder, boolean ignoreNullValues) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
        b = new JsonWriter(writer);
    }

    /** Writes value as JSON; throws x2.b_2 for a value that no setting can encode. */
    public d_2 e(Object value) throws IOException {
        if (value == null) {
            b.nullValue();
        } else if (value instanceof String) {
            b.value((String) value);
        } else if (value instanceof Boolean) {
            b.value((Boolean) value);
        } else if (value instanceof Number) {
            b.value((Number) value);
        } else if (value instanceof Map) {
            b.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() != null || !ignoreNullValues) {
                    b.name(String.valueOf(entry.getKey()));
                    e(entry.getValue());
                }
            }
            b.endObject();
        } else if (value instanceof Iterable) {
            b.beginArray();
            for (Object item : (Iterable<?>) value) {
                e(item);
            }
            b.endArray();
        } else if (valueEncoders.containsKey(value.getClass())) {
            b.value((String) valueEncoders.get(value.getClass()).apply(value));
        } else if (objectEncoders.containsKey(value.getClass())) {
            e(objectEncoders.get(value.getClass()).apply(value));
        } else if (fallbackEncoder != null) {
            e(fallbackEncoder.apply(value));
        } else {
            throw new x2.b_2("Couldn't find encoder for type " + value.getClass().getName());
        }
        return this;
    }

    /** Finishes the encoding: everything written so far reaches the writer. */
    public void g() throws IOException {
        b.flush();
    }
}
