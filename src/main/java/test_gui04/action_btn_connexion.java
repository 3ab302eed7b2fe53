/*
 * Each click shows a modal "Attention" dialog and, once it is closed, creates a new toto.
 */
package test_gui04;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

// Connexion HOST
class action_btn_connexion implements ActionListener 
    {
        public void actionPerformed(ActionEvent e) 
        {
           JOptionPane.showMessageDialog(null,"Attention");
           new toto();
        }
    }
