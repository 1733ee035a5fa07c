// Stand-in for the encoders library's EncodingException.
package x2;

public final class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
