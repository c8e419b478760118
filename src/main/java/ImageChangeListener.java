/*
 * Button listener that asks the viewer to load the image at a fixed index of its file name table.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// ActionListener implementation
class ImageChangeListener implements ActionListener {
  WaveletViewer wv;
  int ID;

  public ImageChangeListener(WaveletViewer wv, int id) {
    this.wv = wv;
    ID = id;
  }

  public void actionPerformed(ActionEvent e) {
    wv.ImageChange(ID);
  }

}
