// Stand-in for the runtime decoder of the tool that hid the app's strings; that tool is not part of this app.
// It decodes nothing: every hidden string reads as an empty string.
package b;

public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
