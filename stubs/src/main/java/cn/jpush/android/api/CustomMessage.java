// Stand-in for JPush's CustomMessage: a pushed custom message, of which the app reads the text.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
}
