package view;

import domain.Mesto;

import java.awt.event.ActionEvent;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import logic.Kontroler;

/**
 * Unos jednog mesta: PTT broj i naziv, cuvanje kroz Kontroler.
 */
public class PanelUnosMesta extends javax.swing.JPanel {

    public PanelUnosMesta() {
        initComponents();
    }

    private void initComponents() {

        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        textFieldPtt = new JTextField();
        textFieldNaziv = new JTextField();
        buttonSacuvaj = new JButton();

        jLabel1.setText("PTT broj: ");

        jLabel2.setText("Naziv: ");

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
                layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jLabel1)
                        .addComponent(jLabel2))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(textFieldPtt, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                        .addComponent(textFieldNaziv, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                        .addComponent(buttonSacuvaj))
        );
        layout.setVerticalGroup(
                layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel1)
                        .addComponent(textFieldPtt))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel2)
                        .addComponent(textFieldNaziv))
                .addGap(18, 18, 18)
                .addComponent(buttonSacuvaj)
        );
    }

    /**
     * PTT koji nije ceo broj, ili koji je vec sacuvan, prijavljuje se korisniku i nista se ne cuva.
     */
    private void buttonSacuvajActionPerformed(ActionEvent evt) {
        try {
            int ptt = Integer.parseInt(textFieldPtt.getText().trim());
            Kontroler.getInstance().dodajMesto(new Mesto(ptt, textFieldNaziv.getText()));
            JOptionPane.showMessageDialog(this, "Mesto je sacuvano.");
        } catch (NumberFormatException ex) {
            JOptionPane.showMessageDialog(this, "PTT broj mora biti ceo broj.", "Greska", JOptionPane.ERROR_MESSAGE);
        } catch (ClassNotFoundException | SQLException ex) {
            Logger.getLogger(PanelUnosMesta.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(this, "Mesto nije sacuvano: " + ex.getMessage(), "Greska", JOptionPane.ERROR_MESSAGE);
        }
    }

    private JButton buttonSacuvaj;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JTextField textFieldNaziv;
    private JTextField textFieldPtt;
}
