/*
 * Builds the client's main window: buttons placed at fixed positions, four red/green indicator
 * icons, a scrolling text area and a clock status bar. The Connexion, Retourne datas and Cmd 1
 * buttons each get their own listener class. The IO1–IO4, fichier and FullDuplex buttons all go to
 * this frame's actionPerformed, which picks a branch by event source. Each IO button flips a state
 * string and swaps its label's icon, fichier writes a text file and reads it back, and FullDuplex
 * sends a command and prints the server's reply.
 */
package test_gui05;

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
import javax.swing.ScrollPaneConstants;

public class main extends JFrame  implements ActionListener
{
	/**
	 * These buttons are fields because actionPerformed identifies the clicked one by comparing
	 * e.getSource() against them.
	 */
	JButton btn_ctrl1,btn_ctrl2,btn_ctrl3,btn_ctrl4,btn_fichier,btn_fullduplex;
        JLabel  label1,label2,label3,label4;
        /**
         * The constructor sets only imageIcon1; the icons for labels 2 to 4 go into locals of the
         * same names, so these three fields stay null until a toggle assigns them.
         */
        ImageIcon imageIcon1,imageIcon2,imageIcon3,imageIcon4;
	public static BufferedWriter os = null;
        public static BufferedReader is = null;
        public static Socket clientSocket = null;
	/**
	 * Each state holds "red" or "green" and must only be assigned these literals, because
	 * actionPerformed tests them with ==, which compares references and matches only because equal
	 * literals are interned.
	 */
	String  etat_btn_ctrl1="red",etat_btn_ctrl2="red",etat_btn_ctrl3="red",etat_btn_ctrl4="red";
	public main()
	{
		super();
		setTitle("Appli Client - 2016");
                setSize( 500,500);
                
                // Toolkit.getImage loads lazily and throws nothing if the file is absent; the
                // window then simply has no icon.
                Image img =
                        Toolkit.getDefaultToolkit().getImage("d:/client.png");
                        setIconImage(img);

                getContentPane( ).setLayout(new BorderLayout( ));
                StatusBar statusBar = new StatusBar( );
          
		// récupérer le Container de la JFrame et désactiver le layout manager par défaut
		Container pane = getContentPane();
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		// With a null layout every child below is placed by its own setBounds call, in pixels, and
		// a child given no bounds would have zero size.
		pane.setLayout(null);
                
                String text = 
            "A JTextArea object represents a multiline area for displaying " + 
            "text. You can change the number of lines that can be displayed at " + 
          
                "a time, as well as the number of columns. You can wrap lines " + 
            "and words too. You can also put your JTextArea in a JScrollPane " + 
            "to make it scrollable.";
                
                // setPreferredSize overrides the size that 5 rows, 10 columns and the text would
                // give, so the scroll pane scrolls over a fixed 100x100 area.
                JTextArea textArea2 = new JTextArea(text, 5, 10);
        textArea2.setPreferredSize(new Dimension(100, 100));
        JScrollPane scrollPane = new JScrollPane(textArea2,
                                            ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                                            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        textArea2.setLineWrap(true);
            
        pane.add(scrollPane);
        scrollPane.setBounds(150,330,250,50);

                //  btn_connexion   et liaison avec la classe action_btn_connexion
                JButton btn_connexion = new JButton("Connexion");
		btn_connexion.addActionListener(new action_btn_connexion());
                
                //  btn_retourne_datas   et liaison avec la classe action_btn_retourne_datas
                JButton btn_retourne_datas = new JButton("Retourne datas");
		btn_retourne_datas.addActionListener(new action_btn_retourne_datas());
                
                //  btn_cmd1   et liaison avec la classe action_btn_cmd1
                JButton btn_cmd1 = new JButton("Cmd 1");
		btn_cmd1.addActionListener(new action_btn_cmd1());
                
                //  mes boutons CTRL

              btn_fichier = new JButton("fichier");
              btn_fichier.addActionListener( this );
                    btn_fichier.setBounds(250,25,150,50);

              btn_fullduplex = new JButton("FullDuplex");
              btn_fullduplex.addActionListener( this );
                    btn_fullduplex.setBounds(250,100,150,50);
              
              // IO1 gets two listeners, this frame and action_btn_ctrl1, so one click both toggles
              // its icon and shows the CTRL1 dialog; do not rely on the order they run in.
              btn_ctrl1 = new JButton("IO1");
		btn_ctrl1.addActionListener(this);
		btn_ctrl1.addActionListener(new action_btn_ctrl1());
                
              btn_ctrl2 = new JButton("IO2");
		btn_ctrl2.addActionListener(this);
                
              btn_ctrl3 = new JButton("IO3");
		btn_ctrl3.addActionListener(this);
                
              btn_ctrl4 = new JButton("IO4");
		btn_ctrl4.addActionListener(this);
             
                //  mes Labels CTRL et les images associées
              
                imageIcon1 = new ImageIcon("d:/red_32x32.png");
                label1 = new JLabel(imageIcon1);
                
                ImageIcon imageIcon2=new ImageIcon("d:/red_32x32.png");
                label2 = new JLabel(imageIcon2);  
                
                ImageIcon imageIcon3=new ImageIcon("d:/red_32x32.png");
                label3 = new JLabel(imageIcon3);
              
                    ImageIcon imageIcon4=new ImageIcon("d:/red_32x32.png");
                label4 = new JLabel(imageIcon4);
              
              
              
		// The left column sits at x=25 with a 60-pixel step. The IO buttons form a row at y=250
		// with a 75-pixel step, and their labels sit directly above at y=200.
		btn_connexion.setBounds(25,20,150,50);
		btn_retourne_datas.setBounds(25,80,150,50);
		btn_cmd1.setBounds(25,140,150,50);
		btn_ctrl1.setBounds(25, 250, 60, 50);
                btn_ctrl2.setBounds(100, 250, 60, 50);
                btn_ctrl3.setBounds(175, 250, 60, 50);
                btn_ctrl4.setBounds(250, 250, 60, 50);
                
                label1.setBounds(25, 200, 60, 50);
                label2.setBounds(100, 200, 60, 50);
                label3.setBounds(175, 200, 60, 50);
                label4.setBounds(250, 200, 60, 50);
         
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
                
                 // JFrame passes this call on to the content pane. The children added earlier were
                 // never registered with this BorderLayout, so it leaves their setBounds positions
                 // alone and only places the status bar added next at the bottom edge.
                 setLayout(new BorderLayout( )); 
                 
         pane.add("South", statusBar); 
		
	}
  public void actionPerformed(ActionEvent e)
  {

      // A new, unconnected TCP_communication is created on every event, although only the
      // FullDuplex branch uses it.
      TCP_communication communication =new TCP_communication();
     
   	// These are separate ifs, but a source matches at most one button, so at most one branch runs
   	// per event.
   	if (e.getSource() == btn_ctrl1)
  	{

          // Toggle: "red" turns the state and icon green; any other value turns them back to red.
          if( etat_btn_ctrl1=="red") {
              System.out.println("Un est allumé");
              etat_btn_ctrl1="green";
              label1.removeAll();
              imageIcon1=new ImageIcon("d:/green_32x32.png");
              label1.setIcon(imageIcon1);
          }
         else {System.out.println("Un est éteint");
               etat_btn_ctrl1="red";
               label1.removeAll();
              imageIcon1=new ImageIcon("d:/red_32x32.png");
              label1.setIcon(imageIcon1);  
         }
  		}
  		// The IO2, IO3 and IO4 branches repeat the IO1 toggle, each with its own state string,
  		// label and icon field.
  		if (e.getSource() == btn_ctrl2)
  	{
         if( etat_btn_ctrl2=="red") {
              System.out.println("Deux est allumé");
              etat_btn_ctrl2="green";
              label2.removeAll();
              imageIcon2=new ImageIcon("d:/green_32x32.png");
              label2.setIcon(imageIcon2);
          }
         else {System.out.println("Deux est éteint");
               etat_btn_ctrl2="red";
               label2.removeAll();
              imageIcon2=new ImageIcon("d:/red_32x32.png");
              label2.setIcon(imageIcon2);  
         }

  		}
  		if (e.getSource() == btn_ctrl3)
  	{
        if( etat_btn_ctrl3=="red") {
              System.out.println("Trois est allumé");
              etat_btn_ctrl3="green";
              label3.removeAll();
              imageIcon3=new ImageIcon("d:/green_32x32.png");
              label3.setIcon(imageIcon3);
          }
         else {System.out.println("Trois est éteint");
               etat_btn_ctrl3="red";
               label3.removeAll();
                imageIcon3=new ImageIcon("d:/red_32x32.png");
              label3.setIcon(imageIcon3);  
         }   

  		}
		
  		if (e.getSource() == btn_ctrl4)
  	{
         if( etat_btn_ctrl4=="red") {
              System.out.println("Quatre est allumé");
              etat_btn_ctrl4="green";
              label4.removeAll();
              imageIcon4=new ImageIcon("d:/green_32x32.png");
              label4.setIcon(imageIcon4);
          }
         else {System.out.println("Quatre est éteint");
               etat_btn_ctrl4="red";
               label4.removeAll();
                imageIcon4=new ImageIcon("d:/red_32x32.png");
              label4.setIcon(imageIcon4);  
         }     
  		}
                
                 // Paths are relative to the working directory. If either the write or the read
                 // throws, the stack trace is printed and the rest of the branch is skipped.
                 if (e.getSource() == btn_fichier)
  	{
            System.out.println("Fonction fichier");
        try {
            writeFile();
            File fin=new File("_out.txt");
            readFile(fin);
        } catch (IOException e1) {
        e1.printStackTrace();
        }
  		}
                
                // send_cmd connects, sends and prints one reply; retour then tries to read another
                // UTF string through the socket field that send_cmd stored.
                if (e.getSource() == btn_fullduplex)
  	{
    // Mon double test
            communication.send_cmd("cmd_fullduplex");
            communication.retour();
  		}
                
  } 
   
  /**
   * Creates or truncates _out.txt and writes ten "something" lines in the platform's default
   * charset; after this, readFile prints exactly those ten lines.
   */
  public static void  writeFile() throws IOException

   {
    // Création et/ou ouverture du fichier en mode écriture
    FileWriter fw = new FileWriter("_out.txt");
   
    /* Ecriture de dix lignes de caractères */
    for(int i=0;i< 10;i++)
        fw.write("something\n");
// fermeture du fichier
    fw.close();
   }
  
  /**
   * Prints each line of fin to standard output and also collects it into a local Vector that is
   * never returned; an empty file prints nothing.
   */
  public static void  readFile(File fin) throws IOException

  {
  //on va utiliser de BufferedReader pour lire ligne par ligne
    // Donc, on créé un Vector pour sauver les lignes lues
    //et on les affiche sur ecran.
    Vector lineArray = new Vector ();
    BufferedReader br=new BufferedReader(new FileReader(fin));

    String line=null;
    int [] monTableau=new int[5];
    monTableau[1]= 454664;
    // readLine strips line endings and returns null at end of file, which ends the loop.
    while((line =br.readLine())!=null){
lineArray.add(line);
    
      System.out.println(line);
    }

    br.close();


}
  
  public static void tcp()
  {
			
  System.out.println("TRACE");
  }
  
  /**
   * Entry point: builds the frame and makes it visible; show() does what setVisible(true) does.
   */
  public static void main(String[] args) {
    new main ().show();

}
  
	}
