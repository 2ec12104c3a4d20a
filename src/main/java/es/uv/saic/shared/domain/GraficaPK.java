/*
 * Embeddable three-string key for Grafica, whose equality and hash cover all three fields and
 * accept null values.
 */
package es.uv.saic.shared.domain;

import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;

import java.io.Serializable;
import java.util.Objects;

@Embeddable
public class GraficaPK implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * This is the only field that names its column; estudi and ambit take their column names from
	 * the field names.
	 */
	@Column(name = "id_grafica")
	private String idGrafica; //PK
	
	private String estudi;
	
	private String ambit;

	public String getIdGrafica() {
		return idGrafica;
	}

	public void setIdGrafica(String idGrafica) {
		this.idGrafica = idGrafica;
	}

	public String getEstudi() {
		return estudi;
	}

	public void setEstudi(String estudi) {
		this.estudi = estudi;
	}

	public String getAmbit() {
		return ambit;
	}

	public void setAmbit(String ambit) {
		this.ambit = ambit;
	}

	@Override
	public int hashCode() {
		return Objects.hash(ambit, estudi, idGrafica);
	}

	/**
	 * Requires exactly the same class, so a subclass instance never equals a GraficaPK. Two null
	 * fields count as equal, which matches how Objects.hash in hashCode treats nulls.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		GraficaPK other = (GraficaPK) obj;
		return Objects.equals(ambit, other.ambit) && Objects.equals(estudi, other.estudi)
				&& Objects.equals(idGrafica, other.idGrafica);
	}
	
}
