/*
 * Swing action that installs a look and feel, given either as a ready instance or as a class name,
 * and then refreshes the viewer's component tree, plus the static frame when the viewer runs
 * standalone.
 */
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

class ChangeLookAndFeelAction extends AbstractAction {
  WaveletViewer wv;
  String laf;
  LookAndFeel laf_class;

  protected ChangeLookAndFeelAction(WaveletViewer wv, String laf) {
    this.wv = wv;
    this.laf = laf;
    this.laf_class = null;
  }

  protected ChangeLookAndFeelAction(WaveletViewer wv, LookAndFeel laf) {
    this.wv = wv;
    this.laf_class = laf;
    this.laf = null;
  }

  public void actionPerformed(ActionEvent e) {
    setLookAndFeel();
  }

  public void setLookAndFeel() {
    try {
      // An instance given at construction takes precedence; otherwise the class name is used.
      if (laf_class != null) {
        UIManager.setLookAndFeel(laf_class);
      } else {
        UIManager.setLookAndFeel(laf);
      }

      SwingUtilities.updateComponentTreeUI(wv);
      if (!wv.isApplet())
        SwingUtilities.updateComponentTreeUI(WaveletViewer.frame);

    } catch (Exception ex) {
      // Any failure, such as a missing or unsupported class, is only printed to standard output.
      System.out.println("Failed loading L&F: " + laf);
      System.out.println(ex);
    }

  }
}
