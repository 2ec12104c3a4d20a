/*
 * JPA entity for rows of the grafiques table, identified by the embedded three-part GraficaPK,
 * with a named JPQL query that loads all rows. Besides the key it stores text fields, two names
 * with explicit column mappings, two boolean flags and two Integer values. It has no logic beyond
 * getters and setters.
 */
package es.uv.saic.shared.domain;

import jakarta.persistence.Column;
import jakarta.persistence.EmbeddedId;
import jakarta.persistence.Entity;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.Table;

@Entity
@Table(name="grafiques")
@NamedQuery(name="Grafica.findAll", query="SELECT g FROM Grafica g")
public class Grafica {
	
	/**
	 * The fields of GraficaPK map to columns of this table, which is how the repository's native
	 * queries can filter on ambit and estudi.
	 */
	@EmbeddedId
	private GraficaPK idGrafica;
	
	private String dimensio;
	
	private String enquesta;
	
	private String indicador;
	
	private Integer g;
	
	/**
	 * Only nomCas and nomVal name their columns explicitly; the other fields take their column
	 * names from the field names through the naming strategy.
	 */
	@Column(name = "nom_cas")
	private String nomCas;
	
	@Column(name = "nom_val")
	private String nomVal;
	
	private String unitats;

	/**
	 * Primitive booleans start as false on a new instance and cannot hold null, unlike the Integer
	 * fields.
	 */
	private boolean negar;

	private boolean likert;
	
	private Integer ordre;
	
	public GraficaPK getIdGrafica() {
		return idGrafica;
	}

	public void setIdGrafica(GraficaPK idGrafica) {
		this.idGrafica = idGrafica;
	}

	public String getDimensio() {
		return dimensio;
	}

	public void setDimensio(String dimensio) {
		this.dimensio = dimensio;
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

	public Integer getG() {
		return g;
	}

	public void setG(Integer g) {
		this.g = g;
	}

	public String getNomCas() {
		return nomCas;
	}

	public void setNomCas(String nomCas) {
		this.nomCas = nomCas;
	}

	public String getNomVal() {
		return nomVal;
	}

	public void setNomVal(String nomVal) {
		this.nomVal = nomVal;
	}

	public String getUnitats() {
		return unitats;
	}

	public void setUnitats(String unitats) {
		this.unitats = unitats;
	}

	public boolean isNegar() {
		return negar;
	}

	public void setNegar(boolean negar) {
		this.negar = negar;
	}

	public boolean isLikert() {
		return likert;
	}

	public void setLikert(boolean likert) {
		this.likert = likert;
	}

	public Integer getOrdre() {
		return ordre;
	}

	public void setOrdre(Integer ordre) {
		this.ordre = ordre;
	}
	
}
