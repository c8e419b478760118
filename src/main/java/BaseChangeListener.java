/*
 * Translates a combo-box selection into a base index for the viewer: Haar is 0, Daubechies 3 is 1
 * and Daubechies 5 is 2.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class BaseChangeListener implements ItemListener {
  WaveletViewer wv;

  public BaseChangeListener(WaveletViewer wv) {
    this.wv = wv;
  }

  // ItemListener interface implementation
  public void itemStateChanged(ItemEvent e) {
    // Only selection events act, so the deselection of the old item does nothing.
    if (e.getStateChange() == ItemEvent.SELECTED) {
      if (e.getItem().equals("Haar")) {
        wv.BaseChange(0);
      } else if (e.getItem().equals("Daubechies 3")) {
        wv.BaseChange(1);
      } else if (e.getItem().equals("Daubechies 5")) {
        wv.BaseChange(2);
      }
    }
  }

}
