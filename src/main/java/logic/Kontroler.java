/*
 * Sits between the Swing panels and DatabaseBroker. Each public operation opens the broker's
 * connection, runs one or more broker calls, commits and closes. The broker keeps a single
 * connection in a field, so operations must run one at a time, because a second open would replace
 * the first one's connection. Panels reach one shared instance through getInstance, so they all
 * share one broker.
 */
package logic;

import db.DatabaseBroker;

import domain.FizickoLice;
import domain.Mesto;
import domain.PoslovniPartner;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Kontroler {

    DatabaseBroker dbbr = new DatabaseBroker();
    private static Kontroler instance;

    public static Kontroler getInstance() {
        if (instance == null) {
            instance = new Kontroler();
        }
        return instance;
    }

    private Kontroler() {
    }

    public void dodajMesto(Mesto mesto) throws ClassNotFoundException, SQLException {
        dbbr.otvoriBazu();
        try {
            dbbr.ubaciMestoBoljiNacin(mesto);
            // The commit must come before zatvoriBazu in the finally block, because with
            // auto-commit off only the commit makes the insert durable.
            dbbr.commitTransakcije();
        } finally {
            dbbr.zatvoriBazu();
        }
    }

    public ArrayList<Mesto> vratiSvaMesta() throws ClassNotFoundException, SQLException {
        dbbr.otvoriBazu();
        ArrayList<Mesto> mesta = dbbr.vratiSvaMesta();
        // Ends the transaction the connection began for the read, before the connection is closed.
        dbbr.commitTransakcije();
        dbbr.zatvoriBazu();
        return mesta;
    }

    public void dodajPartnera(PoslovniPartner p) throws ClassNotFoundException, SQLException {
        dbbr.otvoriBazu();
        try {
            dbbr.ubaciPoslovnogPartnera(p);
            dbbr.commitTransakcije();
        } finally {
            dbbr.zatvoriBazu();
        }
    }

    public ArrayList<PoslovniPartner> vratiSvePartnere() throws ClassNotFoundException, SQLException {
        dbbr.otvoriBazu();
        ArrayList<PoslovniPartner> partneri = dbbr.vratiSvePoslovnePartnere();
        dbbr.commitTransakcije();
        dbbr.zatvoriBazu();
        return partneri;
    }

    /**
     * Partneri cija je adresa u datom mestu (isti PTT broj). Za null mesto, ili kad citanje ne
     * uspe (greska se samo loguje), vraca praznu listu.
     */
    public ArrayList<PoslovniPartner> vratiPoslovnePartnereIzMesta(Mesto mesto) {
        ArrayList<PoslovniPartner> poslovniPartneriIzMesta=new ArrayList<>();
        if (mesto == null) {
            return poslovniPartneriIzMesta;
        }
        try {
            // Reads every partner through vratiSvePartnere, which opens, commits and closes by
            // itself, then filters in memory rather than in SQL.
            for (PoslovniPartner poslovniPartner : vratiSvePartnere()) {
                // Matches on PTT number only. For a mesto with PTT 11000, every partner whose
                // address place has PTT 11000 is kept, whatever the place names say.
                if (poslovniPartner.getAdresa().getMesto().getPtt() == mesto.getPtt()) {
                    poslovniPartneriIzMesta.add(poslovniPartner);
                }
            }
        } catch (ClassNotFoundException | SQLException ex) {
            Logger.getLogger(Kontroler.class.getName()).log(Level.SEVERE, null, ex);
        }
        return poslovniPartneriIzMesta;
    }

    public ArrayList<FizickoLice> vratiSvaFizickaLica() throws ClassNotFoundException, SQLException {
        dbbr.otvoriBazu();
        ArrayList<FizickoLice> fizickaLica = dbbr.vratiSvaFizickaLica();
        dbbr.commitTransakcije();
        dbbr.zatvoriBazu();
        return fizickaLica;
    }

    /**
     * All persons go into one transaction. If any insert fails, every insert from this call is
     * rolled back and the error is thrown on to the caller.
     */
    public void sacuvajFizickaLica(ArrayList<FizickoLice> fizickaLica) throws SQLException, ClassNotFoundException {
        dbbr.otvoriBazu();
        try {
            for (FizickoLice fizickoLice : fizickaLica) {
                dbbr.ubaciPoslovnogPartnera(fizickoLice);
            }
            dbbr.commitTransakcije();
        } catch (Exception ex) {
            dbbr.rollbackTransakcije();
            // Precise rethrow lets this pass as the declared SQLException even though the catch is
            // typed Exception, because the try body throws no other checked exception. The
            // rollback runs before the finally closes the connection.
            throw ex;
        } finally {
            dbbr.zatvoriBazu();
        }
    }
}
