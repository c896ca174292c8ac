/*
 * Checks three helpers of the app under Robolectric with native graphics: the click debounce
 * against the shadow clock, the signature pad's PNG output from synthetic touch strokes, and file
 * download from files kept in the test server's store. The signature test feeds touches through
 * stroke, writes PNGs into the cache folder, decodes them through png and judges pixels with dark.
 * The download test collects the listener's callbacks into a Result and waits on it inside
 * download.
 */
package com.ixrobex.wywsgl.Diy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The debounce the list and save buttons rely on, the signature pad's saved PNG (cropped to the signature as every
 * sign screen asks with save(path, true, 10)), and the download of a served file to saveDir/fileName.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PadDownloadDebounceTest extends AppTestBase {

    /**
     * The window runs from the last accepted click. At 799 ms after it a click is still refused.
     * At 900 ms one is accepted even though a refused click came only 400 ms before, so refused
     * clicks never restart the window. The click accepted at 900 ms then opens a new window, which
     * the last call falls into.
     */
    @Test
    public void aSecondClickInsideTheWindowIsRefusedAndDoesNotRestartIt() {
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10)); // past any click of an earlier test
        assertFalse("first click", ClickUtils.isFastDoubleClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        assertTrue("500 ms later", ClickUtils.isFastDoubleClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(299));
        assertTrue("799 ms after the first", ClickUtils.isFastDoubleClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(101));
        assertFalse("900 ms after the accepted one, 400 after the refused one", ClickUtils.isFastDoubleClick());
        assertTrue("at once again", ClickUtils.isFastDoubleClick());
    }

    @Test
    public void signatureIsSavedAsAPngOfTheSheetOrCroppedToTheStrokePlusMargin() throws IOException {
        LinePathView pad = new LinePathView(RuntimeEnvironment.getApplication());
        new FrameLayout(RuntimeEnvironment.getApplication()).addView(pad);
        // Laying the pad out at 400 by 300 gives it the size that the whole-sheet save is checked
        // against.
        pad.layout(0, 0, 400, 300);

        stroke(pad, 100, 100, 200, 150);
        assertTrue(pad.getTouched());
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sign");
        File whole = new File(dir, "whole.png");
        pad.save(whole.getPath(), false, 10);
        BufferedImage sheet = png(whole);
        assertEquals(400, sheet.getWidth());
        assertEquals(300, sheet.getHeight());
        // (150, 125) is the midpoint of the stroke from (100, 100) to (200, 150), so it must be
        // inked.
        assertTrue("stroke drawn", dark(sheet.getRGB(150, 125)));
        assertFalse("blank elsewhere", dark(sheet.getRGB(300, 250)));

        // cleared, then a smaller stroke: the crop follows the new stroke only (width 10, margin 10 each side)
        pad.clear();
        assertFalse("nothing drawn after clear", pad.getTouched());
        stroke(pad, 50, 60, 90, 60);
        File cropped = new File(dir, "cropped.png");
        pad.save(cropped.getPath(), true, 10);
        BufferedImage sign = png(cropped);
        // The new stroke runs from x 50 to x 90, which is 40 wide. Adding half the stroke width of
        // 10 at each end and the margin of 10 on each side gives 70. A horizontal stroke is one
        // stroke width high, so 10 plus 20 gives 30.
        assertEquals(40 + 10 + 2 * 10, sign.getWidth());
        assertEquals(10 + 2 * 10, sign.getHeight());
        // (35, 15) is the centre of the 70 by 30 crop and lies on the stroke.
        assertTrue("stroke kept", dark(sign.getRGB(35, 15)));
        assertFalse("margin blank", dark(sign.getRGB(2, 2)));
        // The sheet is saved again after the crop to show that clear wiped the first stroke from
        // the bitmap, not just the touched flag.
        assertFalse("first stroke wiped", dark(sheetOf(pad, dir).getRGB(150, 125)));
    }

    @Test
    public void servedBytesReplaceTheNamedFileAndA404IsAFailure() throws IOException {
        // The nanoTime makes the content differ between runs. About 23 bytes per line times 3000
        // gives a body of roughly 69 KB.
        byte[] served = ("report " + System.nanoTime() + "\n").repeat(3000).getBytes(StandardCharsets.UTF_8);
        String kept;
        synchronized (server.store()) {
            kept = server.store().keepFile("report.xls", served);
        }
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "down/" + System.nanoTime());
        File target = new File(dir, "report.xls");
        assertTrue(dir.mkdirs());
        // The zero-filled file is twice as long as the download. The byte-for-byte check below
        // therefore fails if the download only overwrote the start of the file instead of
        // replacing it.
        Files.write(target.toPath(), new byte[served.length * 2]); // an earlier, longer file of that name

        Result ok = download("http://c1.server.example/files/" + kept, "report.xls", dir);
        assertEquals(target.getAbsolutePath(), ok.path);
        assertArrayEquals(served, Files.readAllBytes(target.toPath()));
        assertEquals("progress ends at 100", Integer.valueOf(100), ok.progress.get(ok.progress.size() - 1));

        File missing = new File(dir, "gone.pdf");
        // The nanoTime in the name keeps this file out of the store, so the server answers 404.
        Result failed = download("http://c1.server.example/files/no_such_" + System.nanoTime() + ".pdf", "gone.pdf", dir);
        assertTrue(failed.failed);
        assertNull(failed.path);
        assertFalse("no file for a 404", missing.exists());

        byte[] seed = Files.readAllBytes(new File("stubs/server/seed/files/fire_check.pdf").toPath());
        // The folder new/sub does not exist yet, so this case checks that the download creates
        // missing folders.
        Result seeded = download("http://c1.server.example/files/fire_check.pdf", "check.pdf", new File(dir, "new/sub"));
        assertArrayEquals("folder made when missing", seed, Files.readAllBytes(new File(seeded.path).toPath()));
    }

    /**
     * Holds what the listener reported: the path on success, the flag on failure, and each
     * progress value in the order it came.
     */
    private static final class Result {
        String path;
        boolean failed;
        final List<Integer> progress = new ArrayList<>();
    }

    /**
     * Starts the download and polls until either a path or the failure flag is set, since the
     * callbacks may come from another thread.
     */
    private static Result download(String url, String name, File dir) {
        Result r = new Result();
        DownloadUtil.getInstance().download(RuntimeEnvironment.getApplication(), url, name, dir.getPath(),
                new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(String path) {
                        r.path = path;
                    }

                    @Override
                    public void onDownloading(int progress) {
                        r.progress.add(progress);
                    }

                    @Override
                    public void onDownloadFailed() {
                        r.failed = true;
                    }
                });
        Await.until("the download of " + url + " to end", () -> r.path != null || r.failed);
        return r;
    }

    /**
     * Sends a down at the start, a move to the midpoint, a move to the end and an up, 10 ms apart
     * in event time.
     */
    private static void stroke(LinePathView pad, float x1, float y1, float x2, float y2) {
        pad.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x1, y1, 0));
        pad.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
        pad.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, x2, y2, 0));
        pad.onTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    /**
     * Saves with the one-argument save to after.png in the same folder, then decodes it.
     */
    private static BufferedImage sheetOf(LinePathView pad, File dir) throws IOException {
        File f = new File(dir, "after.png");
        pad.save(f.getPath());
        return png(f);
    }

    private static BufferedImage png(File f) throws IOException {
        // copyOf pads a file shorter than 8 bytes with zeros, so a truncated file fails the
        // signature assert instead of throwing.
        byte[] head = java.util.Arrays.copyOf(Files.readAllBytes(f.toPath()), 8);
        assertArrayEquals("PNG signature", new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, head);
        BufferedImage image = ImageIO.read(f);
        // ImageIO.read returns null rather than throwing when no reader accepts the bytes.
        assertTrue(image != null);
        return image;
    }

    /**
     * Every colour channel must be below 128, and alpha is ignored. So 0xFF202020 counts as dark,
     * but 0xFF808080 does not, since 128 is not below 128.
     */
    private static boolean dark(int argb) {
        return ((argb >> 16) & 0xff) < 128 && ((argb >> 8) & 0xff) < 128 && (argb & 0xff) < 128;
    }
}
