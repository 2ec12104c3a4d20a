/*
 * A JPA entity whose key is all four string columns together, matched field by field against
 * EvidenciaIndicadorEnquestaPK through @IdClass, so that class must hold fields of the same names
 * and types. No id is generated. A row exists only as the full combination of process, evidence,
 * survey and indicator, and two rows differ as soon as any one of the four differs.
 */
package es.uv.saic.shared.domain;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.IdClass;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.Table;

/**
 * The persistent class for the evidencia_indicador_enquesta database table: links an evidence of
 * a process with a survey indicator. All four columns form the key.
 * 
 */
@Entity
@Table(name = "evidencia_indicador_enquesta")
@IdClass(EvidenciaIndicadorEnquestaPK.class)
@NamedQuery(name = "EvidenciaIndicadorEnquesta.findAll", query = "SELECT e FROM EvidenciaIndicadorEnquesta e")
public class EvidenciaIndicadorEnquesta {

	@Id
	private String proces;

	@Id
	private String evidencia;

	@Id
	private String enquesta;

	@Id
	private String indicador;

	public EvidenciaIndicadorEnquesta() {
	}

	public String getProces() {
		return proces;
	}

	public void setProces(String proces) {
		this.proces = proces;
	}

	public String getEvidencia() {
		return evidencia;
	}

	public void setEvidencia(String evidencia) {
		this.evidencia = evidencia;
	}

	public String getEnquesta() {
		return enquesta;
	}

	public void setEnquesta(String enquesta) {
		this.enquesta = enquesta;
	}

	public String getIndicador() {
		return indicador;
	}

	public void setIndicador(String indicador) {
		this.indicador = indicador;
	}

}
