/*
 * Shows a table of programming languages in a window whose third column, "Année", is edited
 * through a drop-down list of four fixed years. The constructor builds the model from the
 * two-value rows and the three titles, then takes column index 2 from the column model and gives
 * it a DefaultCellEditor that wraps the combo box. It then wraps the table in a scroll pane, and
 * main sizes and shows the frame.
 */
package datagrid06;

import java.awt.BorderLayout;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

public class code extends JFrame
{
    JTable  table; 
    
    String[] titre = {"Langage","Type","Année"};
    /**
     * Each row holds two values for three titles. DefaultTableModel pads short rows with null, so
     * every year cell starts empty until a year is picked.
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
        // Affichage d'un tableau
        table = new JTable();
        table.setModel(new DefaultTableModel(valeurs,titre) );

        // Récupération de la 3eme colonne
        TableColumn colonneAnnee = table.getColumnModel().getColumn(2);

        // Création du JCombobox
        JComboBox comboBox = new JComboBox();
        // The list keeps insertion order rather than sorting, so it opens as 1990, 1975, 2010,
        // 1980.
        comboBox.addItem("1990");
        comboBox.addItem("1975");
        comboBox.addItem("2010");
        comboBox.addItem("1980");

        // Insertion du JComboBox dans la 3eme colonne de la JTable
        colonneAnnee.setCellEditor(new DefaultCellEditor(comboBox));

        // Insérer dans un JScrollPane
        JScrollPane jsp = new JScrollPane(table);
        getContentPane().add(jsp, BorderLayout.CENTER);
       
 
    }
    public static void main(String[] arg)
    {
        code tab = new code();
        tab.setTitle("Ajout d'un JComboBox dans une JTable"); 
        tab.setSize(450,150);
        tab.setVisible(true);
    }
}
