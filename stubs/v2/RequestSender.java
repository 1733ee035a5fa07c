// Stand-in for the transport library's backend request interface.
package v2;

import java.io.IOException;

public interface RequestSender {
    b1.HttpResponse send(a2.HttpRequest request) throws IOException;
}
