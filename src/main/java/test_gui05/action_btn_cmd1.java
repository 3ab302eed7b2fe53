/*
 * Sends the start command to the server through a new TCP_communication on every click.
 */
package test_gui05;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class action_btn_cmd1 implements ActionListener { //clic sur le bouton btn_cmd1
      
    public void actionPerformed(ActionEvent e) {
        TCP_communication communication = new TCP_communication();
     communication.send_cmd("cmd_start");
        }
}
