import java.awt.Image;
import java.awt.image.PixelGrabber;

/*
  Grey levels of an image and their 2-D discrete wavelet transform.
  Each WT_next runs one more level on the current low-pass block (top-left corner);
  filters are orthonormal and borders wrap around (periodic).
*/

public class WTImagePix {
  int width, height; // Image Size
  int level; // transform levels done
  double[] org; // grey levels of the source image
  double[] data; // wavelet coefficients, width x height
  int[] wltpix; // ARGB pixels showing data
  double[] h; // low-pass filter of the base

  // Low-pass filters, indexed by Base: 0 Haar, 1 Daubechies 3, 2 Daubechies 5.
  final static double[][] filters = {
    {1 / Math.sqrt(2), 1 / Math.sqrt(2)},
    {0.3326705529500826, 0.8068915093110925, 0.4598775021184915, -0.1350110200102546,
     -0.0854412738820267, 0.0352262918857095},
    {0.1601023979741929, 0.6038292697971896, 0.7243085284377729, 0.1384281459013203,
     -0.2422948870663823, -0.0322448695846381, 0.0775714938400459, -0.0062414902127983,
     -0.0125807519990820, 0.0033357252854738}
  };

  WTImagePix(Image img, int width, int height) {
    this(width, height, 0);
    getpixel(img);
  }

  WTImagePix(int width, int height, int Base) {
    this.width = width;
    this.height = height;
    h = filters[Base];
    org = new double[width * height];
    data = new double[width * height];
    wltpix = new int[width * height];
  }

  void getpixel(Image img) {
    int[] pix = new int[width * height];
    PixelGrabber pg = new PixelGrabber(img, 0, 0, width, height, pix, 0, width);
    try {
      pg.grabPixels();
    } catch (InterruptedException e) {
    };
    for (int i = 0; i < pix.length; i++) {
      int r = (pix[i] >> 16) & 0xff, g = (pix[i] >> 8) & 0xff, b = pix[i] & 0xff;
      org[i] = 0.299 * r + 0.587 * g + 0.114 * b;
    }
    wltclear();
  }

  void wltclear() {
    System.arraycopy(org, 0, data, 0, data.length);
    level = 0;
    makepix();
  }

  void WT_next() {
    int w = width >> level, hh = height >> level; // current low-pass block
    if (w < 2 || hh < 2) {
      return;
    }
    double[] line = new double[Math.max(w, hh)];
    for (int y = 0; y < hh; y++) { // rows
      for (int x = 0; x < w; x++) line[x] = data[y * width + x];
      filter(line, w);
      for (int x = 0; x < w; x++) data[y * width + x] = line[x];
    }
    for (int x = 0; x < w; x++) { // columns
      for (int y = 0; y < hh; y++) line[y] = data[y * width + x];
      filter(line, hh);
      for (int y = 0; y < hh; y++) data[y * width + x] = line[y];
    }
    level++;
    makepix();
  }

  // One level on line[0..n): low-pass half first, high-pass g[k] = (-1)^k h[N-1-k] after.
  void filter(double[] line, int n) {
    int half = n / 2, N = h.length;
    double[] out = new double[2 * half];
    for (int i = 0; i < half; i++) {
      for (int k = 0; k < N; k++) {
        double x = line[(2 * i + k) % n];
        out[i] += h[k] * x;
        out[half + i] += (k % 2 == 0 ? 1 : -1) * h[N - 1 - k] * x;
      }
    }
    System.arraycopy(out, 0, line, 0, out.length);
  }

  // Low-pass block divided by 2 per level, detail blocks as magnitude, clamped to 0..255.
  void makepix() {
    int w = width >> level, hh = height >> level;
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        double v = data[y * width + x];
        v = (x < w && y < hh) ? v / (1 << level) : Math.abs(v);
        int c = (int) Math.round(Math.max(0, Math.min(255, v)));
        wltpix[y * width + x] = 0xff000000 | (c << 16) | (c << 8) | c;
      }
    }
  }

}
