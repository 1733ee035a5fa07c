// Stand-in for Play services' ConnectionResult: names for the codes it knows.
package M1;

public final class ConnectionResult {
    public static String statusName(int code) {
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
