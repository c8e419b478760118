/*
 * Builds a menu bar with a single Look and Feel menu of radio items, each wired to a
 * ChangeLookAndFeelAction. The first item holds the look and feel that is active when the menu is
 * built. The others name classes by string and are disabled when that class cannot be loaded or
 * created, or reports itself unsupported on this platform.
 */
import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

public class WVMenu extends JMenuBar 
{
    JMenu menu;
    JRadioButtonMenuItem menuItem;
    WaveletViewer wv;

    WVMenu(WaveletViewer wv)
    {
        this.wv = wv;
        // One shared group keeps exactly one item checked at a time.
        ButtonGroup group = new ButtonGroup();

        menu = new JMenu("Look and Feel");
        add(menu);

        //Default one...
        menuItem = new JRadioButtonMenuItem("Default Look and Feel");
        menuItem.setSelected(true);
        menu.add(menuItem);
        group.add(menuItem);
        menuItem.setEnabled(true);
        // The current instance is captured now, so picking this item later restores the look and
        // feel that was in force at construction.
        menuItem.addActionListener(new ChangeLookAndFeelAction(wv,
           UIManager.getLookAndFeel()));

        //Metal Look & Feel
        menuItem = new JRadioButtonMenuItem("Java Look and Feel");
        menu.add(menuItem);
        group.add(menuItem);
        // Availability is probed only once, at construction, and a disabled item never fires its
        // action.
        menuItem.setEnabled(isAvailableLookAndFeel(metal));
        menuItem.addActionListener(new ChangeLookAndFeelAction(wv,
           metal));

        //Motif Look & Feel
        menuItem = new JRadioButtonMenuItem("Motif Look and Feel");
        menu.add(menuItem);
        group.add(menuItem);
        menuItem.setEnabled(isAvailableLookAndFeel(motif));
        menuItem.addActionListener(new ChangeLookAndFeelAction(wv,
           motif));

        //Windows Look & Feel
        menuItem = new JRadioButtonMenuItem("Windows Look and Feel");
        menu.add(menuItem);
        group.add(menuItem);
        menuItem.setEnabled(isAvailableLookAndFeel(windows));
        menuItem.addActionListener(new ChangeLookAndFeelAction(wv,
           windows));

        //Mac Look & Feel
        menuItem = new JRadioButtonMenuItem("Macintosh Look and Feel");
        menu.add(menuItem);
        group.add(menuItem);
        menuItem.setEnabled(isAvailableLookAndFeel(mac));
        menuItem.addActionListener(new ChangeLookAndFeelAction(wv,
           mac));

        //GTK Look And Feel
        menuItem = new JRadioButtonMenuItem("GTK+ Look and Feel");
        menu.add(menuItem);
        group.add(menuItem);
        menuItem.setEnabled(isAvailableLookAndFeel(gtk));
        menuItem.addActionListener(new ChangeLookAndFeelAction(wv,
           gtk));

    }

    private static final String metal = "javax.swing.plaf.metal.MetalLookAndFeel";
    private static final String motif = "com.sun.java.swing.plaf.motif.MotifLookAndFeel";
    private static final String windows = "com.sun.java.swing.plaf.windows.WindowsLookAndFeel";
    private static final String mac = "com.sun.java.swing.plaf.mac.MacLookAndFeel";
    private static final String gtk = "com.sun.java.swing.plaf.gtk.GTKLookAndFeel";

    /**
     * Probes a look and feel by creating it through reflection and asking isSupportedLookAndFeel.
     * A missing class, a failed creation or a class that is not a LookAndFeel all yield false
     * instead of an exception.
     */
    protected boolean isAvailableLookAndFeel(String laf) {
       try {
          Class lnfClass = Class.forName(laf);
          LookAndFeel newLAF = (LookAndFeel)(lnfClass.newInstance());
          return newLAF.isSupportedLookAndFeel();
       }
       catch (Exception e) { // If ANYTHING weird happens, return false
          return false;
       }
    }
}
