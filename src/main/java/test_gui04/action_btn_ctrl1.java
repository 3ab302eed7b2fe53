/*
 * Extra listener on the IO1 button. It shows a modal CTRL1 message, then prints the event source,
 * which is the button itself.
 */
package test_gui04;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class action_btn_ctrl1 implements ActionListener 
    {
        public void actionPerformed(ActionEvent e) 
        {
           JOptionPane.showMessageDialog(null,"CTRL1");
           Object source = e.getSource();
           System.out.println(source);
           
        }
    }
