CREATE TABLE IF NOT EXISTS Mesto (
    pttbroj INT PRIMARY KEY,
    naziv VARCHAR
);
CREATE TABLE IF NOT EXISTS PoslovniPartner (
    poslovniPartnerID INT PRIMARY KEY,
    ulica VARCHAR,
    broj VARCHAR,
    pttbroj INT,
    kontakt VARCHAR
);
CREATE TABLE IF NOT EXISTS FizickoLice (
    poslovniPartnerID INT PRIMARY KEY,
    ime VARCHAR,
    prezime VARCHAR,
    jmbg VARCHAR
);
