/*
 * Shows the current date and time in the middle of a strip, a fixed version label on the right and
 * an image on the left. A Swing timer started in the constructor calls actionPerformed each
 * second, which rewrites only the middle label.
 */
package test_gui05;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;

class StatusBar extends JPanel implements ActionListener {

	/**
	 * Kept as a field because actionPerformed has to reach this label later to replace its text;
	 * the other two labels are set once and never touched again.
	 */
	private JLabel statusLabel;
	
    // constructor
    public StatusBar() {
     // kk is hour-of-day from 1 to 24, so a quarter past midnight shows as 24:15:00 rather than
     // 00:15:00.
     SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy kk:mm:ss");
     String dateHeure = sdf.format(new GregorianCalendar().getTime());
       
      // The 3-pixel horizontal and vertical gaps separate the bevelled West, Center and East
      // labels.
      this.setLayout(new BorderLayout(3,3));
      statusLabel = new JLabel(dateHeure);
      statusLabel.setBorder(BorderFactory.createLoweredBevelBorder());
      statusLabel.setForeground(Color.black);
      this.add("Center", statusLabel);
      
      JLabel versionLabel = new JLabel(" Ver 1.0 ");
      versionLabel.setBorder(BorderFactory.createLoweredBevelBorder());
      this.add("East", versionLabel);
     
      ImageIcon imageIcon = new ImageIcon("d:/server.png");
      JLabel imageLabel = new JLabel(imageIcon);
      imageLabel.setBorder(BorderFactory.createLoweredBevelBorder());
      this.add("West", imageLabel);
                
      // The timer fires on the Swing event thread every 1000 ms with this panel as listener, so
      // the label is updated on the thread Swing expects; nothing here stops it.
      Timer t = new Timer(1000,this);
      t.start();
 	  }

    // Called by the timer every second to refresh the displayed date and time.
    public void actionPerformed(ActionEvent e) {
 
     // Uses the same pattern as the constructor so the first text and every refresh have the same
     // format.
     SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy kk:mm:ss");
     String dateHeure = sdf.format(new GregorianCalendar().getTime());

      statusLabel.setText(dateHeure);
    }

}
