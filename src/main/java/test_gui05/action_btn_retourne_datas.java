/*
 * On each click, asks the server for a file exchange with send_cmd and then calls receive to copy
 * incoming bytes into a local file.
 */
package test_gui05;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class action_btn_retourne_datas implements ActionListener { //clic sur le bouton retourneDatas
      
    public void actionPerformed(ActionEvent e) {
  
        TCP_communication communication = new TCP_communication();
        communication.send_cmd("echange_fichier");
        communication.receive("pipo");
        }
}
