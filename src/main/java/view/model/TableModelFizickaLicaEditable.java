/*
 * A Swing table model over a list of FizickoLice that shows the same eight columns as the
 * read-only model and lets every cell be edited. setValueAt writes each edit straight into the
 * FizickoLice in the list or into its address. dodajFizickoLice appends a person and makes the
 * table reload. The accessors hand out a row's object or the list itself.
 */
package view.model;

import domain.FizickoLice;
import domain.Mesto;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

public class TableModelFizickaLicaEditable extends AbstractTableModel {

    /**
     * The list is not copied, so the caller's list, this model and vratiFizickaLica all share the
     * same objects.
     */
    ArrayList<FizickoLice> fizickaLica;
    
    String[] naziviKolona = {"Sifra poslovnog partnera", "Ime", "Prezime", 
                                "JMBG", "Ulica", "Broj", "Mesto", "Kontakt"};

    public TableModelFizickaLicaEditable(ArrayList<FizickoLice> fizickaLica) {
        this.fizickaLica = fizickaLica;
    }
    
    @Override
    public String getColumnName(int column) {
        return naziviKolona[column];
    }
    
    @Override
    public int getRowCount() {
        return fizickaLica.size();
    }

    @Override
    public int getColumnCount() {
        return naziviKolona.length;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        FizickoLice fl = fizickaLica.get(rowIndex);
        
        switch (columnIndex) {
            case 0: return fl.getPoslovniPartnerID();
            case 1: return fl.getIme();
            case 2: return fl.getPrezime();
            case 3: return fl.getJmbg();
            case 4: return fl.getAdresa().getUlica();
            case 5: return fl.getAdresa().getBroj();
            case 6: return fl.getAdresa().getMesto();
            case 7: return fl.getKontakt();
            default: return "N/A";
        }
    }
    
    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        // A row index outside the list throws IndexOutOfBoundsException before any field changes.
        FizickoLice fl = fizickaLica.get(rowIndex);
        
        switch(columnIndex) {
            // Text that is not a whole number leaves the old ID. A null value fails on toString in
            // every case but 6.
            case 0:
                try {
                    // For example, the text "42" sets the ID to 42.
                    fl.setPoslovniPartnerID(Integer.parseInt(aValue.toString()));
                } catch (NumberFormatException ex) {
                }
                break;
            case 1: fl.setIme(aValue.toString()); break;
            case 2: fl.setPrezime(aValue.toString()); break;
            case 3: fl.setJmbg(aValue.toString()); break;
            case 4: fl.getAdresa().setUlica(aValue.toString()); break;
            case 5: fl.getAdresa().setBroj(aValue.toString()); break;
            // Column 6 needs a Mesto object rather than text, so the editor for that column must
            // supply one, or the cast throws ClassCastException.
            case 6: fl.getAdresa().setMesto((Mesto)aValue); break;
            case 7: fl.setKontakt(aValue.toString()); break;
        }
    
    }
    
    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // The ID column is editable as well.
        return true;
    }
    
    public void dodajFizickoLice(FizickoLice fizickoLice) {
        fizickaLica.add(fizickoLice);
        // This makes the JTable read every row again, so the added person shows up as a new row.
        fireTableDataChanged();
    }
    
    public FizickoLice vratiSelektovanoFizickoLice(int rowIndex) {
        return fizickaLica.get(rowIndex);
    }
    
    public ArrayList<FizickoLice> vratiFizickaLica() {
        // The live list is returned, so it already holds every edit made through the table.
        return fizickaLica;
    }
    
}
