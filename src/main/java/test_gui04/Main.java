package test_gui04;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.Socket;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Client window: buttons send commands to the server on port 8081, toggle four coloured
 * indicators, and write then read a local file.
 */
public class Main extends JFrame implements ActionListener
{
 JButton btn_ctrl1;
 JButton btn_ctrl2;
 JButton btn_ctrl3;
 JButton btn_ctrl4;
 JButton btn_fichier;
 JButton btn_fullduplex;
 
 JLabel label1;
 JLabel label2;
 JLabel label3;
 JLabel label4;
 
 ImageIcon imageIcon1;
 ImageIcon imageIcon2;
 ImageIcon imageIcon3;
 ImageIcon imageIcon4;
 
 public static BufferedWriter os  = null;
 public static BufferedReader is  = null;  
 public static   Socket   clientSocket =null;
 
 /**
  * Each state is "red" or "green" and decides which image its label gets next; "red" matches the
  * initial icons.
  */
 String etat_btn_ctrl1 = "red";
 String etat_btn_ctrl2 = "red";
 String etat_btn_ctrl3 = "red";
 String etat_btn_ctrl4 = "red";
 
 public Main()
    {
        // Mes attributs
        setTitle("Appli Client - 2016");
        setSize(500,500);
        
        // Ajout d'une icone dans la barre de titre de la fenetre 
       	Image img = Toolkit.getDefaultToolkit().getImage("d:/client.png");
	this.setIconImage(img);
        
        // Affiche une barre de status en bas de l'application        
        getContentPane().setLayout(new BorderLayout());        
        StatusBar statusBar = new StatusBar();
        
        //Définition du container principal
        Container pane = getContentPane(); 
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // Informe que nous positionnons nous-mêmes les composants
	pane.setLayout( null );
        
        // Zone de texte controlant le déroulement du programme
        String text = "A JTextArea object represents a multiline area for displaying " + "text. You can change the number of lines that can be displayed " +
        "at a time, as well as the number of columns. You can wrap lines "
        + "and words too. You can also put your JTextArea in a "
        + "JScrollPane to make it scrollable.";
        JTextArea textArea2 = new JTextArea(text, 5, 10);
        // This fixed 100x100 preferred size, not the text length, sets how far the scroll pane can
        // scroll.
        textArea2.setPreferredSize(new Dimension(100,100));
        JScrollPane scrollPane =new JScrollPane(textArea2,
        JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
        JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
         textArea2.setLineWrap(true); 
         pane.add(scrollPane);
         scrollPane.setBounds(150, 330, 250,50); 
         
        // Déclaration des boutons à ajouter sur la form
        JButton btn_connexion = new JButton("Connexion");
        // These three buttons use their own listener classes, and IO1 has one too (action_btn_ctrl1);
        // IO1 and the others share actionPerformed below, which tells them apart by event source.
        btn_connexion.addActionListener(new action_btn_connexion());

        JButton btn_retourne_datas = new JButton("Retourne datas");
        btn_retourne_datas.addActionListener(new action_btn_retourne_datas());

        JButton btn_cmd1 = new JButton("Cmd 1");
        btn_cmd1.addActionListener(new action_btn_cmd1());
        
        btn_fichier = new JButton("fichier");
        btn_fichier.addActionListener(this); 
        btn_fichier.setBounds(250,25,150,50); 
        
        btn_fullduplex = new JButton("FullDuplex");
        btn_fullduplex.addActionListener(this); 
        btn_fullduplex.setBounds(250,100,150,50); 
        
        btn_ctrl1 = new JButton("IO1");
        btn_ctrl1.addActionListener(this); 
        btn_ctrl1.addActionListener(new action_btn_ctrl1());
        btn_ctrl2 = new JButton("IO2");
        btn_ctrl2.addActionListener(this); 
        btn_ctrl3 = new JButton("IO3");
        btn_ctrl3.addActionListener(this); 
        btn_ctrl4 = new JButton("IO4");
        btn_ctrl4.addActionListener(this); 
        
        
            //Panneau d'affichage de couleurs, simulation du controle GPIO
        imageIcon1 = new ImageIcon("d:/red_32x32.png");
        label1 = new JLabel(imageIcon1);
        // These locals shadow the fields, so imageIcon2 to imageIcon4 stay null until their button
        // is first pressed.
        ImageIcon imageIcon2 = new ImageIcon("d:/red_32x32.png");
        label2 = new JLabel(imageIcon2);
        ImageIcon imageIcon3 = new ImageIcon("d:/red_32x32.png");
        label3 = new JLabel(imageIcon3);
        ImageIcon imageIcon4 = new ImageIcon("d:/red_32x32.png");
        label4 = new JLabel(imageIcon4);
        
        // Positionnement des widgets pour les grands timides ==> Les stressés du LayoutManager
        // Il se peut que ce positionnement soit différent sous une autre plateforme
        btn_connexion.setBounds(25, 20, 150, 50);        
        btn_retourne_datas.setBounds(25, 80, 150, 50);
        btn_cmd1.setBounds(25, 140, 150, 50);
        
        
        btn_ctrl1.setBounds(25, 250, 60, 50);
        btn_ctrl2.setBounds(100, 250, 60, 50);
        btn_ctrl3.setBounds(175, 250, 60, 50);
        btn_ctrl4.setBounds(250, 250, 60, 50);
        
        // Each indicator sits 50 pixels above its button in the same column (x 25, 100, 175, 250).
        label1.setBounds(25, 200, 60, 50);
        label2.setBounds(100, 200, 60, 50);
        label3.setBounds(175, 200, 60, 50);
        label4.setBounds(250, 200, 60, 50);
        
        // Ajout des composants de la form
                
        pane.add(btn_connexion);       
        pane.add(btn_retourne_datas);
        pane.add(btn_cmd1);
        
        pane.add(btn_ctrl1);
        pane.add(btn_ctrl2);
        pane.add(btn_ctrl3);
        pane.add(btn_ctrl4);
        
        pane.add(label1);
        pane.add(label2);
        pane.add(label3);
        pane.add(label4);
        
        pane.add(btn_fichier);
        pane.add(btn_fullduplex);
        
        
       // JFrame forwards setLayout to the content pane. Components added earlier are not
       // registered with this BorderLayout and keep their setBounds positions; only statusBar is
       // placed by it.
       setLayout(new BorderLayout());
       pane.add("South", statusBar); 
 }
 
 
public void actionPerformed(ActionEvent e) 
{
  TCP_communication communication = new TCP_communication();
  
  if(e.getSource()==btn_ctrl1)
  {
    // Toggle: red becomes green and green becomes red; the state string and the icon must change
    // together.
    if (etat_btn_ctrl1=="red")
    {
      System.out.println("Un est allumé");
      etat_btn_ctrl1 = "green";
      // setIcon alone swaps the image; removeAll only clears child components.
      label1.removeAll();                   // On vire l'image précédente 
      imageIcon1 = new ImageIcon("d:/green_32x32.png");  // on ecrase avec la nouvelle
      label1.setIcon(imageIcon1);   
     } 
  else
     {
       System.out.println("Un est éteint");
       etat_btn_ctrl1 = "red";
       label1.removeAll();                   // On vire l'image précédente 
       imageIcon1 = new ImageIcon("d:/red_32x32.png");  // on ecrase avec la nouvelle
       label1.setIcon(imageIcon1);   
     }
  }
  
  
  // Same toggle for indicator 2; 3 and 4 follow, each with its own state and label.
  if(e.getSource()==btn_ctrl2)
  {   
     if (etat_btn_ctrl2=="red")
    {
      System.out.println("Deux est allumé");
      etat_btn_ctrl2 = "green";
      label2.removeAll();                   // On vire l'image précédente 
      imageIcon2 = new ImageIcon("d:/green_32x32.png");  // on ecrase avec la nouvelle
      label2.setIcon(imageIcon2);   
     } 
  else
     {
       System.out.println("Deux est éteint");
       etat_btn_ctrl2 = "red";
       label2.removeAll();                   // On vire l'image précédente 
       imageIcon2 = new ImageIcon("d:/red_32x32.png");  // on ecrase avec la nouvelle
       label2.setIcon(imageIcon2);   
     }
 }
  
  if(e.getSource()==btn_ctrl3)
  {
    if (etat_btn_ctrl3=="red")
    {
      System.out.println("Trois est allumé");
      etat_btn_ctrl3 = "green";
      label3.removeAll();                   // On vire l'image précédente 
      imageIcon3 = new ImageIcon("d:/green_32x32.png");  // on ecrase avec la nouvelle
      label3.setIcon(imageIcon3);   
     } 
  else
     {
       System.out.println("Trois est éteint");
       etat_btn_ctrl3 = "red";
       label3.removeAll();                   // On vire l'image précédente 
       imageIcon3 = new ImageIcon("d:/red_32x32.png");  // on ecrase avec la nouvelle
       label3.setIcon(imageIcon3);   
     }
  }
  
  
  if(e.getSource()==btn_ctrl4)
  {
    if (etat_btn_ctrl4=="red")
    {
      System.out.println("Quatre est allumé");
      etat_btn_ctrl4 = "green";
      label4.removeAll();                   // On vire l'image précédente 
      imageIcon4 = new ImageIcon("d:/green_32x32.png");  // on ecrase avec la nouvelle
      label4.setIcon(imageIcon4);   
     } 
  else
     {
       System.out.println("Quatre est éteint");
       etat_btn_ctrl4 = "red";
       label4.removeAll();                   // On vire l'image précédente 
       imageIcon4 = new ImageIcon("d:/red_32x32.png");  // on ecrase avec la nouvelle
       label4.setIcon(imageIcon4);   
     }
  }
  
  
  if(e.getSource()==btn_fichier)
   { 
   System.out.println("Fonction fichier");
   try 
          {
            // Order matters: the file is written first so readFile finds it; both use _out.txt
            // relative to the working directory.
            writeFile();			// Ecriture du fichier
            File fin = new File("_out.txt"); 	// Mon fichier
            readFile(fin);                      // Lecture du fichier
          } 
        catch (IOException e1) 
          {
            e1.printStackTrace();
          }
        }
  
  if(e.getSource()==btn_fullduplex)
   { 
   // Opens a new connection for the command, then waits for the server's writeUTF reply on that
   // same socket.
   communication.send_cmd("cmd_fullduplex");
   communication.retour();
   }
}

  // Ecriture des données dans un fichier
  public static void writeFile() throws IOException 
  {

        // FileWriter truncates an existing _out.txt, so each call leaves exactly ten lines.
        FileWriter fw = new FileWriter("_out.txt");  // ecriture dans le fichier _out.txt
        for (int i = 0; i < 10; i++) fw.write("something\n"); // ecrit "something" dix fois
        fw.close(); // fermeture du fichier
  }

  //Lecture des données dans un fichier

   public static void readFile(File fin) throws IOException
   {
    Vector lineArray = new Vector();	     // Vecteur de déclaration
    BufferedReader br = new BufferedReader(new FileReader(fin));
    
    int [] monTableau = new int[5];
    monTableau[1] = 454664;
    String line = null;
         
         // tant que le BufferedReader n'atteint pas la fin du fichier ajout la ligne dans le vecteur
    while (((line = br.readLine()) != null) ) 
    {
            lineArray.add(line);           		
            System.out.println(line);
    }
        
     br.close(); // fermuture du fichier
   
   }






public static void tcp()
  {
   System.out.println("TRACE"); 
  }
/**
 * show() is the deprecated equivalent of setVisible(true).
 */
public static void main(String[] args) 
    { 
        (new Main()).show();
    }

    
   
}
