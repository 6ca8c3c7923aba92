/*
 * Shows three books in a Swing table through XTableListMode. The model gets its list, columns and
 * edit rules on the calling thread. The table, its hex background and the window are then built on
 * the event dispatch thread. Only the Pages and Lent columns are editable.
 */
import Aldaren.XClient.Component.TableEX.XTableListMode;
import Aldaren.XClient.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

public class TableExample
{
    public static class Book
    {
        private String title;
        private Integer pages;
        private Boolean lent;

        public Book(String title, Integer pages, Boolean lent)
        {
            this.title = title;
            this.pages = pages;
            this.lent = lent;
        }
    }

    public static void main(String[] args)
    {
        List<Book> books = new ArrayList<>();
        books.add(new Book("Dune", 412, false));
        books.add(new Book("Emma", 474, true));
        books.add(new Book("Ulysses", 730, false));

        // The column keys passed below match Book's field names, and Book has no getters.
        XTableListMode<Book> model = new XTableListMode<>(books, Book.class);
        model.addColumn("title", "Title");
        model.addColumn("pages", "Pages");
        model.addColumn("lent", "Lent");
        // Title is left out of the editable set, so its cells stay read-only.
        model.setAllowEditColumns(new String[] {"pages", "lent"});

        // Swing components belong on the event dispatch thread, so the frame is built inside
        // invokeLater rather than directly in main.
        SwingUtilities.invokeLater(() ->
        {
            JTable table = new JTable(model);
            // UtilsTest shows that str2color returns orange for text it cannot parse.
            table.setBackground(Utils.str2color("#FFF3E0"));
            JFrame frame = new JFrame("XTableListMode example");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.add(new JScrollPane(table));
            frame.setSize(400, 160);
            frame.setVisible(true);
        });
    }
}
