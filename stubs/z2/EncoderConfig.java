// Stand-in for the encoders library's JSON encoder settings.
package z2;

import java.util.Map;
import java.util.function.Function;

public final class EncoderConfig {
    public final Map<Class, Function> objectEncoders;
    public final Map<Class, Function> valueEncoders;
    public final Function fallbackEncoder;
    public final boolean ignoreNullValues;

    public EncoderConfig(Map<Class, Function> objectEncoders, Map<Class, Function> valueEncoders, Function fallbackEncoder, boolean ignoreNullValues) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }
}
