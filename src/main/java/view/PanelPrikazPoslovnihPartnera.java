/*
 * Shows business partners, with an optional filter by place. On construction and on the Obrisi
 * filter button, popuniSve loads all places into comboBoxMesta and all partners into both the text
 * area and comboBoxPoslovniPartneri. Choosing a place asks Kontroler for that place's partners and
 * redraws both views with them. Every load reaches the database through Kontroler, which opens and
 * closes its connection on each call.
 */
package view;

import domain.Mesto;
import domain.PoslovniPartner;

import java.awt.event.ActionEvent;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import logic.Kontroler;

public class PanelPrikazPoslovnihPartnera extends javax.swing.JPanel {

    /**
     * Creates new form PanelPrikazPoslovnihPartnera
     */
    public PanelPrikazPoslovnihPartnera() {
        initComponents();
        // Must run after initComponents, since it fills the components created there and replaces
        // their placeholder items.
        popuniSve();
    }

    private void initComponents() {

        comboBoxMesta = new JComboBox<>();
        jLabel1 = new JLabel();
        jScrollPane1 = new JScrollPane();
        textAreaPrikaz = new JTextArea();
        buttonObrisiFilter = new JButton();
        comboBoxPoslovniPartneri = new JComboBox<>();

        // Placeholder strings only. The listener is added after this model is set, and popuniSve
        // removes the strings first, so the Mesto cast in comboBoxMestaActionPerformed only ever
        // sees a Mesto or null.
        comboBoxMesta.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        comboBoxMesta.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                comboBoxMestaActionPerformed(evt);
            }
        });

        jLabel1.setText("Selektuj Mesto: ");

        textAreaPrikaz.setColumns(20);
        textAreaPrikaz.setRows(5);
        jScrollPane1.setViewportView(textAreaPrikaz);

        buttonObrisiFilter.setText("Obrisi filter");
        buttonObrisiFilter.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buttonObrisiFilterActionPerformed(evt);
            }
        });

        comboBoxPoslovniPartneri.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addGap(26, 26, 26)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                .addGroup(layout.createSequentialGroup()
                                        .addComponent(jLabel1)
                                        .addGap(18, 18, 18)
                                        .addComponent(comboBoxMesta, GroupLayout.PREFERRED_SIZE, 190,
                                                GroupLayout.PREFERRED_SIZE)
                                        .addGap(26, 26, 26)
                                        .addComponent(buttonObrisiFilter))
                                .addComponent(jScrollPane1)
                                .addComponent(comboBoxPoslovniPartneri, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addContainerGap(22, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(comboBoxMesta, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                                .addComponent(jLabel1)
                                .addComponent(buttonObrisiFilter))
                        .addGap(18, 18, 18)
                        .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 186, GroupLayout.PREFERRED_SIZE)
                        .addGap(26, 26, 26)
                        .addComponent(comboBoxPoslovniPartneri, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(26, Short.MAX_VALUE))
        );
    }

    private void buttonObrisiFilterActionPerformed(ActionEvent evt) {
        popuniSve();
    }

    private void comboBoxMestaActionPerformed(ActionEvent evt) {
        // JComboBox also fires this handler while popuniSve empties the list (selection null,
        // which Kontroler answers with an empty list) and when the first place is added. popuniSve
        // then overwrites both views with all partners.
        Mesto mesto=(Mesto)comboBoxMesta.getSelectedItem();
        // Each selection triggers a full read of all partners from the database, which is then
        // filtered in memory by PTT.
        ArrayList<PoslovniPartner> poslovniPartneriIzMesta=Kontroler.getInstance().vratiPoslovnePartnereIzMesta(mesto);
        popuniComboBoxPoslovniPartneri(poslovniPartneriIzMesta);
        popuniTextAreaPoslovniPartneri(poslovniPartneriIzMesta);
    }

    private void popuniSve() {
        try {
            // Emptying before refilling stops places piling up on repeated calls, such as each
            // click of Obrisi filter.
            comboBoxMesta.removeAllItems();
            ArrayList<Mesto> mesta = Kontroler.getInstance().vratiSvaMesta();
            for (Mesto mesto : mesta) {
                comboBoxMesta.addItem(mesto);
            }
            ArrayList<PoslovniPartner> poslovniPartneri = Kontroler.getInstance().vratiSvePartnere();
            popuniTextAreaPoslovniPartneri(poslovniPartneri);
            popuniComboBoxPoslovniPartneri(poslovniPartneri);
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(PanelPrikazPoslovnihPartnera.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SQLException ex) {
            Logger.getLogger(PanelPrikazPoslovnihPartnera.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Popunjava text area novim vrednostima
     * 
     * @param poslovniPartneri podaci koji zamenjuju trenutne podatke
     */
    private void popuniTextAreaPoslovniPartneri(ArrayList<PoslovniPartner> poslovniPartneri) {
        // Each partner takes one line, written through its toString.
        textAreaPrikaz.setText("");
        for(PoslovniPartner poslovniPartner:poslovniPartneri){
            textAreaPrikaz.append(poslovniPartner+"\n");
        }
    }

    private void popuniComboBoxPoslovniPartneri(ArrayList<PoslovniPartner> poslovniPartneri) {
        comboBoxPoslovniPartneri.removeAllItems();
        for(PoslovniPartner poslovniPartner:poslovniPartneri){
            comboBoxPoslovniPartneri.addItem(poslovniPartner);
        }
    }

    private JButton buttonObrisiFilter;
    /**
     * Raw JComboBox types let these combos hold the placeholder strings as well as Mesto and
     * PoslovniPartner objects, each shown through its toString by the default renderer.
     */
    private JComboBox comboBoxMesta;
    private JComboBox comboBoxPoslovniPartneri;
    private JLabel jLabel1;
    private JScrollPane jScrollPane1;
    private JTextArea textAreaPrikaz;

}
