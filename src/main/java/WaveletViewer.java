import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;

/*
  Make a panel for Wavelet Image viewer.
  The panel is composed of
   WTImagePanel : Panel which shows original image and wavelet transformed image.
   JPanel       : Panel which provides interface for changing image source.
   JPanel       : Panel which provides interface for Wavelet transform.
   WaveletViewerApplet : This class allows placement of the <Jpanel> on a Web page.
*/

public class WaveletViewer extends JPanel {
  WaveletViewerApplet applet; // for an applet

  JPanel allpanels;
  /**
   * Static because main creates it; it stays null when run as an applet.
   */
  static JFrame frame;
  WTImagePanel ip; // panel which shows original image and wavelet transformed image.
  JPanel imageChangePanel; // panel which provides interface for changing image source.
  JPanel controlPanel; // panel which provides interface for Wavelet transform.
  private JButton lenna, cameraman, airplane;
  private JComboBox basechooser;
  WVMenu wvm;
  JButton wb, cb;

  /**
   * Order matches the Lenna, Cameraman and Airplane buttons, whose listener IDs index this array.
   */
  final static String[] filename = {"lenna.jpg", "cameraman.jpg", "airplane.jpg" };

  public static void main(String[] args) {
    // A null applet marks a standalone run, so isApplet returns false.
    JComponent panel = new WaveletViewer(null);
    panel.setPreferredSize(new Dimension(550, 375));

    frame = new JFrame("Wavelet Viewer");
    frame.getContentPane().add(panel);

    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      }
    });

    frame.pack();
    frame.setVisible(true);
  }

  /**
   * The first image is fully loaded by getImage before WTImagePanel reads its width and height.
   */
  WaveletViewer(WaveletViewerApplet wva) { // constructor
    applet = wva;
    allpanels = new JPanel();
    allpanels.setLayout(new BorderLayout());

    //    Load image
    Image img = getImage(filename[0]);

    // Make panel ip which shows original image and
    // wavelet transformed image.
    ip = new WTImagePanel(img);

    // Make panel imageChangePanel which provides interface for changing image source.
    imageChangePanel = new JPanel();
    lenna = new JButton("Lenna");
    cameraman = new JButton("Cameraman");
    airplane = new JButton("Airplane");

    // base chooser
    basechooser = new JComboBox();
    // Labels must match the strings BaseChangeListener compares; a renamed item would be ignored.
    basechooser.addItem("Haar");
    basechooser.addItem("Daubechies 3");
    basechooser.addItem("Daubechies 5");

    imageChangePanel.setLayout(new GridLayout());
    imageChangePanel.add(lenna);
    imageChangePanel.add(cameraman);
    imageChangePanel.add(airplane);
    imageChangePanel.add(basechooser);
    lenna.addActionListener(new ImageChangeListener(this, 0));
    cameraman.addActionListener(new ImageChangeListener(this, 1));
    airplane.addActionListener(new ImageChangeListener(this, 2));
    basechooser.addItemListener(new BaseChangeListener(this));

    // Make panel controlPanel which provides interface for Wavelet transform.
    controlPanel = new JPanel();
    wb = new JButton("Wavelet");
    cb = new JButton("Clear");
    controlPanel.setLayout(new GridLayout());
    controlPanel.add(wb);
    controlPanel.add(cb);
    // These listeners keep this ip instance; ip is never replaced, only its image and base change.
    wb.addActionListener(new ImageProcessListener(ip, 0));
    cb.addActionListener(new ImageProcessListener(ip, 1));

    // Make menu for Look & Feels
    wvm = new WVMenu(this);

    // put all panels ip, imageChangePanel, and controlPanel together
    allpanels.add("North", imageChangePanel);
    allpanels.add("Center", ip);
    allpanels.add("South", controlPanel);

    // put panels all together, and wvm (menu)
    setLayout(new BorderLayout());
    // The menu bar sits inside the panel, so the applet and the frame show it the same way.
    add("North", wvm);
    add("Center", allpanels);
  }

  public Image getImage(String filename) {
    Image img;
    MediaTracker tr;

    tr = new MediaTracker(this);
    // The image is looked up through the class loader next to these classes; getResource returns
    // null if the file is missing.
    img = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource(filename));
    tr.addImage(img, 0);
    try {
      // Blocks until loading ends so width and height are known; an interrupt returns the image
      // possibly still loading.
      tr.waitForID(0);
    } catch (InterruptedException e) {
    };
    return img;
  }

  /**
   * ID outside 0 to 2 throws ArrayIndexOutOfBoundsException.
   */
  public void ImageChange(int ID) { // ID is index of image in filename.
    Image img;

    // Load file ID
    img = getImage(filename[ID]);

    // Change image
    ip.ImageChange(img);
  }

  public void BaseChange(int Base) {
    ip.BaseChange(Base);

  }

  public boolean isApplet() {
    return (applet != null);
  }

}
