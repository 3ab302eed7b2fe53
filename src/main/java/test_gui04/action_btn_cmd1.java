/*
 * Each click opens a new connection through its own TCP_communication and sends cmd_start; no
 * reply is read back.
 */
package test_gui04;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Envoi de la commande cmd_start au serveur
class action_btn_cmd1 implements ActionListener 
    {
        public void actionPerformed(ActionEvent e) 
        {
           TCP_communication communication = new TCP_communication();
           communication.send_cmd("cmd_start");
                      
        }
    }
