// Part of the server stand-in (stubs/backend): stands in for the platform's server, which can't be had.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

/** Reads a multipart/form-data body: text parts into params, file parts (those with a filename) into files. */
final class Multipart {

    private Multipart() {
    }

    static void parse(byte[] body, String contentType, Map<String, String> params, Map<String, Upload> files) {
        String boundary = null;
        for (String piece : contentType.split(";")) {
            String p = piece.trim();
            if (p.toLowerCase().startsWith("boundary=")) {
                boundary = unquote(p.substring("boundary=".length()));
            }
        }
        if (boundary == null) {
            throw ApiException.fail("multipart body without boundary");
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, crlf2, start);
            if (headerEnd < 0 || headerEnd > next) {
                pos = next;
                continue;
            }
            String headerText = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = next - 2; // CRLF before the next delimiter
            byte[] data = Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd));

            String name = null;
            String fileName = null;
            String type = null;
            for (String line : headerText.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String key = line.substring(0, colon).trim().toLowerCase();
                String value = line.substring(colon + 1).trim();
                if (key.equals("content-disposition")) {
                    // Splitting at every ';' cuts a quoted name or filename holding one, which the
                    // form-data standard allows.
                    for (String attr : value.split(";")) {
                        String a = attr.trim();
                        // Only lowercase name= and filename= match; the standard ignores case in
                        // these attribute names.
                        if (a.startsWith("name=")) {
                            name = unquote(a.substring(5));
                        } else if (a.startsWith("filename=")) {
                            fileName = unquote(a.substring(9));
                        }
                    }
                } else if (key.equals("content-type")) {
                    type = value;
                }
            }
            if (name != null) {
                if (fileName != null) {
                    files.put(name, new Upload(name, fileName, type, data));
                } else {
                    params.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String unquote(String s) {
        String t = s.trim();
        if (t.length() >= 2 && t.startsWith("\"") && t.endsWith("\"")) {
            t = t.substring(1, t.length() - 1);
        }
        return t;
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
