/*
 * Shows a warning dialog and, after it is closed, creates a toto instance on each click.
 */
package test_gui05;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class action_btn_connexion implements ActionListener {  
    public void actionPerformed(ActionEvent e) {
        
                    JOptionPane.showMessageDialog(null,"Attention");
   toto b = new toto();

    	}
}
