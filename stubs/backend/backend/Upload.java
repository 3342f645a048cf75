// Part of the server stand-in (stubs/backend): stands in for the platform's server, which can't be had.
package backend;

import java.security.MessageDigest;

/** A file part of a multipart request, and, once stored, an uploaded file (kept in memory). */
public final class Upload {
    /** Stored id (also the last path segment of its reference URL); null until stored. */
    public String id;
    /** Multipart field name ("file" for the app's uploads). */
    public final String field;
    /** File name the client sent (the app sends the local file's name). */
    public final String fileName;
    public final String contentType;
    public final byte[] bytes;
    /** Lower-case hex SHA-256 of the bytes. */
    public final String sha256;
    /** Party code of the uploader, or null for the signed no-login upload. */
    public String ownerCode;
    /** Reference handed back to the app (a URL on this server). */
    public String ref;

    public Upload(String field, String fileName, String contentType, byte[] bytes) {
        this.field = field;
        this.fileName = fileName;
        this.contentType = contentType == null ? "application/octet-stream" : contentType;
        this.bytes = bytes;
        this.sha256 = hex(digest("SHA-256", bytes));
    }

    static byte[] digest(String algorithm, byte[] bytes) {
        try {
            return MessageDigest.getInstance(algorithm).digest(bytes);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder(b.length * 2);
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }
}
