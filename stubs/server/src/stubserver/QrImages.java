/*
 * Part of the stand-in server (see StubServer): the picture of a checkpoint's QR code, made with the served zxing
 * core. A code bound to a checkpoint is served as /files/qr_<code>.png; its picture encodes "bj_id=<code>", the form
 * the app's scanner reads the code from.
 */
package stubserver;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

final class QrImages {
    private static final Pattern NAME = Pattern.compile("qr_([A-Za-z0-9_-]+)\\.png");
    private static final int SIZE = 240;

    private QrImages() {
    }

    /** The PNG for a file name of the form qr_<code>.png, or null for any other name. */
    static byte[] forFileName(String name) throws IOException {
        Matcher m = NAME.matcher(name);
        if (!m.matches()) {
            return null;
        }
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode("bj_id=" + m.group(1), BarcodeFormat.QR_CODE, SIZE, SIZE);
        } catch (WriterException e) {
            throw new IOException(e);
        }
        BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
