/*
 * Builds each datagrid window and takes its JTable out of the scroll pane, which must be the first
 * component of the content pane. It then checks one thing per window: the year combo editor of
 * datagrid06, the size of datagrid07 and the checkbox column of datagrid08.
 */
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.junit.Test;

// Les trois fenêtres datagrid (sous Xvfb)
public class DatagridTest
{
    static JTable table(JFrame fenetre)
    {
        // Either cast throws ClassCastException if component 0 is not a JScrollPane or if its
        // viewport view is not a JTable.
        return (JTable) ((JScrollPane) fenetre.getContentPane().getComponent(0)).getViewport().getView();
    }

    @Test
    public void datagrid06ComboDesAnnees()
    {
        // Column index 2 is the third column; its editor must be a DefaultCellEditor that wraps a
        // JComboBox.
        DefaultCellEditor editeur = (DefaultCellEditor) table(new datagrid06.code()).getColumnModel().getColumn(2).getCellEditor();
        JComboBox<?> combo = (JComboBox<?>) editeur.getComponent();
        List<Object> annees = new ArrayList<>();
        for (int i = 0; i < combo.getItemCount(); i++) annees.add(combo.getItemAt(i));
        // The list is compared in order, so the combo must hold exactly these four years in this
        // order, unsorted.
        assertEquals(Arrays.asList("1990", "1975", "2010", "1980"), annees);
    }

    @Test
    public void datagrid07SeptLignesDeuxColonnes()
    {
        JTable table = table(new datagrid07.code());
        assertEquals(7, table.getRowCount());
        assertEquals(2, table.getColumnCount());
    }

    @Test
    public void datagrid08CasesACocher()
    {
        assertEquals(Boolean.class, table(new datagrid08.code()).getColumnClass(2));
    }
}
