/*
 * Opens a TCP connection to port 8081 on the host named by the serverHost system property and
 * stores the socket and its writer in main's static fields. It then sends the single line
 * "connexion" and closes the socket; any I/O failure is only printed.
 */
package test_gui05;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.Socket;

// Connexion HOST : ouvre la connexion au serveur dans main.clientSocket et main.os, envoie une ligne puis ferme
class toto
{
    toto()
    {
        // The property is read at construction, so it must be set before toto is built; when it is
        // unset, the fixed default host is used.
        String serverHost = System.getProperty("serverHost", "203.0.113.10");
        try
        {
            main.clientSocket = new Socket(serverHost, 8081);
            main.os = new BufferedWriter(new OutputStreamWriter(main.clientSocket.getOutputStream()));
            // Le serveur lit une ligne par connexion : sans elle, son readLine rend null
            main.os.write("connexion");
            main.os.newLine();
            main.os.flush();
            System.out.println("Connecté au serveur " + serverHost);
            // After this, main.clientSocket still refers to the closed socket, and main.os can no
            // longer write through it.
            main.clientSocket.close();
        }
        catch (IOException e)
        {
            System.out.println(e);
        }
    }
}
