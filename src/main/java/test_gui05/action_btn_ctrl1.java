/*
 * A second listener on the first IO button: it shows a CTRL1 dialog and then prints the button
 * that fired the event.
 */
package test_gui05;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class action_btn_ctrl1 implements ActionListener {
    public void actionPerformed(ActionEvent e) {
        JOptionPane.showMessageDialog(null,"CTRL1");
         Object source = e.getSource( );
         System.out.println(source);
    	}
      
}
