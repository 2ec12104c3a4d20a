package es.uv.saic.shared.domain;

/**
 * The primary key class for the acreditacions database table: the (tlugar, lugar) pair of the
 * accredited organ, with the fields, equals and hashCode of OrganPK.
 * 
 */
public class AcreditacioPK extends OrganPK {
	private static final long serialVersionUID = 1L;

}
