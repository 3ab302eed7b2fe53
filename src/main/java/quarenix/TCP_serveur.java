package quarenix;

import java.awt.Container;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Server window; the constructor runs the accept loop itself and returns only when the server can
 * no longer listen.
 */
public class TCP_serveur extends JFrame 

{
  private JLabel lbl_etat, lbl_message;
  private JTextField tf_etat,tf_message ;
  private JButton calculateB, exitB;
  ServerSocket servSocket;
  Socket s;
  
  public TCP_serveur()
  {
         // Mes attributs
        setTitle("Appli Serveur");                   // titre de la frame  
       
        
         //Définition du container principal
        Container pane = getContentPane(); 
        
        // Ajoute une image sur la fenetre
        ImageIcon icone = new ImageIcon("d:/server.png");
        JLabel image = new JLabel(icone);
        pane.add(image);
        // Ajout d'une icone dans la barre de titre de la fenetre
       	Image img = Toolkit.getDefaultToolkit().getImage("d:/serveur.png");
	this.setIconImage(img);
        
        // With a null layout every component needs setBounds, otherwise it has zero size and does
        // not show.
        pane.setLayout( null );
        
        lbl_etat = new JLabel("Etat:");                 // label
        lbl_message = new JLabel("Message:");           // Entrée 
        
        tf_etat = new JTextField("Le serveur attend la connexion d'un client sur le port 8081");      // zone de texte
        tf_message = new JTextField("Rien");       // zone de texte
        tf_etat.setEnabled(false);                      // Par defaut non editable
        
        pane.add(lbl_etat);                             // Ajout des composants sur la forme
        pane.add(lbl_message);
        pane.add(tf_etat);
        pane.add(tf_message);
            
        lbl_etat.setBounds(10, 10, 50, 20);             // Position des composants
        lbl_message.setBounds(10, 30, 80, 20);
        tf_etat.setBounds(100, 10, 350, 20);
        tf_message.setBounds(100, 30, 350, 20);
       
        //Propriétés de la fenêtre            
        setSize(500,400);
        setLocationRelativeTo(null);
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // The window is shown before the loop, since the loop below blocks this thread for good.
        setVisible(true);
        
        
    
    try 
    {
        servSocket = new ServerSocket(8081);
        // One client at a time: each connection reads one command line, answers, and is closed
        // before the next accept.
        while(true)
        {
            Socket fromClientSocket = servSocket.accept();
            try
            {
            System.out.println("Connexion avec : "+ fromClientSocket.getInetAddress());
            tf_etat.setText("Le serveur est relié à un client");
           
            PrintWriter pw = new PrintWriter(fromClientSocket.getOutputStream(), true);
            
            BufferedReader br = new BufferedReader(new InputStreamReader(
            fromClientSocket.getInputStream()));
            // The command is the first line the client sends, ended by a line terminator.
            String str = br.readLine();
            tf_message.setText("Réception : "+ str);
            
            // cmd_start and cmd_fullduplex answer with writeUTF: a two-byte length then modified
            // UTF-8, which the client reads with readUTF.
            if ("cmd_start".equals(str))
            {
              System.out.println("Commande correcte, je repond au client !");
              DataOutputStream dos = new DataOutputStream (fromClientSocket.getOutputStream());
      
              // Réponse au client
              dos.writeUTF("Vive patoche");
            }
            
            if ("echange_fichier".equals(str)) 
            {
                // send closes the socket itself; closing an already closed socket below has no
                // further effect.
                send(fromClientSocket);
                System.out.println("voici les datas!");
            }
            if ("cmd_gpio".equals(str))
            {
              System.out.println("Gpio on going ...");
            }
            if ("cmd_fullduplex".equals(str))
            {
              System.out.println("Echo fullduplex ...");
              DataOutputStream dos = new DataOutputStream (fromClientSocket.getOutputStream());
      
              // Réponse au client
              dos.writeUTF("Je suis le serveur en fullduplex");
            }
            
            }
            catch (Exception e)
            {
              // Une erreur avec ce client (connexion coupée, fichier absent...) n'arrête pas le serveur
              System.out.println("Erreur avec le client : " + e);
            }
            fromClientSocket.close();
        }
    } catch (Exception e)
        {
            // Port 8081 déjà pris, ou socket d'écoute en erreur : le serveur n'écoute plus
            System.out.println(e);
            tf_etat.setText("Le serveur n'écoute plus : " + e);
        }
  }

  /**
   * Writes the file's raw bytes with no length prefix; the client learns the end of data only when
   * the socket closes.
   */
  static void send(Socket s) throws Exception 
  {
        File myFile = new File("d:/toto.txt");
        byte[] mybytearray = new byte[(int) myFile.length()];
        BufferedInputStream bis = new BufferedInputStream(new FileInputStream(myFile));
        bis.read(mybytearray, 0, mybytearray.length);
        bis.close();
        OutputStream os = s.getOutputStream();
        os.write(mybytearray, 0, mybytearray.length);
        os.flush();
        s.close();
        System.out.println("Envoi du fichier");
  }
 public static void main(String[] args) throws IOException 
 {
    new TCP_serveur();
 }
}
