/*
 * Opens a TCP connection to port 8081 on the host named by the serverHost system property and
 * stores the socket and its writer in Main's static fields. It then sends the single line
 * "connexion" and closes the socket; any I/O failure is only printed.
 */
package test_gui04;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.Socket;

// Connexion HOST : ouvre la connexion au serveur dans Main.clientSocket et Main.os, envoie une ligne puis ferme
class toto
{
    toto()
    {
        // The property is read at construction, so it must be set before toto is built; when it is
        // unset, the fixed default host is used.
        String serverHost = System.getProperty("serverHost", "203.0.113.10");
        try
        {
            Main.clientSocket = new Socket(serverHost, 8081);
            Main.os = new BufferedWriter(new OutputStreamWriter(Main.clientSocket.getOutputStream()));
            // Le serveur lit une ligne par connexion : sans elle, son readLine rend null
            Main.os.write("connexion");
            Main.os.newLine();
            Main.os.flush();
            System.out.println("Connecté au serveur " + serverHost);
            // After this, Main.clientSocket still refers to the closed socket, and Main.os can no
            // longer write through it.
            Main.clientSocket.close();
        }
        catch (IOException e)
        {
            System.out.println(e);
        }
    }
}
