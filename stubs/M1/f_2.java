// Stand-in for Play services' client version: the minimum services version asked for.
package M1;

public final class f_2 {
    public static final int a = 12451000;
}
