/*
 * Sends one text command to a server over TCP and reads what comes back. send_cmd opens a new
 * socket, writes the command, prints the one-string reply and closes that socket. receive copies
 * one read of the stored socket into a local file, and retour prints one more string read from it.
 * The socketOfClient field is the only state these methods share, so receive and retour act on
 * whatever socket send_cmd last stored there. Each I/O failure is caught and only printed.
 */
package test_gui05;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

class TCP_communication {
    // Non connectée tant que send_cmd n'a pas réussi : receive et retour affichent alors l'erreur
    Socket socketOfClient = new Socket();
    void send_cmd(String cmd) {
        
        // The host can be chosen at launch with -DserverHost=...; otherwise the built-in default
        // is used.
        String serverHost = System.getProperty("serverHost", "203.0.113.10");
        int SOCKET_PORT = 8081 ;

    try {
        System.out.println("Connecting to " + serverHost + " on port " + SOCKET_PORT);
        socketOfClient = new Socket(serverHost, SOCKET_PORT);
        OutputStream outToServer = socketOfClient.getOutputStream();
        DataOutputStream out = new DataOutputStream(outToServer);
        // writeUTF sends a two-byte length and then modified UTF-8, so the server must decode it
        // the same way; the reply is read back with the matching readUTF.
        out.writeUTF(cmd);
        InputStream inFromServer = socketOfClient.getInputStream();
        DataInputStream in = new DataInputStream(inFromServer);
        System.out.println("Raspberry repond :" + in.readUTF());
        socketOfClient.close();
    } catch (IOException e) { System.out.println(e); }
    }
       
     void receive(String msg){
        try {
                byte [] mybytearray  = new byte [1024];
                InputStream is = socketOfClient.getInputStream();
                FileOutputStream fos = new FileOutputStream("d:/xs.txt");
                BufferedOutputStream bos = new BufferedOutputStream(fos);//1-bloc de 1024
                // This is a single read call, so bytesRead can be fewer than the bytes sent, and
                // nothing beyond 1024 bytes is copied.
                int bytesRead = is.read(mybytearray,0,mybytearray.length); 
                //mybytearray contient le flux lu, bytesRead le nombre d'octets lus
                bos.write(mybytearray, 0 , bytesRead);
                System.out.println("Reception du fichier" + msg);
                bos.close(); 
                socketOfClient.close();
                
                } 
        catch (IOException e) { System.out.println(e); }
    }
    
       void retour(){
        try {
            DataInputStream dis = new DataInputStream(socketOfClient.getInputStream());
            
            String st = dis.readUTF();
            System.out.println("Réponse --> : " + st);
        
      // fermer la connexion
    socketOfClient.close();
    } 
           catch (IOException e) { System.out.println(e); }
    }
          
    }
