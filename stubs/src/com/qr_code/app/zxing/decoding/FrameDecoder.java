// Part of the stand-in for the scanner of the copied com.qr_code.app.zxing module (not served): decodes one frame
// (the configured picture) with the served zxing core. Pixels come from the Android bitmap; where the host gives
// no real pixels (a JVM host), the picture file is read again through javax.imageio.
package com.qr_code.app.zxing.decoding;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

final class FrameDecoder {
    private final MultiFormatReader mReader = new MultiFormatReader();

    FrameDecoder(Collection<BarcodeFormat> formats, String characterSet) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (formats == null || formats.isEmpty()) {
            formats = EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13,
                    BarcodeFormat.EAN_8, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.CODE_128,
                    BarcodeFormat.CODE_39, BarcodeFormat.ITF);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        mReader.setHints(hints);
    }

    /** The code in the frame, or null when none is found. */
    Result decode(Bitmap bitmap, File file) {
        if (bitmap != null) {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            Result r = decode(new RGBLuminanceSource(w, h, pixels));
            if (r != null) {
                return r;
            }
        }
        if (file != null) {
            try {
                int[][] frame = DesktopImage.read(file);
                if (frame != null) {
                    return decode(new RGBLuminanceSource(frame[0][0], frame[0][1], frame[1]));
                }
            } catch (LinkageError e) {
                // no javax.imageio on this host: the Android pixels were all there is
            }
        }
        return null;
    }

    private Result decode(LuminanceSource source) {
        try {
            return mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (NotFoundException e) {
            return null;
        } catch (ReaderException e) {
            return null;
        } finally {
            mReader.reset();
        }
    }

    /** Reads a picture file through javax.imageio; only loaded where the Android pixels gave nothing. */
    private static final class DesktopImage {
        /** {{width, height}, argb pixels}, or null when the file is no picture javax.imageio knows. */
        static int[][] read(File file) {
            try {
                java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(file);
                if (img == null) {
                    return null;
                }
                int w = img.getWidth();
                int h = img.getHeight();
                int[] pixels = img.getRGB(0, 0, w, h, null, 0, w);
                return new int[][]{{w, h}, pixels};
            } catch (java.io.IOException e) {
                return null;
            }
        }
    }
}
