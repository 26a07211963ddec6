package logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import domain.Adresa;
import domain.FizickoLice;
import domain.Mesto;
import domain.PoslovniPartner;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

public class KontrolerTest {

    private static int brojBaze;

    /**
     * Usmerava izvor podataka partneri na novu praznu bazu u memoriji.
     */
    public static void novaBaza() {
        System.setProperty("odbc.partneri", "jdbc:h2:mem:partneri" + (++brojBaze)
                + ";DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:partneri.sql'");
    }

    public static FizickoLice fizickoLice(int id, String ime, Mesto mesto) {
        FizickoLice fl = new FizickoLice();
        fl.setPoslovniPartnerID(id);
        fl.setIme(ime);
        fl.setPrezime("Prezime" + id);
        fl.setJmbg("010199071000" + id);
        fl.setAdresa(new Adresa("Ulica" + id, id + "a", mesto));
        fl.setKontakt("06" + id);
        return fl;
    }

    private final Kontroler kontroler = Kontroler.getInstance();
    private final Mesto beograd = new Mesto(11000, "Beograd");
    private final Mesto noviSad = new Mesto(21000, "Novi Sad");

    @Before
    public void setUp() {
        novaBaza();
    }

    @Test
    public void dodajMestoCuvaMestaAIstiPttOdbija() throws Exception {
        kontroler.dodajMesto(beograd);
        kontroler.dodajMesto(noviSad);
        Map<Integer, String> mesta = new HashMap<>();
        for (Mesto mesto : kontroler.vratiSvaMesta()) {
            mesta.put(mesto.getPtt(), mesto.getNaziv());
        }
        assertEquals(Map.of(11000, "Beograd", 21000, "Novi Sad"), mesta);
        try {
            kontroler.dodajMesto(new Mesto(11000, "Zemun"));
            fail("isti PTT je sacuvan dva puta");
        } catch (SQLException ex) {
            assertEquals(2, kontroler.vratiSvaMesta().size());
        }
    }

    @Test
    public void dodajPartneraVracaSvaPoljaSaMestom() throws Exception {
        kontroler.dodajMesto(beograd);
        kontroler.dodajPartnera(fizickoLice(7, "Petar", new Mesto(11000, null)));
        ArrayList<PoslovniPartner> partneri = kontroler.vratiSvePartnere();
        assertEquals(1, partneri.size());
        FizickoLice fl = (FizickoLice) partneri.get(0);
        assertEquals(7, fl.getPoslovniPartnerID());
        assertEquals("Petar", fl.getIme());
        assertEquals("Prezime7", fl.getPrezime());
        assertEquals("0101990710007", fl.getJmbg());
        assertEquals("Ulica7", fl.getAdresa().getUlica());
        assertEquals("7a", fl.getAdresa().getBroj());
        assertEquals(11000, fl.getAdresa().getMesto().getPtt());
        assertEquals("Beograd", fl.getAdresa().getMesto().getNaziv());
        assertEquals("067", fl.getKontakt());
    }

    @Test
    public void sacuvajFizickaLicaCuvaSveIliNista() throws Exception {
        kontroler.dodajMesto(beograd);
        kontroler.sacuvajFizickaLica(new ArrayList<>(Arrays.asList(
                fizickoLice(1, "Ana", beograd), fizickoLice(2, "Mila", beograd))));
        assertEquals(2, kontroler.vratiSvaFizickaLica().size());

        try {
            kontroler.sacuvajFizickaLica(new ArrayList<>(Arrays.asList(
                    fizickoLice(3, "Jova", beograd), fizickoLice(1, "Ana", beograd))));
            fail("neuspelo cuvanje je prijavljeno kao uspeh");
        } catch (SQLException ex) {
        }
        ArrayList<FizickoLice> fizickaLica = kontroler.vratiSvaFizickaLica();
        assertEquals(2, fizickaLica.size());
        for (FizickoLice fl : fizickaLica) {
            assertTrue(fl.getPoslovniPartnerID() != 3);
        }
    }

    @Test
    public void vratiPoslovnePartnereIzMestaFiltriraPoPtt() throws Exception {
        kontroler.dodajMesto(beograd);
        kontroler.dodajMesto(noviSad);
        kontroler.dodajPartnera(fizickoLice(1, "Ana", beograd));
        kontroler.dodajPartnera(fizickoLice(2, "Mila", noviSad));
        kontroler.dodajPartnera(fizickoLice(3, "Jova", noviSad));

        ArrayList<PoslovniPartner> izNovogSada = kontroler.vratiPoslovnePartnereIzMesta(noviSad);
        assertEquals(2, izNovogSada.size());
        for (PoslovniPartner p : izNovogSada) {
            assertEquals(21000, p.getAdresa().getMesto().getPtt());
        }
        assertEquals("Ana Prezime1", kontroler.vratiPoslovnePartnereIzMesta(beograd).get(0).toString());
        assertTrue(kontroler.vratiPoslovnePartnereIzMesta(null).isEmpty());
    }
}
