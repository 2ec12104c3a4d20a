package es.uv.saic.shared.domain;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.Table;

import java.io.Serializable;

/**
 * The persistent class for the datasources database table: a source database that survey data
 * is imported from. ImportDTO.dbOrigen and TablaDTO.dbOrigen hold its id.
 * 
 */
@Entity
@Table(name = "datasources")
@NamedQuery(name = "Datasource.findAll", query = "SELECT d FROM Datasource d")
public class Datasource implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Not generated; the caller must set id before saving.
	 */
	@Id
	private Integer id;

	private String nom;

	public Datasource() {
	}

	public Integer getId() {
		return this.id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getNom() {
		return this.nom;
	}

	public void setNom(String nom) {
		this.nom = nom;
	}

}
