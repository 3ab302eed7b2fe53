/*
 * Runs TestEleve.main with the console captured, then checks a transfer between two compte
 * objects.
 */
package demo01;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class TestEleveTest
{
    @Test
    public void mainVaJusquAuBout() throws Exception
    {
        PrintStream avant = System.out;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        // UTF-8 is used both for writing and for decoding, so accented text compares correctly;
        // the finally restores System.out even if main throws.
        System.setOut(new PrintStream(console, true, "UTF-8"));
        try { TestEleve.main(new String[0]); }
        finally { System.setOut(avant); }
        assertTrue(console.toString("UTF-8").contains("Salut patoche"));
    }

    @Test
    public void virement()
    {
        compte martin = new compte("martin", 1412);
        compte paul = new compte("paul", 14);
        martin.depot(850);
        paul.virement(125, martin);
        // The assertions expect both balances to start at 0 whatever the second constructor
        // argument is: martin 0 + 850 − 125 = 725 and paul 0 + 125 = 125. So paul.virement(125,
        // martin) moves 125 from martin to paul.
        assertEquals(725, martin.solde);
        assertEquals(125, paul.solde);
    }
}
