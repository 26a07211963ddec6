package view;

import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import logic.Kontroler;
import view.model.TableModelFizickaLica;

/**
 * Prikazuje sacuvana fizicka lica u tabeli. Konstruktor odmah cita bazu kroz Kontroler.
 */
public class PanelPrikazPoslovnihPartneraTabelarno extends javax.swing.JPanel {

    public PanelPrikazPoslovnihPartneraTabelarno() {
        initComponents();
        popuniTabelu();
    }

    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        tableFizickaLica = new JTable();

        jScrollPane1.setViewportView(tableFizickaLica);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setAutoCreateContainerGaps(true);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 800, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
        );
    }

    /**
     * Greska baze se samo loguje; tabela tada ostaje prazna.
     */
    private void popuniTabelu() {
        try {
            tableFizickaLica.setModel(new TableModelFizickaLica(Kontroler.getInstance().vratiSvaFizickaLica()));
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(PanelPrikazPoslovnihPartneraTabelarno.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SQLException ex) {
            Logger.getLogger(PanelPrikazPoslovnihPartneraTabelarno.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private JScrollPane jScrollPane1;
    private JTable tableFizickaLica;
}
