/*
 * Status bar panel with the current date and time in the centre, a fixed version label on the
 * right and an image on the left. The constructor formats the time once so the label is filled
 * straight away. It then starts a Swing Timer that calls actionPerformed every 1000 ms, which
 * reformats the time and replaces the label text; the panel is its own listener.
 */
package test_gui04;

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

class StatusBar extends JPanel implements ActionListener
    {
        private JLabel statusLabel;

        public StatusBar()
        {
          
               // Gestion de l'horloge du programme, heur système
               SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy kk:mm:ss");
               // kk gives hours 1 to 24, so the hour after midnight prints as 24 rather than 00.
               // MMM is the month abbreviation in the default locale.
               String dateHeure = sdf.format(new GregorianCalendar().getTime());
               
               setLayout(new BorderLayout(3,3));
	       statusLabel = new JLabel(dateHeure);                      
               statusLabel.setBorder(BorderFactory.createLoweredBevelBorder());
	       statusLabel.setForeground(Color.black);
	       add("Center", statusLabel);
               
           JLabel versionLabel = new JLabel(" Ver 1.0 ");
	   versionLabel.setBorder(BorderFactory.createLoweredBevelBorder());
           add("East", versionLabel);
           
          // Ajoute une image sur la barre de status //
          ImageIcon imageIcon = new ImageIcon("d:/server.png"); 
          JLabel imageLabel = new JLabel(imageIcon);
          imageLabel.setBorder(BorderFactory.createLoweredBevelBorder());
          add("West", imageLabel);
          
          // A Swing Timer fires on the event dispatch thread, so the label is updated on the
          // thread Swing expects. This local timer is never stopped here and keeps ticking while
          // the program runs.
          Timer t = new Timer(1000, this);
          t.start(); 
       }
  
        public void actionPerformed(ActionEvent e)
        {
           SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy kk:mm:ss");
           String dateHeure = sdf.format(new GregorianCalendar().getTime());
           statusLabel.setText(dateHeure);
        }
    }
