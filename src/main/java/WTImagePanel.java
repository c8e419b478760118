/*
 * Panel that shows a source image beside its wavelet-transformed version, rebuilding the
 * right-hand image from the pixel array after each change.
 */
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.MemoryImageSource;

import javax.swing.JPanel;

public class WTImagePanel extends JPanel {
  int width, height; // Image Size
  Image orgimage, wltimage; // Source Image and transformed image
  WTImagePix ipix; // Wavelet transformed Image

  WTImagePanel(Image m_img) {

    orgimage = m_img;

    // The image must already be fully loaded, since these calls return -1 while its size is still
    // unknown.
    width = orgimage.getWidth(this);
    height = orgimage.getHeight(this);

    ipix = new WTImagePix(orgimage, width, height); // Wavelet transformed

    /* make image from array */
    wltimage = createImage(new MemoryImageSource(width, height, ipix.wltpix, 0, width));
    repaint();
  }

  public void paintComponent(Graphics g) {
    super.paintComponent(g);
    g.drawImage(orgimage, 10, 10, this);
    // The transformed copy starts 10 pixels to the right of the original; for an image 256 pixels
    // wide it is drawn at x = 276.
    g.drawImage(wltimage, 20 + width, 10, this);
  }

  void wlt_next() {
    ipix.WT_next();

    /* make image from array */
    wltimage = createImage(new MemoryImageSource(width, height, ipix.wltpix, 0, width));

    repaint();
  }

  void wlt_clear() {
    ImageChange(orgimage);

  }

  void ImageChange(Image img) {
    orgimage = img;
    width = orgimage.getWidth(this);
    height = orgimage.getHeight(this);
    ipix.wltclear();
    ipix.getpixel(orgimage);

    wltimage = createImage(new MemoryImageSource(width, height, ipix.wltpix, 0, width));

    repaint();
  }

  void BaseChange(int Base) {
    // A new pixel holder for the chosen base replaces the old one, so earlier transform steps are
    // dropped.
    ipix = new WTImagePix(width, height, Base);
    ipix.getpixel(orgimage);
    wltimage = createImage(new MemoryImageSource(width, height, ipix.wltpix, 0, width));
    repaint();
  }

}
