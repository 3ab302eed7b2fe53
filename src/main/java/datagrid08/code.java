/*
 * Shows the language table with a third column, "Sélection", drawn and edited as check boxes. The
 * anonymous DefaultTableModel subclass answers getColumnClass from a per-index array. JTable uses
 * that answer to choose a Boolean renderer and editor for column 2, while columns 0 and 1 keep the
 * default Object handling.
 */
package datagrid08;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class code extends JFrame
{
    JTable  table; 
    
    String[] titre = {"Langage","Type","Sélection"};
    /**
     * Rows hold two values, and the model pads each row to three with null. The check boxes
     * therefore start unticked, and ticking one stores a Boolean in the model.
     */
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
        table.setModel(new DefaultTableModel(valeurs,titre)
        {
            //  Spécifie le type de chaque colonne (par exemple la  troisième colonne)
            Class[] types = new Class [] {java.lang.Object.class,java.lang.Object.class, java.lang.Boolean.class } ;
            // The array has one entry per title, so only indexes 0 to 2 are valid; a column added
            // to the model needs a matching entry here.
            public Class getColumnClass(int columnIndex)
            {
                return types[columnIndex];       // Classe de la  colonne spécifiée
            }
        });

        JScrollPane jsp = new JScrollPane(table);
        getContentPane().add(jsp, BorderLayout.CENTER);
       
 
    }
    public static void main(String[] arg)
    {
        code tab = new code();
        tab.setTitle("Ajout des Cases à cocher dans une JTable"); 
        tab.setSize(450,150);
        tab.setVisible(true);
    }
}
