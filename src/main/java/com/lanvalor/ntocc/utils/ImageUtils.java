package com.lanvalor.ntocc.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Copies of picked photos, scaled down and compressed before they are uploaded.
 */
public class ImageUtils {
    private static final int MAX_SIDE = 1600;

    /**
     * A compressed JPEG copy of the photo, under its own file name in the app's cache; the
     * original path when it can't be read.
     */
    public static String saveBitmap(Context context, String srcPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size, without decoding any pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sample = 1;
        // The sample doubles until the longest side fits 1600. For example, 4000x3000 takes /2
        // (2000), then /4 (1000), so the sample is 4. An unreadable file reports -1 and keeps the
        // sample at 1.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        // Fresh options, so the real decode doesn't reuse the bounds-only setting.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return srcPath;
        }
        // The copy is named after the source file. A photo with the same name overwrites it, and
        // the extension is kept even though the content is JPEG.
        String path = write(new File(context.getCacheDir(), new File(srcPath).getName()), bitmap);
        return path == null ? srcPath : path;
    }

    /**
     * Writes the bitmap as a JPEG into the app's cache and returns its path, or null on failure.
     */
    public static String saveBitmapInPath(Context context, Bitmap bitmap) {
        // The name comes from the millisecond clock. Two calls in the same millisecond write the
        // same file.
        return write(new File(context.getCacheDir(), "img_" + System.currentTimeMillis() + ".jpg"), bitmap);
    }

    /**
     * A copy of the photo with a watermark in its lower left corner: the time, the address and the
     * coordinates, one per line. The original path when it can't be read.
     */
    public static String saveBitmapShuiYIN(Context context, String srcPath, String time, String address, String lngLat) {
        // The scaled copy is marked, so the text is sized for the smaller picture.
        String copy = saveBitmap(context, srcPath);
        Bitmap bitmap = BitmapFactory.decodeFile(copy);
        if (bitmap == null) {
            return srcPath;
        }
        // A decoded bitmap may be immutable, and Canvas needs a mutable one.
        Bitmap marked = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(marked);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(2, 1, 1, Color.BLACK);
        // The text size is 1/30 of the width, and at least 16 px. For example, a width of 1200
        // gives 40 px.
        paint.setTextSize(Math.max(16, marked.getWidth() / 30f));
        String[] lines = {time, address, lngLat};
        // With size s and height h, the three baselines land at h-3s, h-1.8s and h-0.6s.
        float y = marked.getHeight() - paint.getTextSize() * lines.length;
        for (String line : lines) {
            // A null line is drawn empty, so the lines below keep their places. The left margin is
            // half the text size.
            canvas.drawText(line == null ? "" : line, paint.getTextSize() / 2, y, paint);
            y += paint.getTextSize() * 1.2f;
        }
        // The "sy_" prefix keeps the marked picture from overwriting the scaled copy. On failure
        // the copy is returned.
        String path = write(new File(context.getCacheDir(), "sy_" + new File(srcPath).getName()), marked);
        return path == null ? copy : path;
    }

    private static String write(File file, Bitmap bitmap) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return file.getPath();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The picture in a Base64 string (the face check's best frame), or null when it is not one.
     */
    public static Bitmap base64ToBitmap(String base64) {
        try {
            // Bad Base64 throws and gives null. Bytes that aren't a picture also give null from
            // decodeByteArray.
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
