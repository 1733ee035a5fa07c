/*
 * Launches MainActivity under Robolectric and sends each call named in the calls property
 * (getDiagnostics when unset) over its channel. Each reply's text is printed to standard output.
 */
package com.acious.kardi;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part: launches MainActivity, then, as the Dart side, sends each call of -Dcalls
 * over its channel and prints the reply, e.g. -Dcalls=getDiagnostics,setKeepScreenOn:enabled=true
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String call : System.getProperty("calls", "getDiagnostics").split(",")) {
            String[] parts = call.split(":", 2);
            Map<String, Object> arguments = new HashMap<>();
            // Arguments are whatever follows the first colon, written as key=value pairs joined by
            // "&"; a call with no colon sends an empty map.
            for (String pair : parts.length > 1 ? parts[1].split("&") : new String[0]) {
                String[] keyValue = pair.split("=", 2);
                // Only exact "true" or "false" become Boolean, so enabled=true reaches
                // setKeepScreenOn as Boolean.TRUE; any other value stays a String.
                boolean isBoolean = keyValue[1].equals("true") || keyValue[1].equals("false");
                arguments.put(keyValue[0], isBoolean ? (Object) Boolean.valueOf(keyValue[1]) : keyValue[1]);
            }
            // A call that is answered later, such as a permission request that opens the dialog,
            // prints "no reply yet".
            System.out.println(parts[0] + " -> " + Objects.toString(Reply.call(activity, parts[0], arguments).text, "no reply yet"));
        }
    }
}
