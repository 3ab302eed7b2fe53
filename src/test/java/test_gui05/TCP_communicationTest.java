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
    // Un pair writeUTF propre au test sur le port 8081 ; retour, appelé après send_cmd, ne doit pas lever
    @Test(timeout = 20000)
    public void sendCmdPuisRetour() throws Exception
    {
        System.setProperty("serverHost", "localhost");
        ServerSocket pair = new ServerSocket(8081);
        new Thread(() -> {
            try (Socket s = pair.accept())
            {
                String msg = new DataInputStream(s.getInputStream()).readUTF();
                new DataOutputStream(s.getOutputStream()).writeUTF("écho " + msg);
            }
            catch (IOException e) { }
        }).start();
        PrintStream avant = System.out;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        System.setOut(new PrintStream(console, true, "UTF-8"));
        try
        {
            TCP_communication c = new TCP_communication();
            c.send_cmd("cmd_fullduplex");
            c.retour();
        }
        finally
        {
            System.setOut(avant);
            pair.close();
        }
        String sortie = console.toString("UTF-8");
        assertTrue(sortie, sortie.contains("Raspberry repond :écho Le client te dis coucou "));
    }
}
