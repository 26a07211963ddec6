package domain;

public class FizickoLice extends PoslovniPartner {

    private String ime;
    private String prezime;
    private String jmbg;

    public String getIme() {
        return ime;
    }

    public void setIme(String ime) {
        this.ime = ime;
    }

    public String getPrezime() {
        return prezime;
    }

    public void setPrezime(String prezime) {
        this.prezime = prezime;
    }

    public String getJmbg() {
        return jmbg;
    }

    public void setJmbg(String jmbg) {
        this.jmbg = jmbg;
    }

    /**
     * Ime i prezime, kako ih prikazuju text area i combo box poslovnih partnera.
     */
    @Override
    public String toString() {
        return ime + " " + prezime;
    }
}
