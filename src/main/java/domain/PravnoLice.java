package domain;

/**
 * Pravno lice. DatabaseBroker ga ne cuva i ne cita (ubaciPravnoLice je TODO).
 */
public class PravnoLice extends PoslovniPartner {
}
