/*
 * Main window of the application. Its menu bar has Unos items that open entry panels and Prikaz
 * items that open display panels. Each item handler builds a new panel, puts it in a modal JDialog
 * owned by this frame, sizes it with pack and shows it. The handler therefore blocks until that
 * dialog closes, and every opening gets a fresh panel instance. main picks the Nimbus look and
 * feel when it is installed, then creates and shows the frame on the Swing event thread.
 */
package view;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;

public class FormGlavna extends JFrame {

    public FormGlavna() {
        initComponents();
    }

    /**
     * Builds the menu tree, three items under Unos and two under Prikaz, and wires each to its
     * handler through an anonymous listener. It then gives the empty content pane its size.
     */
    private void initComponents() {

        menuBarGlavniMeni = new JMenuBar();
        menuUnos = new JMenu();
        menuItemUnosMesta = new JMenuItem();
        menuItemUnosPoslovnogPartnera = new JMenuItem();
        menuItemPoslovniPartnerTabelarno = new JMenuItem();
        meniPrikaz = new JMenu();
        meniItemPrikazPoslovnihPartnera = new JMenuItem();
        menuItemPrikazPoslovnihPartneraTabelarno = new JMenuItem();

        // Closing the main window ends the whole application, while the dialogs only dispose
        // themselves.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

        menuUnos.setText("Unos");

        menuItemUnosMesta.setText("Mesta");
        menuItemUnosMesta.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuItemUnosMestaActionPerformed(evt);
            }
        });
        menuUnos.add(menuItemUnosMesta);

        menuItemUnosPoslovnogPartnera.setText("Poslovni partner");
        menuItemUnosPoslovnogPartnera.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuItemUnosPoslovnogPartneraActionPerformed(evt);
            }
        });
        menuUnos.add(menuItemUnosPoslovnogPartnera);

        menuItemPoslovniPartnerTabelarno.setText("Poslovni partner tabelarno");
        menuItemPoslovniPartnerTabelarno.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuItemPoslovniPartnerTabelarnoActionPerformed(evt);
            }
        });
        menuUnos.add(menuItemPoslovniPartnerTabelarno);

        menuBarGlavniMeni.add(menuUnos);

        meniPrikaz.setText("Prikaz");
        meniPrikaz.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                meniPrikazActionPerformed(evt);
            }
        });

        meniItemPrikazPoslovnihPartnera.setText("Prikaz Poslovnih Partnera");
        meniItemPrikazPoslovnihPartnera.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                meniItemPrikazPoslovnihPartneraActionPerformed(evt);
            }
        });
        meniPrikaz.add(meniItemPrikazPoslovnihPartnera);

        menuItemPrikazPoslovnihPartneraTabelarno.setText("Prikaz poslovnih partnera tabelarno");
        menuItemPrikazPoslovnihPartneraTabelarno.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuItemPrikazPoslovnihPartneraTabelarnoActionPerformed(evt);
            }
        });
        meniPrikaz.add(menuItemPrikazPoslovnihPartneraTabelarno);

        menuBarGlavniMeni.add(meniPrikaz);

        setJMenuBar(menuBarGlavniMeni);

        // A gap from 0 to Short.MAX_VALUE with preferred size 588 by 378 is the content pane's
        // preferred size, and pack then uses it for the frame.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 588, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 378, Short.MAX_VALUE)
        );

        pack();
    }

    private void menuItemUnosMestaActionPerformed(ActionEvent evt) {
        PanelUnosMesta panel=new PanelUnosMesta();
        // The true flag makes the dialog modal, so setVisible below blocks until the user closes
        // it, and the println runs only after that.
        JDialog dialog=new JDialog(this, "Unos mesta", true);
        // DISPOSE_ON_CLOSE frees the dialog on close. A new panel and dialog are built on each
        // click, so nothing carries over between openings.
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.add(panel);
        dialog.pack();
        dialog.setVisible(true);
        System.out.println("OK");
    }

    private void menuItemUnosPoslovnogPartneraActionPerformed(ActionEvent evt) {
        PanelUnosPoslovnogPartnera panel=new PanelUnosPoslovnogPartnera();
        JDialog dialog=new JDialog(this, "Unos poslovnog partnera", true);
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.add(panel);
        dialog.pack();
        dialog.setVisible(true);
    }

    private void meniPrikazActionPerformed(ActionEvent evt) {
        
    }

    private void meniItemPrikazPoslovnihPartneraActionPerformed(ActionEvent evt) {
        PanelPrikazPoslovnihPartnera panel=new PanelPrikazPoslovnihPartnera();
        JDialog dialog=new JDialog(this, "Prikaz poslovnog partnera", true);
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.add(panel);
        dialog.pack();
        dialog.setVisible(true);
    }

    private void menuItemPrikazPoslovnihPartneraTabelarnoActionPerformed(ActionEvent evt) {
        PanelPrikazPoslovnihPartneraTabelarno panel=new PanelPrikazPoslovnihPartneraTabelarno();
        JDialog dialog=new JDialog(this, "Prikaz poslovnog partnera", true);
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.add(panel);
        dialog.pack();
        dialog.setVisible(true);
    }

    private void menuItemPoslovniPartnerTabelarnoActionPerformed(ActionEvent evt) {
        // The Unos item labelled Poslovni partner tabelarno opens the table panel for entering
        // natural persons.
        PanelUnosFizickihLicaTabelarno panel=new PanelUnosFizickihLicaTabelarno();
        JDialog dialog=new JDialog(this, "Unos fizickih lica", true);
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.add(panel);
        dialog.pack();
        dialog.setVisible(true);
    }

    public static void main(String args[]) {
		try {
			// Uses the first installed look and feel named Nimbus. If none matches, the loop ends
			// and the default stays.
			for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
				if ("Nimbus".equals(info.getName())) {
					UIManager.setLookAndFeel(info.getClassName());
					break;
				}
			}
		} catch (ClassNotFoundException ex) {
			// A failure to set the look and feel is only logged, and the frame still starts with
			// the default one.
			Logger.getLogger(FormGlavna.class.getName()).log(Level.SEVERE, null, ex);
		} catch (InstantiationException ex) {
			Logger.getLogger(FormGlavna.class.getName()).log(Level.SEVERE, null, ex);
		} catch (IllegalAccessException ex) {
			Logger.getLogger(FormGlavna.class.getName()).log(Level.SEVERE, null, ex);
		} catch (UnsupportedLookAndFeelException ex) {
			Logger.getLogger(FormGlavna.class.getName()).log(Level.SEVERE, null, ex);
		}

		// Swing components must be created and shown on the event dispatch thread, so the frame is
		// built inside invokeLater rather than on the main thread.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				new FormGlavna().setVisible(true);
			}
		});
	}

    /**
     * Menu components, each assigned once in initComponents before any handler can run.
     */
    private JMenuItem meniItemPrikazPoslovnihPartnera;
    private JMenu meniPrikaz;
    private JMenuBar menuBarGlavniMeni;
    private JMenuItem menuItemPoslovniPartnerTabelarno;
    private JMenuItem menuItemPrikazPoslovnihPartneraTabelarno;
    private JMenuItem menuItemUnosMesta;
    private JMenuItem menuItemUnosPoslovnogPartnera;
    private JMenu menuUnos;
}
