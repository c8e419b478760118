/*
 * Drives a WaveletViewer built without its frame through its buttons, picture switch, base box and
 * look-and-feel menu. It then checks WTImagePix directly: exact Haar values on a 2 x 2 picture,
 * that later levels touch only the low-pass block, and that each base keeps the sum of squares.
 */
import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.UIManager;

import org.junit.Test;

public class WaveletViewerTest {
  /**
   * JUnit makes a new instance for each test, so every test starts from a fresh viewer at level 0.
   */
  WaveletViewer wv = new WaveletViewer(null); // as main builds it, without the frame

  JButton button(int i) {
    return (JButton) wv.imageChangePanel.getComponent(i);
  }

  static BufferedImage picture(int w, int h, int[] grey) {
    BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
    // Multiplying by 0x010101 puts the grey into red, green and blue alike, and getpixel's weights
    // sum to 1, so it reads the same grey back.
    for (int i = 0; i < grey.length; i++) img.setRGB(i % w, i / w, grey[i] * 0x010101);
    return img;
  }

  static int[] noise(int n) {
    // Seeding with n makes the noise the same on every run.
    Random r = new Random(n);
    int[] grey = new int[n];
    for (int i = 0; i < n; i++) grey[i] = r.nextInt(256);
    return grey;
  }

  static int grey(WTImagePix p, int i) {
    // makepix writes one value to all three channels, so the low byte gives the grey shown.
    return p.wltpix[i] & 0xff;
  }

  @Test
  public void waveletRunsOneMoreLevelEachPress() {
    int[] start = wv.ip.ipix.wltpix.clone();
    wv.wb.doClick();
    assertEquals(1, wv.ip.ipix.level);
    assertFalse(Arrays.equals(start, wv.ip.ipix.wltpix));
    wv.wb.doClick();
    assertEquals(2, wv.ip.ipix.level);
  }

  @Test
  public void clearShowsThePictureAgain() {
    int[] start = wv.ip.ipix.wltpix.clone();
    wv.wb.doClick();
    wv.cb.doClick();
    assertEquals(0, wv.ip.ipix.level);
    assertArrayEquals(start, wv.ip.ipix.wltpix);
  }

  @Test
  public void pictureButtonSwitchesTheSource() {
    int lenna = grey(wv.ip.ipix, 0);
    wv.wb.doClick();
    button(1).doClick(); // Cameraman
    assertEquals(256, wv.ip.width);
    assertEquals(0, wv.ip.ipix.level);
    assertNotEquals(lenna, grey(wv.ip.ipix, 0));
  }

  @Test
  public void baseChangeDropsStepsAndUsesTheBase() {
    wv.wb.doClick();
    ((JComboBox) wv.imageChangePanel.getComponent(3)).setSelectedItem("Daubechies 5");
    // Daubechies 5 has 10 taps, so this length shows the new filter is in use, and level 0 shows
    // the earlier step was dropped.
    assertEquals(10, wv.ip.ipix.h.length);
    assertEquals(0, wv.ip.ipix.level);
    wv.wb.doClick();
    assertEquals(1, wv.ip.ipix.level);
  }

  @Test
  public void lookAndFeelMenuSwitchesAvailableOnes() {
    String start = UIManager.getLookAndFeel().getClass().getName();
    assertTrue(wv.wvm.menu.getItem(2).isEnabled()); // Motif
    assertFalse(wv.wvm.menu.getItem(3).isEnabled()); // Windows
    wv.wvm.menu.getItem(2).doClick();
    assertEquals("com.sun.java.swing.plaf.motif.MotifLookAndFeel",
        UIManager.getLookAndFeel().getClass().getName());
    wv.wvm.menu.getItem(0).doClick(); // Default
    assertEquals(start, UIManager.getLookAndFeel().getClass().getName());
  }

  @Test
  public void haarLevelShowsMeanAndDetailMagnitudes() {
    WTImagePix p = new WTImagePix(picture(2, 2, new int[] {0, 100, 60, 200}), 2, 2);
    p.WT_next();
    int[] shown = {grey(p, 0), grey(p, 1), grey(p, 2), grey(p, 3)};
    // Rows then columns give 180, -120, -80, 20; the low-pass 180 is halved once for level 1 and
    // the details are shown as magnitudes.
    assertArrayEquals(new int[] {90, 120, 80, 20}, shown);
    p.WT_next(); // block is 1 x 1: nothing more to do
    assertEquals(1, p.level);
    assertEquals(90, grey(p, 0));
  }

  @Test
  public void laterLevelsWorkOnlyOnTheLowPassBlock() {
    int[] g = noise(8 * 4);
    WTImagePix p = new WTImagePix(8, 4, 1);
    p.getpixel(picture(8, 4, g));
    p.WT_next();
    double[] first = p.data.clone();
    p.WT_next();
    for (int i = 0; i < g.length; i++) {
      boolean inBlock = i % 8 < 4 && i / 8 < 2;
      // After level 1 the low-pass block is 4 x 2, so the test expects the second level to change
      // just the cells with x < 4 and y < 2.
      assertEquals(inBlock, first[i] != p.data[i]);
    }
    double[] second = p.data.clone();
    p.WT_next(); // block is 2 x 1: a side below 2
    assertEquals(2, p.level);
    assertArrayEquals(second, p.data, 0);
  }

  @Test
  public void everyBaseIsOrthonormalWithPeriodicBorders() {
    int[] g = noise(16 * 16);
    for (int base = 0; base < 3; base++) {
      WTImagePix p = new WTImagePix(16, 16, base);
      p.getpixel(picture(16, 16, g));
      double before = energy(p.data);
      p.WT_next();
      p.WT_next();
      // An orthonormal filter with wrap-around borders keeps the sum of squares, so after two
      // levels it must match the source within a relative 1e-9.
      assertEquals("base " + base, before, energy(p.data), before * 1e-9);
    }
  }

  static double energy(double[] d) {
    double e = 0;
    for (double v : d) e += v * v;
    return e;
  }
}
