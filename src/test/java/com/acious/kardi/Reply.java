package com.acious.kardi;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** The Dart side of MainActivity's channel: sends one call and keeps the reply. */
final class Reply implements MethodChannel.Result {
    /** The reply as text, or null while none has come. */
    String text;
    Object value;

    static Reply call(MainActivity activity, String method, Object arguments) {
        Reply reply = new Reply();
        activity.getFlutterEngine().getDartExecutor().send(MainActivity.CHANNEL, new MethodCall(method, arguments), reply);
        return reply;
    }

    @Override
    public void success(Object result) {
        value = result;
        text = "success: " + result;
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        text = "error: " + errorCode + ": " + errorMessage;
    }

    @Override
    public void notImplemented() {
        text = "not implemented";
    }
}
