// Stand-in for the encoders library's data encoder: holds its z2.c_2 settings.
package A;

public final class d_2 {
    public final z2.c_2 m;

    public d_2(z2.c_2 m) {
        this.m = m;
    }
}
