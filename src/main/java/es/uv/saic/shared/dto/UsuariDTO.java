package es.uv.saic.shared.dto;

import es.uv.saic.shared.domain.Usuari;

/**
 * Flat copy of a Usuari; no link back to the entity is kept.
 */
public class UsuariDTO {
	private String usuari;
	private String nom;
	private String email;

	public UsuariDTO() {
	}

	/**
	 * Requires usuari to be non-null.
	 */
	public UsuariDTO(Usuari usuari) {
		this.usuari = usuari.getUsuari();
		this.nom = usuari.getNom();
		this.email = usuari.getEmail();
	}

	public String getUsuari() {
		return usuari;
	}

	public void setUsuari(String usuari) {
		this.usuari = usuari;
	}

	public String getNom() {
		return nom;
	}

	public void setNom(String nom) {
		this.nom = nom;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
}
