/*
 * Carries a categoria id with a lugar and tlugar; the fields are package-private and there are no
 * setters, so code outside the package cannot change them after construction.
 */
package es.uv.saic.shared.dto;

public class CategoriaDTO {
	Integer categoria;
	Integer lugar;
	String tlugar;

	CategoriaDTO() {}

	public CategoriaDTO(Integer categoria, Integer lugar, String tlugar) {
		this.categoria = categoria;
		this.lugar = lugar;
		this.tlugar = tlugar;
	}

	public Integer getCategoria() {
		return categoria;
	}

	public Integer getLugar() {
		return lugar;
	}

	public String getTlugar() {
		return tlugar;
	}
}
