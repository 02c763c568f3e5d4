/*
 * Makes a smaller JPEG copy of an image file so that it can be uploaded.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitMapUtils {

    /**
     * Writes the image at path, scaled down to at most maxWidth pixels wide, as a JPEG named
     * fileName in the temporary directory (the app's cache directory on Android).
     */
    public static File bitMap2NewFile(String path, String fileName, int maxWidth) throws FileNotFoundException {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // decodeFile gives null when the file is missing or cannot be decoded, and both cases come
        // out as FileNotFoundException carrying the path.
        if (bitmap == null) {
            throw new FileNotFoundException(path);
        }
        if (bitmap.getWidth() > maxWidth) {
            // The height is scaled by the same ratio with integer math, for example 4000x3000 with
            // maxWidth 1080 gives 3000*1080/4000 = 810; images at or below maxWidth keep their
            // size.
            bitmap = Bitmap.createScaledBitmap(bitmap, maxWidth, bitmap.getHeight() * maxWidth / bitmap.getWidth(), true);
        }
        // A file already holding this name is overwritten, so two images given the same fileName
        // end up in one file.
        File file = new File(System.getProperty("java.io.tmpdir"), fileName);
        FileOutputStream out = new FileOutputStream(file);
        // Always written as JPEG at quality 80 of 100, whatever the source format.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        try {
            out.close();
        } catch (IOException e) {
            // A close failure is rethrown as FileNotFoundException, which keeps the method to a
            // single declared checked exception.
            throw new FileNotFoundException(e.getMessage());
        }
        return file;
    }
}
