/*
 * Wraps one JDBC connection to the partneri ODBC data source and runs the SQL for places (Mesto)
 * and business partners over it. The connection lives in a field, so the call order is:
 * otvoriBazu, then any insert or read methods, then commitTransakcije or rollbackTransakcije, then
 * zatvoriBazu. Auto-commit is off, so inserts become durable only at commit. Inserting a partner
 * writes a PoslovniPartner row and then a subtype row. Reading rebuilds FizickoLice objects by
 * joining those tables with Mesto.
 */
package db;

import domain.Adresa;
import domain.FizickoLice;
import domain.Mesto;
import domain.PoslovniPartner;
import domain.PravnoLice;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;

public class DatabaseBroker {

    /**
     * Replaced on every otvoriBazu, and every other method works on the connection opened last.
     * Before the first open it is null, so those methods fail with NullPointerException.
     */
    Connection connection;

    public void otvoriBazu() throws ClassNotFoundException, SQLException{
            //ucitavanje drajvera
            Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
            String url = "jdbc:odbc:partneri";
            String user = "";
            String password = "";
            connection = DriverManager.getConnection(url, user, password);
            // With auto-commit off, every statement up to the next commit or rollback forms one
            // transaction. Kontroler.sacuvajFizickaLica relies on this to undo a whole batch.
            connection.setAutoCommit(false);
    }

    public void zatvoriBazu() throws SQLException {
            connection.close();
    }

    public void commitTransakcije() throws SQLException {
            connection.commit();
    }

    public void rollbackTransakcije() throws SQLException {
            connection.rollback();
    }

    //CRUD operacije
    public void ubaciMesto(Mesto mesto) throws ClassNotFoundException, SQLException {
        // Parameters are bound by position in the column-list order: 1 is the PTT number, 2 the
        // name.
        String upit = "INSERT INTO mesto (pttbroj, naziv)"
                    + " VALUES (?,?)" ;
        PreparedStatement statement = connection.prepareStatement(upit);
        statement.setInt(1, mesto.getPtt());
        statement.setString(2, mesto.getNaziv());
        statement.executeUpdate();
        statement.close();
    }

    /**
     * Runs the same insert as ubaciMesto; Kontroler.dodajMesto calls this one.
     */
    public void ubaciMestoBoljiNacin(Mesto mesto) throws ClassNotFoundException, SQLException {
        String upit = "INSERT INTO mesto (pttbroj, naziv)"
                    + " VALUES (?,?)";
        PreparedStatement statement = connection.prepareStatement(upit);
        statement.setInt(1, mesto.getPtt());
        statement.setString(2, mesto.getNaziv());
        statement.executeUpdate();
        statement.close();
    }

    public ArrayList<Mesto> vratiSvaMesta() throws ClassNotFoundException, SQLException {
        ArrayList<Mesto> mesta=new ArrayList<>();
        String upit = "SELECT pttbroj, naziv FROM mesto";
        Statement statement = connection.createStatement();
        ResultSet rs = statement.executeQuery(upit);
        while(rs.next()){
            int pttBroj = rs.getInt("pttbroj");
            String naziv = rs.getString("naziv");
            Mesto mesto = new Mesto(pttBroj, naziv);
            mesta.add(mesto);
        }
        rs.close();
        statement.close();
        return mesta;
    }

    public void ubaciPoslovnogPartnera(PoslovniPartner poslovniPartner) throws SQLException {
        // Writes the part common to every partner. Parameters 1 to 5 are the ID, street, house
        // number, the PTT of the address's place and the contact.
        String upit = "INSERT INTO PoslovniPartner (poslovniPartnerID, ulica, broj, pttBroj, kontakt) "
                + "VALUES (?,?,?,?,?)";
        PreparedStatement statement = connection.prepareStatement(upit);
        statement.setInt(1, poslovniPartner.getPoslovniPartnerID());
        statement.setString(2, poslovniPartner.getAdresa().getUlica());
        statement.setString(3, poslovniPartner.getAdresa().getBroj());
        statement.setInt(4, poslovniPartner.getAdresa().getMesto().getPtt());
        statement.setString(5, poslovniPartner.getKontakt());
        statement.executeUpdate();
            // The subtype row goes in after the parent row under the same poslovniPartnerID, so
            // the join in vratiSvaFizickaLica can pair them. A partner that is not a FizickoLice
            // takes the else branch and is cast to PravnoLice, so any other subtype throws
            // ClassCastException.
            if(poslovniPartner instanceof FizickoLice){
                ubaciFizickoLice((FizickoLice)poslovniPartner);
            }
            else{
                ubaciPravnoLice((PravnoLice)poslovniPartner);
            }
        statement.close();
    }
    private void ubaciFizickoLice(FizickoLice fizickoLice) throws SQLException {
        String upit = "INSERT INTO FizickoLice (poslovniPartnerID, ime, prezime, jmbg) "
                    + "VALUES (?,?,?,?)";
        PreparedStatement statement = connection.prepareStatement(upit);
        statement.setInt(1, fizickoLice.getPoslovniPartnerID());
        statement.setString(2, fizickoLice.getIme());
        statement.setString(3, fizickoLice.getPrezime());
        statement.setString(4, fizickoLice.getJmbg());
        statement.executeUpdate();
        statement.close();
    }
    private void ubaciPravnoLice(PravnoLice pravnoLice){
        //TODO: ubaci u tablu za pravno lice.
    }
    /**
     * Gets its rows from vratiSvaFizickaLica and returns them as a list typed PoslovniPartner, the
     * type Kontroler and the panels work with.
     */
    public ArrayList<PoslovniPartner> vratiSvePoslovnePartnere() throws SQLException{
        ArrayList<PoslovniPartner> partneri = new ArrayList<>();
        partneri.addAll(vratiSvaFizickaLica());
        return partneri;
    }

    public ArrayList<FizickoLice> vratiSvaFizickaLica() throws SQLException {
        ArrayList<FizickoLice> fizickaLica = new ArrayList<>();
        // Inner joins keep only partners that have a FizickoLice row and whose pttbroj matches a
        // Mesto row. Qualified names pick the ID and PTT columns, which exist in more than one
        // table.
        String upit = "SELECT PoslovniPartner.poslovnipartnerID, ime, prezime, jmbg, ulica, broj, Mesto.pttbroj, Mesto.naziv, kontakt"
                + " FROM (PoslovniPartner INNER JOIN FizickoLice ON (PoslovniPartner.poslovnipartnerID=FizickoLice.poslovniPartnerID)) INNER JOIN Mesto ON (PoslovniPartner.pttbroj=Mesto.pttbroj)";
        Statement statement = connection.createStatement();
        ResultSet rs = statement.executeQuery(upit);
        while(rs.next()){
                FizickoLice fl = new FizickoLice();
                // JDBC matches column labels case-insensitively, so poslovniPartnerID finds the
                // selected poslovnipartnerID column.
                fl.setPoslovniPartnerID(rs.getInt("poslovniPartnerID"));
                fl.setIme(rs.getString("ime"));
                fl.setPrezime(rs.getString("prezime"));
                fl.setJmbg(rs.getString("jmbg"));
                fl.setKontakt(rs.getString("kontakt"));
                // Each row gets new Adresa and Mesto objects, so two partners in the same place
                // hold separate Mesto instances with equal values.
                fl.setAdresa(new Adresa(rs.getString("ulica"), rs.getString("broj"), new Mesto(rs.getInt("pttbroj"), rs.getString("naziv"))));
                fizickaLica.add(fl);
        }
        rs.close();
        statement.close();
        return fizickaLica;
    }

    private Collection<? extends PoslovniPartner> vratiSvaPravnaLica() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
