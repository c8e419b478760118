import javax.swing.JApplet;

// This class allows placement of the <Jpanel: WaveletViewer> on a Web page.
public class WaveletViewerApplet extends JApplet {
  WaveletViewer wv;

  public void init() {
    // Passing this makes isApplet true, so the static frame is never refreshed.
    wv = new WaveletViewer(this);
    getContentPane().add(wv);
  }

}
