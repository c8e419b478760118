import java.awt.Dimension;

import javax.swing.JFrame;

// Stands in for a browser's applet viewer, which this machine lacks: it does the host's part for
// WaveletViewerApplet (init, start) and shows the applet in a window of the applet tag's size.
public class AppletHost {
  public static void main(String[] args) {
    WaveletViewerApplet applet = new WaveletViewerApplet();
    applet.init();
    applet.start();
    applet.setPreferredSize(new Dimension(550, 375));

    JFrame frame = new JFrame("Wavelet Viewer Applet");
    frame.getContentPane().add(applet);
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.pack();
    frame.setVisible(true);
  }
}
