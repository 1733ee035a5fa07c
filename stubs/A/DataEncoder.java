// Stand-in for the encoders library's data encoder: holds its settings.
package A;

public final class DataEncoder {
    public final z2.EncoderConfig config;

    public DataEncoder(z2.EncoderConfig config) {
        this.config = config;
    }
}
