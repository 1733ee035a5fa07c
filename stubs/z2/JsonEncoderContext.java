// Stand-in for the encoders library's JSON encoder context, writing through android.util.JsonWriter.
package z2;

import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;
import java.util.function.Function;

public final class JsonEncoderContext {
    private final Map<Class, Function> objectEncoders;
    private final Map<Class, Function> valueEncoders;
    private final Function fallbackEncoder;
    private final boolean ignoreNullValues;
    public final JsonWriter jsonWriter;

    public JsonEncoderContext(Writer writer, Map<Class, Function> objectEncoders, Map<Class, Function> valueEncoders, Function fallbackEncoder, boolean ignoreNullValues) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
        jsonWriter = new JsonWriter(writer);
    }

    /** Throws EncodingException for a value that no setting can encode. */
    public JsonEncoderContext add(Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else if (value instanceof String) {
            jsonWriter.value((String) value);
        } else if (value instanceof Boolean) {
            jsonWriter.value((Boolean) value);
        } else if (value instanceof Number) {
            jsonWriter.value((Number) value);
        } else if (value instanceof Map) {
            jsonWriter.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() != null || !ignoreNullValues) {
                    // Keys go through String.valueOf, while the library throws EncodingException
                    // for a non-String map key.
                    jsonWriter.name(String.valueOf(entry.getKey()));
                    add(entry.getValue());
                }
            }
            jsonWriter.endObject();
        } else if (value instanceof Iterable) {
            jsonWriter.beginArray();
            for (Object item : (Iterable<?>) value) {
                add(item);
            }
            jsonWriter.endArray();
        } else if (valueEncoders.containsKey(value.getClass())) {
            // A value encoder must return a String here, while the library's value encoders write
            // through a context.
            jsonWriter.value((String) valueEncoders.get(value.getClass()).apply(value));
        } else if (objectEncoders.containsKey(value.getClass())) {
            add(objectEncoders.get(value.getClass()).apply(value));
        } else if (fallbackEncoder != null) {
            add(fallbackEncoder.apply(value));
        } else {
            throw new EncodingException("Couldn't find encoder for type " + value.getClass().getName());
        }
        return this;
    }

    /** Everything written so far reaches the writer. */
    public void close() throws IOException {
        jsonWriter.flush();
    }
}
