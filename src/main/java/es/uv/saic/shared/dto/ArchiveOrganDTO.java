/*
 * Mutable holder pairing a lugar number with a tlugar string; the constructor sets both, and each
 * setter can replace one afterwards.
 */
package es.uv.saic.shared.dto;

public class ArchiveOrganDTO {
	private Integer lugar;
	private String tlugar;

	public ArchiveOrganDTO(Integer lugar, String tlugar) {
		super();
		this.lugar = lugar;
		this.tlugar = tlugar;
	}

	public Integer getLugar() {
		return lugar;
	}

	public void setLugar(Integer lugar) {
		this.lugar = lugar;
	}

	public String getTlugar() {
		return tlugar;
	}

	public void setTlugar(String tlugar) {
		this.tlugar = tlugar;
	}

}
