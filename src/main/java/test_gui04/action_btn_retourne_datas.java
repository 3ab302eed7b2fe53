package test_gui04;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class action_btn_retourne_datas implements ActionListener 
    {
        public void actionPerformed(ActionEvent e) 
        {
           TCP_communication communication = new TCP_communication();
           
           communication.send_cmd("echange_fichier");
           
           // Must use the same instance, since receive reads the socket send_cmd opened; the
           // argument only labels the log line.
           communication.receive("pipo");
           
           
        }
    }
