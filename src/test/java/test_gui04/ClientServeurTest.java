/*
 * Starts quarenix.TCP_serveur once on a daemon thread and opens one Main window only after the
 * server socket is listening. Every test then drives that window or TCP_communication directly and
 * reads the shared console, which holds the output of both server and client. Tests wait on the
 * console because the server answers on its own thread.
 */
package test_gui04;

import static org.junit.Assert.*;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Collections;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

import quarenix.TCP_serveur;

// Le client test_gui04 contre quarenix.TCP_serveur, démarré une fois dans cette JVM (sous Xvfb)
public class ClientServeurTest
{
    /**
     * This buffer receives the output of the whole JVM for the class, and it is emptied before
     * each test.
     */
    static ByteArrayOutputStream console = new ByteArrayOutputStream();
    static Main fenetre;

    // Un serveur arrêté bloque le fil Swing du client pour de bon : chaque test échoue alors au bout du délai
    @Rule
    public Timeout delai = Timeout.seconds(20);

    @BeforeClass
    public static void demarreServeur() throws Exception
    {
        // Set before any client code runs, because toto and TCP_communication read the property
        // when they connect.
        System.setProperty("serverHost", "localhost");
        System.setOut(new PrintStream(console, true, "UTF-8"));
        // The server's constructor never returns, so it runs on a daemon thread, which does not
        // keep the JVM alive once the tests finish.
        Thread serveur = new Thread(() -> new TCP_serveur());
        serveur.setDaemon(true);
        serveur.start();
        // Le constructeur du serveur ne rend pas la main : on attend que sa socket écoute
        Field servSocket = TCP_serveur.class.getDeclaredField("servSocket");
        servSocket.setAccessible(true);
        // Polls up to 100 times every 100 ms, about 10 s, for a TCP_serveur frame whose private
        // servSocket is non-null.
        for (int i = 0; i < 100 && fenetre == null; i++)
        {
            for (Frame f : Frame.getFrames())
                if (f instanceof TCP_serveur && servSocket.get(f) != null) fenetre = new Main();
            Thread.sleep(100);
        }
        assertNotNull("le serveur n'écoute pas sur 8081", fenetre);
    }

    /**
     * Emptying the console lets each test see only its own output.
     */
    @Before
    public void videConsole() { console.reset(); }

    static String sortie() throws Exception { return console.toString("UTF-8"); }

    // Le serveur répond dans son propre fil : on attend sa trace
    static boolean attend(String texte) throws Exception
    {
        // Retries up to 50 × 100 ms, about 5 s, then returns whatever the last check finds.
        for (int i = 0; i < 50 && !sortie().contains(texte); i++) Thread.sleep(100);
        return sortie().contains(texte);
    }

    static void clique(String texte) throws Exception
    {
        for (Component c : fenetre.getContentPane().getComponents())
            if (c instanceof JButton && ((JButton) c).getText().equals(texte))
            {
                // invokeAndWait runs the click on the Swing thread and blocks until the handler
                // returns, so output written synchronously is already present.
                SwingUtilities.invokeAndWait(((JButton) c)::doClick);
                return;
            }
        // Reached only when no button in the content pane has exactly this label.
        fail("pas de bouton " + texte);
    }

    @Test
    public void connexionPuisCommandeSuivante() throws Exception
    {
        // toto stores the new socket in Main.clientSocket, so a non-null socket on port 8081
        // proves that it connected.
        new toto();
        assertNotNull(Main.clientSocket);
        assertEquals(8081, Main.clientSocket.getPort());
        TCP_communication c = new TCP_communication();
        c.send_cmd("cmd_fullduplex");
        c.retour();
        // After toto's one-line connection, a separate connection must still get the fullduplex
        // answer.
        assertTrue(sortie(), sortie().contains("Réponse --> : Je suis le serveur en fullduplex"));
    }

    @Test
    public void cmd1() throws Exception
    {
        clique("Cmd 1");
        assertTrue(sortie(), attend("Commande correcte, je repond au client !"));
    }

    @Test
    public void retourneDatas() throws Exception
    {
        // Deleting the file first ensures the comparison reads a file written by this click and
        // not left from an earlier run.
        Files.deleteIfExists(Paths.get("d:/xs.txt"));
        clique("Retourne datas");
        byte[] toto = Files.readAllBytes(Paths.get("d:/toto.txt"));
        assertArrayEquals(toto, Files.readAllBytes(Paths.get("d:/xs.txt")));
        // Un fichier de plus de 1024 octets arrive entier
        byte[] gros = String.join("", Collections.nCopies(40, new String(toto, "UTF-8"))).getBytes("UTF-8");
        try
        {
            Files.write(Paths.get("d:/toto.txt"), gros);
            clique("Retourne datas");
            assertArrayEquals(gros, Files.readAllBytes(Paths.get("d:/xs.txt")));
        }
        finally { Files.write(Paths.get("d:/toto.txt"), toto); }
    }

    // Sans send_cmd réussi (serveur injoignable), receive et retour affichent l'erreur sans lever
    @Test
    public void receiveEtRetourSansConnexion() throws Exception
    {
        TCP_communication c = new TCP_communication();
        c.receive("pipo");
        c.retour();
        assertTrue(sortie(), sortie().contains("Socket is not connected"));
    }

    // Port déjà pris, client qui ferme sans rien envoyer, client coupé : le serveur le dit ou continue
    @Test
    public void serveurEnErreur() throws Exception
    {
        // A second server on the port already in use cannot bind, and it is expected to report
        // this in its tf_etat field.
        TCP_serveur second = new TCP_serveur();
        Field etat = TCP_serveur.class.getDeclaredField("tf_etat");
        etat.setAccessible(true);
        String texte = ((JTextField) etat.get(second)).getText();
        second.dispose();
        assertTrue(texte, texte.startsWith("Le serveur n'écoute plus"));
        // This client connects and closes without sending anything.
        new Socket("localhost", 8081).close();
        Socket coupe = new Socket("localhost", 8081);
        // With SO_LINGER at 0, close resets the connection instead of ending it normally.
        coupe.setSoLinger(true, 0);
        coupe.close();
        // After both broken clients, the first server must still answer normally and must not have
        // printed a NullPointerException.
        clique("Cmd 1");
        assertTrue(sortie(), attend("Commande correcte, je repond au client !"));
        assertFalse(sortie(), sortie().contains("NullPointerException"));
    }

    @Test
    public void fullDuplex() throws Exception
    {
        clique("FullDuplex");
        assertTrue(sortie(), sortie().contains("Réponse --> : Je suis le serveur en fullduplex"));
    }

    @Test
    public void gpioPuisCommandeSuivante() throws Exception
    {
        // After cmd_gpio, a FullDuplex click checks that the server still handles the next
        // command.
        new TCP_communication().send_cmd("cmd_gpio");
        assertTrue(sortie(), attend("Gpio on going ..."));
        clique("FullDuplex");
        assertTrue(sortie(), sortie().contains("Je suis le serveur en fullduplex"));
    }

    /**
     * Paints the label's icon into a 32×32 image and samples the centre pixel; the mask removes
     * the alpha, giving 0xRRGGBB. The label must already have an icon.
     */
    static int couleur(JLabel label)
    {
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        label.getIcon().paintIcon(label, image.getGraphics(), 0, 0);
        return image.getRGB(16, 16) & 0xffffff;
    }

    @Test
    public void indicateursIO2aIO4() throws Exception
    {
        // For IO2 to IO4, each click toggles the state: the first click gives green with 0x00ff00,
        // the second gives red with 0xff0000.
        for (int n = 2; n <= 4; n++)
        {
            JLabel label = (JLabel) Main.class.getDeclaredField("label" + n).get(fenetre);
            Field etat = Main.class.getDeclaredField("etat_btn_ctrl" + n);
            clique("IO" + n);
            assertEquals("green", etat.get(fenetre));
            assertEquals(0x00ff00, couleur(label));
            clique("IO" + n);
            assertEquals("red", etat.get(fenetre));
            assertEquals(0xff0000, couleur(label));
        }
    }

    @Test
    public void fichier() throws Exception
    {
        clique("fichier");
        assertEquals(Collections.nCopies(10, "something"), Files.readAllLines(Paths.get("_out.txt")));
        // split keeps text after the last match, so 10 occurrences of "something" followed by
        // println's line end give 11 pieces.
        assertEquals(sortie(), 11, sortie().split("something").length);
    }

    @Test
    public void barreDeStatut() throws Exception
    {
        StatusBar barre = new StatusBar();
        JLabel centre = (JLabel) ((BorderLayout) barre.getLayout()).getLayoutComponent(BorderLayout.CENTER);
        // Après deux secondes, l'heure affichée n'est juste que si la minuterie la met à jour
        Thread.sleep(2100);
        // The label is parsed with the same pattern; the displayed time must lie within 1.5 s of
        // the current time.
        long ecart = new SimpleDateFormat("dd MMM yyyy kk:mm:ss").parse(centre.getText()).getTime() - System.currentTimeMillis();
        assertTrue(centre.getText(), Math.abs(ecart) < 1500);
    }
}
