// Stand-in for a library source object.
package x0;

public final class i_2 {
}
