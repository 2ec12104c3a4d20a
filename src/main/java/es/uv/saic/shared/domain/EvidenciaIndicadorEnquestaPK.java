/*
 * A serializable value of four strings, with equality and hashing over all four fields; the
 * repository below uses it as the id type of EvidenciaIndicadorEnquesta.
 */
package es.uv.saic.shared.domain;

import java.io.Serializable;

public class EvidenciaIndicadorEnquestaPK  implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private String proces;

	private String evidencia;
	
	private String enquesta;

	private String indicador;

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

	public EvidenciaIndicadorEnquestaPK() {
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * Two keys are equal only when all four fields match by String.equals. A null field on this
	 * side throws NullPointerException, so every field must be set before comparing.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof EvidenciaIndicadorEnquestaPK)) {
			return false;
		}
		EvidenciaIndicadorEnquestaPK castOther = (EvidenciaIndicadorEnquestaPK) other;
		return proces.equals(castOther.proces) &&
			evidencia.equals(castOther.evidencia) &&
			enquesta.equals(castOther.enquesta) &&
			indicador.equals(castOther.indicador);
	}

	/**
	 * Starts at 17, then for each field in turn multiplies by 31 and adds that field's hash, with
	 * int overflow wrapping. For fields a, b, c and d (hashes 97 to 100) the result is 18686931. A
	 * null field throws here too.
	 */
	public int hashCode() {
		final int prime = 31;
		int hash = 17;
		hash = hash * prime + this.proces.hashCode();
		hash = hash * prime + this.evidencia.hashCode();
		hash = hash * prime + this.enquesta.hashCode();
		hash = hash * prime + this.indicador.hashCode();
		return hash;
	}

}
