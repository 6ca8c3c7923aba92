/*
 * Drives XTableListMode through a real JTable. Each test builds a fresh model over Ann and Bob
 * with name, age and active columns. The tests then check titles, values, column classes, edit
 * permissions, and that list changes show up as rows.
 */
package Aldaren.XClient.Component.TableEX;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTable;

import org.junit.Test;

public class XTableListModeTest
{
    private List<Person> _people;

    /**
     * _people is reassigned on every call, so assertions on it refer to the list behind the model
     * built most recently.
     */
    private XTableListMode<Person> _model()
    {
        _people = new ArrayList<>(Arrays.asList(new Person("Ann", 30, true), new Person("Bob", 41, false)));
        XTableListMode<Person> model = new XTableListMode<>(_people, Person.class);
        model.addColumn("name", "Name");
        model.addColumn("age", "Age");
        model.addColumn("active", "Active");
        return model;
    }

    @Test
    public void showsTheListInAJTable()
    {
        XTableListMode<Person> model = _model();
        // A key with no matching Person field still adds a column, but the call returns false. Its
        // cells read as "" and its class is String, as checked below.
        assertFalse(model.addColumn("salary", "Salary"));
        JTable table = new JTable(model);

        assertEquals(4, table.getColumnCount());
        assertEquals("Name", table.getColumnName(0));
        assertEquals("Salary", table.getColumnName(3));
        assertEquals(2, table.getRowCount());
        assertEquals("Bob", table.getValueAt(1, 0));
        assertEquals(41, table.getValueAt(1, 1));
        assertEquals(true, table.getValueAt(0, 2));
        assertEquals("", table.getValueAt(0, 3));
        assertEquals(String.class, table.getColumnClass(0));
        assertEquals(Integer.class, table.getColumnClass(1));
        assertEquals(Boolean.class, table.getColumnClass(2));
        assertEquals(String.class, table.getColumnClass(3));
    }

    @Test
    public void editsWriteIntoTheListAndFollowTheEditRules()
    {
        XTableListMode<Person> model = _model();
        JTable table = new JTable(model);
        // With no edit rules set, every cell is editable, and edits write into the Person objects.
        assertTrue(table.isCellEditable(0, 0));
        table.setValueAt("Cid", 1, 0);
        table.setValueAt(false, 0, 2);
        assertEquals("Cid", _people.get(1).getName());
        assertEquals(false, table.getValueAt(0, 2));

        // This overrides the default, so even cell (0,0) is now locked.
        model.setAllUnEditable();
        assertFalse(table.isCellEditable(0, 0));

        model = _model();
        model.setAllowEditColumns(new String[] {"age"});
        table = new JTable(model);
        assertTrue(table.isCellEditable(1, 1));
        assertFalse(table.isCellEditable(1, 0));

        model = _model();
        model.setAllowEditRows(new int[] {1});
        table = new JTable(model);
        assertTrue(table.isCellEditable(1, 0));
        assertFalse(table.isCellEditable(0, 0));

        // Row and column rules combine, so a cell is editable only when both allow it. For example
        // (1,1) is allowed, while (1,0) fails the column rule and (0,1) fails the row rule.
        model.setAllowEditColumns(new String[] {"age"});
        assertTrue(table.isCellEditable(1, 1));
        assertFalse(table.isCellEditable(1, 0));
        assertFalse(table.isCellEditable(0, 1));
    }

    @Test
    public void rowChangesShowInTheTable()
    {
        XTableListMode<Person> model = _model();
        JTable table = new JTable(model);
        model.addModelItem(new Person("Dan", 5, true));
        assertEquals(3, table.getRowCount());
        assertEquals("Dan", table.getValueAt(2, 0));

        assertTrue(model.setModelItem(0, new Person("Eve", 7, false)));
        assertEquals("Eve", table.getValueAt(0, 0));
        // The list has three items (0 to 2), so index 3 is out of range and nothing is replaced.
        assertFalse(model.setModelItem(3, new Person("Fay", 9, true)));

        // Removing Bob shifts Dan from row 2 to row 1. Index 2 is then out of range, so the second
        // removal returns false.
        assertTrue(model.removeModelItem(1));
        assertFalse(model.removeModelItem(2));
        assertEquals(2, table.getRowCount());
        assertEquals("Dan", table.getValueAt(1, 0));
    }
}
