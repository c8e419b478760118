/*
 * Button listener with a fixed mode: 0 advances the wavelet transform one step, and any other
 * value resets the display to the original image.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// ActionListener implementation
class ImageProcessListener implements ActionListener {
  WTImagePanel ip;
  int EID;

  public ImageProcessListener(WTImagePanel ip, int eid) {
    this.ip = ip;
    EID = eid;
  }

  public void actionPerformed(ActionEvent e) {
    if (EID == 0) {
      ip.wlt_next();
    } else {
      ip.wlt_clear();
    }
  }

}
