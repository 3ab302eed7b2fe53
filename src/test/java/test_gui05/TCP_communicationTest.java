/*
 * Checks TCP_communication first with no listener, where the errors must be printed and not
 * thrown, then against a one-shot writeUTF echo peer on port 8081.
 */
package test_gui05;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class TCP_communicationTest
{
    // Un pair writeUTF propre au test sur le port 8081 ; send_cmd envoie sa commande ; receive et retour
    // ne doivent pas lever
    @Test(timeout = 20000)
    public void sendCmdPuisRetour() throws Exception
    {
        // Set before any TCP_communication is created, so that every connection goes to localhost.
        System.setProperty("serverHost", "localhost");
        PrintStream avant = System.out;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        System.setOut(new PrintStream(console, true, "UTF-8"));
        // Personne n'écoute encore : la connexion est refusée, receive et retour affichent l'erreur
        TCP_communication refuse = new TCP_communication();
        // Nothing listens on 8081 yet, so the connection is refused and the later receive and
        // retour print "Socket is not connected".
        refuse.send_cmd("echange_fichier");
        refuse.receive("pipo");
        refuse.retour();
        // The socket is bound before the peer thread starts, so the connection made by send_cmd
        // cannot be refused.
        ServerSocket pair = new ServerSocket(8081);
        // The peer serves a single connection: it reads one writeUTF message and answers with
        // "écho " followed by that message.
        new Thread(() -> {
            try (Socket s = pair.accept())
            {
                String msg = new DataInputStream(s.getInputStream()).readUTF();
                new DataOutputStream(s.getOutputStream()).writeUTF("écho " + msg);
            }
            catch (IOException e) { }
        }).start();
        try
        {
            TCP_communication c = new TCP_communication();
            c.send_cmd("cmd_fullduplex");
            c.retour();
        }
        finally
        {
            System.setOut(avant);
            // Closing the socket also ends a pending accept if no client ever connected.
            pair.close();
        }
        String sortie = console.toString("UTF-8");
        assertTrue(sortie, sortie.contains("Socket is not connected"));
        // retour is expected to print "Raspberry repond :" followed by the peer's reply, here
        // "écho cmd_fullduplex".
        assertTrue(sortie, sortie.contains("Raspberry repond :écho cmd_fullduplex"));
    }
}
