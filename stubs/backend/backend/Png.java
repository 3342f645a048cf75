// Part of the server stand-in (stubs/backend): stands in for the platform's server, which can't be had.
package backend;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Small grey-scale PNG pictures drawn without fonts or AWT: the captcha sum (digits, '+', '=' as
 * seven-segment shapes) and a plain placeholder for the seed's image references.
 */
final class Png {

    private Png() {
    }

    /** Dark seven-segment text centred on a light background. */
    static byte[] text(String text, int w, int h) {
        byte[] px = new byte[w * h];
        java.util.Arrays.fill(px, (byte) 0xEE);
        int n = text.length();
        int cellW = w / (n + 1);
        int charW = cellW * 7 / 10;
        int charH = Math.min(h * 6 / 10, charW * 2);
        int t = Math.max(2, charW / 7);
        int x0 = (w - cellW * n) / 2 + (cellW - charW) / 2;
        int y0 = (h - charH) / 2;
        for (int i = 0; i < n; i++) {
            int x = x0 + i * cellW;
            char c = text.charAt(i);
            int half = charH / 2;
            switch (c) {
                case '+':
                    rect(px, w, h, x, y0 + half - t / 2, charW, t);
                    rect(px, w, h, x + charW / 2 - t / 2, y0 + charH / 4, t, half);
                    break;
                case '=':
                    rect(px, w, h, x, y0 + half - 2 * t, charW, t);
                    rect(px, w, h, x, y0 + half + t, charW, t);
                    break;
                default:
                    if (c < '0' || c > '9') {
                        break;
                    }
                    String segs = new String[]{"abcdef", "bc", "abged", "abgcd", "fgbc", "afgcd", "afgedc", "abc",
                            "abcdefg", "abcdfg"}[c - '0'];
                    for (char sg : segs.toCharArray()) {
                        switch (sg) {
                            case 'a': rect(px, w, h, x, y0, charW, t); break;
                            case 'b': rect(px, w, h, x + charW - t, y0, t, half); break;
                            case 'c': rect(px, w, h, x + charW - t, y0 + half, t, charH - half); break;
                            case 'd': rect(px, w, h, x, y0 + charH - t, charW, t); break;
                            case 'e': rect(px, w, h, x, y0 + half, t, charH - half); break;
                            case 'f': rect(px, w, h, x, y0, t, half); break;
                            case 'g': rect(px, w, h, x, y0 + half - t / 2, charW, t); break;
                            default: break;
                        }
                    }
            }
        }
        return encode(px, w, h);
    }

    /** A light grey picture with a darker frame. */
    static byte[] placeholder(int w, int h) {
        byte[] px = new byte[w * h];
        java.util.Arrays.fill(px, (byte) 0xCC);
        rect(px, w, h, 0, 0, w, 4);
        rect(px, w, h, 0, h - 4, w, 4);
        rect(px, w, h, 0, 0, 4, h);
        rect(px, w, h, w - 4, 0, 4, h);
        return encode(px, w, h);
    }

    private static void rect(byte[] px, int w, int h, int x, int y, int rw, int rh) {
        for (int j = Math.max(0, y); j < Math.min(h, y + rh); j++) {
            for (int i = Math.max(0, x); i < Math.min(w, x + rw); i++) {
                px[j * w + i] = (byte) 0x33;
            }
        }
    }

    private static byte[] encode(byte[] px, int w, int h) {
        byte[] raw = new byte[(w + 1) * h];
        for (int y = 0; y < h; y++) {
            raw[y * (w + 1)] = 0; // filter: none
            System.arraycopy(px, y * w, raw, y * (w + 1) + 1, w);
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) {
            z.write(buf, 0, d.deflate(buf));
        }
        d.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'}, 0, 8);
        byte[] ihdr = new byte[13];
        putInt(ihdr, 0, w);
        putInt(ihdr, 4, h);
        ihdr[8] = 8;  // bit depth
        ihdr[9] = 0;  // grey-scale
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] len = new byte[4];
        putInt(len, 0, data.length);
        out.write(len, 0, 4);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        byte[] c = new byte[4];
        putInt(c, 0, (int) crc.getValue());
        out.write(c, 0, 4);
    }

    private static void putInt(byte[] b, int off, int v) {
        b[off] = (byte) (v >>> 24);
        b[off + 1] = (byte) (v >>> 16);
        b[off + 2] = (byte) (v >>> 8);
        b[off + 3] = (byte) v;
    }
}
