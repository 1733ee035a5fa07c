// Stand-in for the encoders library's EncodingException.
package x2;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
