/*
 * Serves as the @IdClass key for OrganEquivalent, with four fields that mirror that entity's @Id
 * fields by name and type. equals and hashCode compare all four through Objects helpers, so null
 * fields are allowed and two keys with the same nulls are equal. Two keys that differ in any one
 * field are distinct, even when they share the same organ pair.
 */
package es.uv.saic.shared.domain;

import java.io.Serializable;
import java.util.Objects;

/**
 * The primary key class for the organs_equivalents database table.
 * 
 */
public class OrganEquivalentPK implements Serializable {
	//default serial version id, required for serializable classes.
	private static final long serialVersionUID = 1L;

        private String tlugar;
        
        private Integer lugar;
        
	private String tlugarEq;


        private Integer lugarEq;
	
	/**
	 * A public no-argument constructor is required by JPA for key classes.
	 */
	public OrganEquivalentPK() {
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
        
	public String getTlugarEq() {
		return this.tlugarEq;
	}
	public void setTlugarEq(String tlugarEq) {
		this.tlugarEq = tlugarEq;
	}
	public Integer getLugarEq() {
		return this.lugarEq;
	}
	public void setLugarEq(Integer lugarEq) {
		this.lugarEq = lugarEq;
	}

        /**
         * Uses the same four fields as equals, so equal keys always produce the same hash.
         */
        @Override
        public int hashCode() {
            return Objects.hash(this.lugar, this.lugarEq, this.tlugar, this.tlugarEq);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            // Compares exact classes, so an instance of a subclass never equals an
            // OrganEquivalentPK.
            if (getClass() != obj.getClass()) {
                return false;
            }
            final OrganEquivalentPK other = (OrganEquivalentPK) obj;
            if (!Objects.equals(this.lugar, other.lugar)) {
                return false;
            }
            if (!Objects.equals(this.lugarEq, other.lugarEq)) {
                return false;
            }
            if (!Objects.equals(this.tlugar, other.tlugar)) {
                return false;
            }
            if (!Objects.equals(this.tlugarEq, other.tlugarEq)) {
                return false;
            }
            return true;
        }

}
