// Stand-in for Play services' ConnectionResult names: the codes it knows, null for the others.
package M1;

public final class b_2 {
    public static String c(int code) {
        switch (code) {
            case 4:
                return "SIGN_IN_REQUIRED";
            case 8:
                return "INTERNAL_ERROR";
            case 10:
                return "DEVELOPER_ERROR";
            default:
                return null;
        }
    }
}
