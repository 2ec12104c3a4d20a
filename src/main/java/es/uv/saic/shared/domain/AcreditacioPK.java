package es.uv.saic.shared.domain;

import java.io.Serializable;

/**
 * The primary key class for the acreditacions database table.
 * 
 */
public class AcreditacioPK implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * equals and hashCode dereference both fields, so tlugar and lugar must be non-null before a
	 * key is compared or hashed.
	 */
	private String tlugar;

	private Integer lugar;

	public AcreditacioPK() {
	}

	public String getTlugar() {
		return tlugar;
	}

	public void setTlugar(String tlugar) {
		this.tlugar = tlugar;
	}

	public Integer getLugar() {
		return lugar;
	}

	public void setLugar(Integer lugar) {
		this.lugar = lugar;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof AcreditacioPK)) {
			return false;
		}
		AcreditacioPK castOther = (AcreditacioPK)other;
		return 
			(this.tlugar.equals(castOther.tlugar))
			&& (this.lugar.equals(castOther.lugar));
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int hash = 17;
		hash = hash * prime + this.tlugar.hashCode();
		hash = hash * prime + this.lugar.hashCode();
		return hash;
	}
}
