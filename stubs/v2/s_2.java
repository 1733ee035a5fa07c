// Stand-in for the transport library's backend request interface.
package v2;

import java.io.IOException;

public interface s_2 {
    b1.b_2 b(a2.e_2 request) throws IOException;
}
