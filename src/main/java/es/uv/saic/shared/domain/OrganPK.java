/*
 * Embeddable composite key (tlugar, lugar) for Organ, with value-based equals and hashCode over
 * both fields. Unlike OrganEquivalentPK, it reads its fields directly.
 */
package es.uv.saic.shared.domain;

import jakarta.persistence.Embeddable;

import java.io.Serializable;

/**
 * The primary key class for the organs database table.
 * 
 */
@Embeddable
public class OrganPK implements Serializable {
	//default serial version id, required for serializable classes.
	private static final long serialVersionUID = 1L;

	private String tlugar;

	private Integer lugar;

	public OrganPK() {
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
		// Also returns false for null, since null is never an instance of OrganPK.
		if (!(other instanceof OrganPK)) {
			return false;
		}
		OrganPK castOther = (OrganPK)other;
		// Both fields must be non-null before the key is compared or hashed; a null tlugar or
		// lugar throws NullPointerException here and in hashCode.
		return 
			(this.tlugar.equals(castOther.tlugar))
			&& (this.lugar.equals(castOther.lugar));
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		
		int hash = 17;
		// The result is (17*31 + tlugar.hashCode())*31 + lugar.hashCode(), with int overflow
		// wrapping; for lugar 5, the last term is 5.
		hash = hash * prime + this.tlugar.hashCode();
		hash = hash * prime + this.lugar.hashCode();
		
		return hash;
	}
}
