/*
 * Composite key of an informes_processos row, pairing a report id with a process name. It is the
 * IdClass of InformeProcessos, so its field names must match that entity's two @Id fields.
 */
package es.uv.saic.shared.domain;

import jakarta.persistence.Column;

import java.io.Serializable;

public class InformeProcesPK implements Serializable {
	private static final long serialVersionUID = 1L;

	public InformeProcesPK() {}

	public InformeProcesPK(Integer idInforme, String nomProces) {
		this.idInforme = idInforme;
		this.nomProces = nomProces;
	}

	@Column(name="id_informe")
	private Integer idInforme;

	@Column(name="nom_proces")
	private String nomProces;

	public Integer getIdInforme() {
		return idInforme;
	}

	public void setIdInforme(Integer idInforme) {
		this.idInforme = idInforme;
	}

	public String getNomProces() {
		return nomProces;
	}

	public void setNomProces(String nomProces) {
		this.nomProces = nomProces;
	}

	/**
	 * This key's own fields must be non-null, since a null idInforme or nomProces here makes the
	 * call throw NullPointerException.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof InformeProcesPK)) {
			return false;
		}
		InformeProcesPK castOther = (InformeProcesPK)other;
		return 
			idInforme.equals(castOther.idInforme) && nomProces.equals(castOther.nomProces);
	}

	public int hashCode() {
		final int prime = 31;
		int hash = 17;
		// For example, idInforme 5 gives 17*31+5 = 532, and 532*31 = 16492, to which the process
		// name's hash is then added.
		hash = hash * prime + idInforme.hashCode();
		hash = hash * prime + nomProces.hashCode();
		return hash;
	}
}
