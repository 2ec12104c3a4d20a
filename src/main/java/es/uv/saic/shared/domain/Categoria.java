/*
 * Maps a row of the categories table to an entity for a category node. The pare column links a
 * node to its parent, and a NULL pare marks the top level. The ordre column gives the sort
 * position among siblings, and tambit is the value that CategoriaRepository filters on.
 */
package es.uv.saic.shared.domain;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.Table;

@Entity
@Table(name="categories")
@NamedQuery(name="Categoria.findAll", query="SELECT i FROM Categoria i")
public class Categoria {
	
	/**
	 * No generated-value strategy, so the caller must assign the id before saving.
	 */
	@Id
	@Column(name = "id_categoria")
	private Integer idCategoria;
	
	/**
	 * CategoriaRepository treats a NULL pare as the first level and sorts siblings by ordre
	 * ascending.
	 */
	private Integer pare;
	private Integer ordre;
	
	private String tipus;
	
	private String nomVal;
	
	private String nomCas;
	
	/**
	 * The "AndU" queries match this against 'U', 'C' or a caller-supplied value; the other queries
	 * match the supplied value only.
	 */
	private String tambit;
	
	public Categoria()
	{
		
	}
	
	public Categoria(Integer idCategoria, Integer pare, Integer ordre, String tipus, String nomVal, String nomCas, String tambit) {
		this.idCategoria = idCategoria;
		this.tipus = tipus;
		this.nomVal = nomVal;
		this.nomCas = nomCas;
		this.pare = pare;
		this.ordre = ordre;
		this.tambit = tambit;
	}

	public Integer getIdCategoria() {
		return idCategoria;
	}

	public void setIdCategoria(Integer idCategoria) {
		this.idCategoria = idCategoria;
	}

	public String getTipus() {
		return tipus;
	}

	public void setTipus(String tipus) {
		this.tipus = tipus;
	}

	public String getNomVal() {
		return nomVal;
	}

	public void setNomVal(String nomVal) {
		this.nomVal = nomVal;
	}

	public String getNomCas() {
		return nomCas;
	}

	public void setNomCas(String nomCas) {
		this.nomCas = nomCas;
	}

	public Integer getPare() {
		return pare;
	}

	public void setPare(Integer pare) {
		this.pare = pare;
	}

	public Integer getOrdre() {
		return ordre;
	}

	public void setOrdre(Integer ordre) {
		this.ordre = ordre;
	}

	public String getTambit() {
		return tambit;
	}

	public void setTambit(String tambit) {
		this.tambit = tambit;
	}
	
}
