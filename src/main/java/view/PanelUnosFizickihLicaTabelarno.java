package view;

import domain.Adresa;
import domain.FizickoLice;
import domain.Mesto;

import java.awt.event.ActionEvent;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultCellEditor;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import logic.Kontroler;
import view.model.TableModelFizickaLicaEditable;

/**
 * Tabelarni unos fizickih lica. Svi redovi se cuvaju odjednom, u jednoj transakciji.
 */
public class PanelUnosFizickihLicaTabelarno extends javax.swing.JPanel {

    public PanelUnosFizickihLicaTabelarno() {
        initComponents();
        popuniComboBoxMesta();
    }

    private void initComponents() {

        model = new TableModelFizickaLicaEditable(new ArrayList<>());
        jScrollPane1 = new JScrollPane();
        tableFizickaLica = new JTable(model);
        comboBoxMesta = new JComboBox<>();
        buttonDodaj = new JButton();
        buttonSacuvaj = new JButton();

        // setValueAt kastuje vrednost kolone Mesto u Mesto, pa se ona menja izborom iz combo box-a.
        tableFizickaLica.getColumnModel().getColumn(6).setCellEditor(new DefaultCellEditor(comboBoxMesta));
        jScrollPane1.setViewportView(tableFizickaLica);

        buttonDodaj.setText("Dodaj red");
        buttonDodaj.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buttonDodajActionPerformed(evt);
            }
        });

        buttonSacuvaj.setText("Sacuvaj");
        buttonSacuvaj.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buttonSacuvajActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 800, Short.MAX_VALUE)
                .addGroup(layout.createSequentialGroup()
                        .addComponent(buttonDodaj)
                        .addComponent(buttonSacuvaj))
        );
        layout.setVerticalGroup(
                layout.createSequentialGroup()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(buttonDodaj)
                        .addComponent(buttonSacuvaj))
        );
    }

    /**
     * Greska baze se samo loguje; combo box tada ostaje prazan.
     */
    private void popuniComboBoxMesta() {
        try {
            for (Mesto mesto : Kontroler.getInstance().vratiSvaMesta()) {
                comboBoxMesta.addItem(mesto);
            }
        } catch (ClassNotFoundException | SQLException ex) {
            Logger.getLogger(PanelUnosFizickihLicaTabelarno.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void buttonDodajActionPerformed(ActionEvent evt) {
        // Kolone adrese citaju adresu, pa novo lice dobija praznu.
        FizickoLice fizickoLice = new FizickoLice();
        fizickoLice.setAdresa(new Adresa("", "", null));
        model.dodajFizickoLice(fizickoLice);
    }

    /**
     * Kontroler cuva sve redove ili nijedan, a kad ne sacuva nijedan, prosledjuje gresku.
     */
    private void buttonSacuvajActionPerformed(ActionEvent evt) {
        // Celija koja se jos menja cuva se sa novom vrednoscu.
        if (tableFizickaLica.isEditing()) {
            tableFizickaLica.getCellEditor().stopCellEditing();
        }
        try {
            Kontroler.getInstance().sacuvajFizickaLica(model.vratiFizickaLica());
            JOptionPane.showMessageDialog(this, "Fizicka lica su sacuvana.");
        } catch (Exception ex) {
            Logger.getLogger(PanelUnosFizickihLicaTabelarno.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(this, "Fizicka lica nisu sacuvana: " + ex.getMessage(), "Greska", JOptionPane.ERROR_MESSAGE);
        }
    }

    private JButton buttonDodaj;
    private JButton buttonSacuvaj;
    private JComboBox<Mesto> comboBoxMesta;
    private JScrollPane jScrollPane1;
    private TableModelFizickaLicaEditable model;
    private JTable tableFizickaLica;
}
