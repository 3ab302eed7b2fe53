/*
 * Client side of an exchange that sends one command per connection to a server on port 8081.
 * send_cmd opens a new socket to the host named by the serverHost system property and sends the
 * command as a single line. The caller must then use the same instance to read the reply: receive
 * saves raw bytes to a file, while retour reads one writeUTF string, and each closes the socket
 * afterwards. Every step catches IOException and prints it rather than throwing.
 */
package test_gui04;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.Socket;

class TCP_communication 
{
    // Non connectée tant que send_cmd n'a pas réussi : receive et retour affichent alors l'erreur
    Socket socketOfClient = new Socket();
    
    void send_cmd(String cmd)
    {   
        // The default host is used when no -DserverHost=... value is given at launch.
        String serverHost = System.getProperty("serverHost", "203.0.113.10");
        try 
        {
          
          socketOfClient = new Socket(serverHost, 8081);

          // Autoflush makes println push the command out at once, while the socket stays open for
          // the reply.
          PrintWriter pw = new PrintWriter(socketOfClient.getOutputStream(), true);

          pw.println(cmd);
         
          System.out.println("***** "+ cmd);
          
         } 
       catch (IOException e) 
         {
            System.out.println(e);
         }        
      }


     void receive(String msg)
     {
      try 
          {
            int bytesRead;
            byte [] mybytearray  = new byte [1024];
            InputStream is = socketOfClient.getInputStream();
            // The output file is recreated, so each transfer overwrites the previous one.
            FileOutputStream fos = new FileOutputStream("d:/xs.txt");
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            
            // Lit par blocs de 1024 jusqu'à ce que le serveur ferme la socket : read renvoie
            // alors -1.
            while ((bytesRead = is.read(mybytearray,0,mybytearray.length)) > 0)
              bos.write(mybytearray, 0 , bytesRead);
            System.out.println("Reception du fichier"+msg);
            bos.close();
            socketOfClient.close();
          } 
        catch (IOException e) 
          {
            System.out.println(e);
          }       
        
    }
    
    void retour()
    {
        try
        {
        // readUTF expects a two-byte length followed by modified UTF-8, matching the server's
        // writeUTF. It blocks until the whole string arrives, and an early close raises
        // EOFException, which the catch below prints.
        DataInputStream dis = new DataInputStream (socketOfClient.getInputStream());
   
            // Lecture de la réponse du serveur
       
        String st = dis.readUTF();
	System.out.println("Réponse --> : "+st);
 
        socketOfClient.close();
        }
     catch (IOException e) 
         {
           System.out.println(e);
         }
    }
}
