/*
 * Maps one informes_processos row, which links a report id to a process name. The two @Id fields
 * form its key through InformeProcesPK, and Informe loads these rows into its processos list by
 * matching id_informe.
 */
package es.uv.saic.shared.domain;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.IdClass;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.Table;

import java.io.Serializable;

@Entity
@Table(name="informes_processos")
@IdClass(InformeProcesPK.class)
@NamedQuery(name="InformeProcessos.findAll", query="SELECT i FROM InformeProcessos i")
public class InformeProcessos implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Informe.processos reads this column too, so it holds the owning report's id_informe.
	 */
	@Id
	@Column(name="id_informe")
	private Integer idInforme;

	@Id
	@Column(name="nom_proces")
	private String nomProces;

	public InformeProcessos() {
	}

	public Integer getIdInforme() {
		return this.idInforme;
	}

	public void setIdInforme(Integer idInforme) {
		this.idInforme = idInforme;
	}

	public String getNomProces() {
		return this.nomProces;
	}

	public void setNomProces(String nomProces) {
		this.nomProces = nomProces;
	}

}
