package view;

import static org.junit.Assert.assertEquals;

import domain.Mesto;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JScrollPane;
import javax.swing.JTable;

import logic.Kontroler;
import logic.KontrolerTest;

import org.junit.Test;

public class PanelPrikazPoslovnihPartneraTabelarnoTest {

    @Test
    public void tabelaPrikazujeSacuvanaFizickaLica() throws Exception {
        KontrolerTest.novaBaza();
        Mesto nis = new Mesto(18000, "Nis");
        Kontroler.getInstance().dodajMesto(nis);
        Kontroler.getInstance().dodajPartnera(KontrolerTest.fizickoLice(4, "Ana", nis));
        Kontroler.getInstance().dodajPartnera(KontrolerTest.fizickoLice(5, "Mila", nis));

        PanelPrikazPoslovnihPartneraTabelarno panel = new PanelPrikazPoslovnihPartneraTabelarno();
        JTable tabela = (JTable) ((JScrollPane) panel.getComponent(0)).getViewport().getView();

        assertEquals(2, tabela.getRowCount());
        assertEquals(8, tabela.getColumnCount());
        assertEquals("Sifra poslovnog partnera", tabela.getColumnName(0));
        assertEquals("Kontakt", tabela.getColumnName(7));
        Set<String> redovi = new HashSet<>();
        for (int red = 0; red < tabela.getRowCount(); red++) {
            StringBuilder sb = new StringBuilder();
            for (int kolona = 0; kolona < tabela.getColumnCount(); kolona++) {
                sb.append(tabela.getValueAt(red, kolona)).append('|');
            }
            redovi.add(sb.toString());
        }
        assertEquals(new HashSet<>(Arrays.asList(
                "4|Ana|Prezime4|0101990710004|Ulica4|4a|Nis|064|",
                "5|Mila|Prezime5|0101990710005|Ulica5|5a|Nis|065|")), redovi);
    }
}
