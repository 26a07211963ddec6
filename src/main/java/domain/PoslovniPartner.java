package domain;

/**
 * Zajednicki deo fizickog i pravnog lica: sifra, adresa i kontakt.
 */
public abstract class PoslovniPartner {

    private int poslovniPartnerID;
    private Adresa adresa;
    private String kontakt;

    public int getPoslovniPartnerID() {
        return poslovniPartnerID;
    }

    public void setPoslovniPartnerID(int poslovniPartnerID) {
        this.poslovniPartnerID = poslovniPartnerID;
    }

    public Adresa getAdresa() {
        return adresa;
    }

    public void setAdresa(Adresa adresa) {
        this.adresa = adresa;
    }

    public String getKontakt() {
        return kontakt;
    }

    public void setKontakt(String kontakt) {
        this.kontakt = kontakt;
    }
}
