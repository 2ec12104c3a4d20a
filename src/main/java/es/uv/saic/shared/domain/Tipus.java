package es.uv.saic.shared.domain;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.Table;

import java.io.Serializable;

/**
 * The persistent class for the tipus database table: the kinds of task a Tasca can be.
 * 
 */
@Entity
@Table(name = "tipus")
@NamedQuery(name = "Tipus.findAll", query = "SELECT t FROM Tipus t")
public class Tipus implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Not generated; tasques.tipus holds this value.
	 */
	@Id
	private Integer tipus;

	private String descripcio;

	public Tipus() {
	}

	public Integer getTipus() {
		return this.tipus;
	}

	public void setTipus(Integer tipus) {
		this.tipus = tipus;
	}

	public String getDescripcio() {
		return this.descripcio;
	}

	public void setDescripcio(String descripcio) {
		this.descripcio = descripcio;
	}

}
