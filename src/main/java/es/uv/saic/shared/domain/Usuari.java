package es.uv.saic.shared.domain;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.Table;

import java.io.Serializable;

/**
 * The persistent class for the usuaris database table, keyed by the user name.
 * 
 */
@Entity
@Table(name = "usuaris")
@NamedQuery(name = "Usuari.findAll", query = "SELECT u FROM Usuari u")
public class Usuari implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The login name. usuaris_rols.usuari and tasquesi.usuari_fet hold this value.
	 */
	@Id
	private String usuari;

	private String nom;

	private String email;

	public Usuari() {
	}

	public String getUsuari() {
		return this.usuari;
	}

	public void setUsuari(String usuari) {
		this.usuari = usuari;
	}

	public String getNom() {
		return this.nom;
	}

	public void setNom(String nom) {
		this.nom = nom;
	}

	public String getEmail() {
		return this.email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

}
