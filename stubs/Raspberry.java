// Stand-in (bouchon) pour le programme du Raspberry qui répond à test_gui05 : il n'est pas dans le
// projet. Hors du build Maven ; lancement depuis la racine : java stubs/Raspberry.java
// Port 8081, un client à la fois : lit un message writeUTF, l'affiche, répond par un writeUTF
// fait de ce qu'il a reçu, puis ferme la connexion.

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

public class Raspberry
{
    public static void main(String[] args) throws IOException
    {
        ServerSocket serveur = new ServerSocket(8081);
        System.out.println("Raspberry (bouchon) en attente sur le port 8081");
        while (true)
        {
            try (Socket client = serveur.accept())
            {
                String msg = new DataInputStream(client.getInputStream()).readUTF();
                System.out.println("Reçu de " + client.getInetAddress() + " : " + msg);
                new DataOutputStream(client.getOutputStream()).writeUTF("Bien reçu : " + msg);
            }
            catch (IOException e)
            {
                // Un client qui n'envoie pas de writeUTF (la ligne de toto, par exemple)
                System.out.println("Erreur : " + e);
            }
        }
    }
}
