/*
 * A read-only Swing table model that shows a list of FizickoLice, one element per row, with the
 * eight columns named in naziviKolona. getValueAt maps each column index to a getter, and the
 * street, number and place columns are read through the person's address.
 */
package view.model;

import domain.FizickoLice;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

public class TableModelFizickaLica extends AbstractTableModel {

    /**
     * The list is held as given, so later changes to it reach the table only once the table is
     * told to reload.
     */
    ArrayList<FizickoLice> fizickaLica;
    
    /**
     * The order of these headers must match the case numbers in getValueAt.
     */
    String[] naziviKolona = {"Sifra poslovnog partnera", "Ime", "Prezime", 
                                "JMBG", "Ulica", "Broj", "Mesto", "Kontakt"};

    public TableModelFizickaLica(ArrayList<FizickoLice> fizickaLica) {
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
            // Columns 4 to 6 need a non-null address on every row.
            case 4: return fl.getAdresa().getUlica();
            case 5: return fl.getAdresa().getBroj();
            case 6: return fl.getAdresa().getMesto();
            case 7: return fl.getKontakt();
            // An index outside 0 to 7 shows the text N/A instead of failing.
            default: return "N/A";
        }
    }
    
}
