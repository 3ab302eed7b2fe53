/*
 * Displays the two-column language table in a scrollable window. DefaultTableModel reports every
 * cell as editable, so each cell can be changed with the default text editor.
 */
package datagrid07;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class code extends JFrame
{
    JTable  table; 
    
    String[] titre = {"Langage","Type"};
    Object[][] valeurs = {
                            {"C","Procédural"},
                            {"C++","Procédural et Orienté Objet"},
                            {"C#","Procédural et Orienté Objet"},
                            {"Java","Orienté Objet"},
                            {"Perl","Procédural et Orienté Objet"},
                            {"PHP","Procédural et Orienté Objet"},
                            {"Python","Procédural et Orienté Objet"},
                          } ;

    DefaultTableModel tabModel;
    
    public code()
    {
        // Affiche mon tableau
        table = new JTable();
        table.setModel(new DefaultTableModel(valeurs,titre) );

        // The scroll pane is what shows the column titles; a bare JTable added to the frame would
        // have no header row.
        JScrollPane jsp = new JScrollPane(table);
        getContentPane().add(jsp, BorderLayout.CENTER);
       
 
    }
    public static void main(String[] arg)
    {
        code tab = new code();
        tab.setSize(450,150);
        tab.setVisible(true);
    }
}
