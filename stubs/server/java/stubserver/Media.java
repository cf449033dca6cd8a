// Image and video work of the stub server (see StubServer): matting and page-image video.
package stubserver;

import org.jcodec.api.awt.AWTSequenceEncoder;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.List;

final class Media {
    private static final int W = 480, H = 640, SECONDS_PER_PAGE = 2, TOLERANCE = 48;

    private Media() {
    }

    /** The photo as PNG with its background made transparent: the pixels near the corner colour, reached from the border. */
    static byte[] matting(byte[] photo) throws IOException {
        BufferedImage src = ImageIO.read(new ByteArrayInputStream(photo));
        if (src == null) throw new IOException("not an image");
        int w = src.getWidth(), h = src.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) out.setRGB(x, y, src.getRGB(x, y));
        int bg = src.getRGB(0, 0);
        boolean[] seen = new boolean[w * h];
        ArrayDeque<Integer> todo = new ArrayDeque<>();
        for (int x = 0; x < w; x++) {
            todo.add(x);
            todo.add((h - 1) * w + x);
        }
        for (int y = 0; y < h; y++) {
            todo.add(y * w);
            todo.add(y * w + w - 1);
        }
        while (!todo.isEmpty()) {
            int i = todo.poll();
            if (seen[i]) continue;
            seen[i] = true;
            int x = i % w, y = i / w, p = out.getRGB(x, y);
            if (!near(p, bg)) continue;
            out.setRGB(x, y, p & 0x00FFFFFF);
            if (x > 0) todo.add(i - 1);
            if (x < w - 1) todo.add(i + 1);
            if (y > 0) todo.add(i - w);
            if (y < h - 1) todo.add(i + w);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(out, "png", bytes);
        return bytes.toByteArray();
    }

    private static boolean near(int a, int b) {
        int dr = ((a >> 16) & 0xFF) - ((b >> 16) & 0xFF), dg = ((a >> 8) & 0xFF) - ((b >> 8) & 0xFF), db = (a & 0xFF) - (b & 0xFF);
        return dr * dr + dg * dg + db * db <= TOLERANCE * TOLERANCE;
    }

    /** An H.264 MP4 showing each page image (a GIF's first frame) for a while; unreadable pages are skipped. */
    static void video(List<File> pages, File out) throws IOException {
        AWTSequenceEncoder encoder = null;
        for (File f : pages) {
            BufferedImage img = f == null ? null : ImageIO.read(f);
            if (img == null) continue;
            if (encoder == null) encoder = AWTSequenceEncoder.createSequenceEncoder(out, 1);
            BufferedImage frame = new BufferedImage(W, H, BufferedImage.TYPE_3BYTE_BGR);
            Graphics2D g = frame.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, W, H);
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            double scale = Math.min((double) W / img.getWidth(), (double) H / img.getHeight());
            int w = (int) (img.getWidth() * scale), h = (int) (img.getHeight() * scale);
            g.drawImage(img, (W - w) / 2, (H - h) / 2, w, h, null);
            g.dispose();
            for (int i = 0; i < SECONDS_PER_PAGE; i++) encoder.encodeImage(frame);
        }
        if (encoder == null) throw new IOException("no page images");
        encoder.finish();
    }
}
