package domain;

/**
 * Mesto sa PTT brojem i nazivom. toString daje naziv, koji prikazuju combo box-ovi i kolona Mesto.
 */
public class Mesto {

    private int ptt;
    private String naziv;

    public Mesto(int ptt, String naziv) {
        this.ptt = ptt;
        this.naziv = naziv;
    }

    public int getPtt() {
        return ptt;
    }

    public String getNaziv() {
        return naziv;
    }

    @Override
    public String toString() {
        return naziv;
    }
}
