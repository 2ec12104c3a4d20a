/*
 * Maps one row of organs_equivalents, which pairs an organ (tlugar, lugar) with an equivalent
 * organ (tlugarEq, lugarEq). All four columns together form the key through OrganEquivalentPK, so
 * one organ can have many equivalents but the same pair appears only once. Organ loads these rows
 * by matching its own tlugar/lugar.
 */
package es.uv.saic.shared.domain;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.IdClass;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.Table;

/**
 * The persistent class for the organs_equivalents database table.
 * 
 */
@Entity
@Table(name="organs_equivalents")
@NamedQuery(name="OrganEquivalent.findAll", query="SELECT o FROM OrganEquivalent o")
@IdClass(OrganEquivalentPK.class)   //clau primària composta per quatre camps marcats amb @Id
public class OrganEquivalent {

	@Id
	private String tlugar;

	@Id
	private Integer lugar;

	@Id
	@Column(name = "tlugar_eq")
	private String tlugarEq;

	@Id
	@Column(name = "lugar_eq")
	private Integer lugarEq;


	public OrganEquivalent() {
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
		return lugarEq;
	}

	public void setLugarEq(Integer lugarEq) {
		this.lugarEq = lugarEq;
	}

}
