/*
 * Plain implementation of IndicadorDTO whose values are fixed at construction, since it has no
 * setters.
 */
package es.uv.saic.shared.dto;

public class IndicadorDTOimp implements IndicadorDTO {
	private String dimensio;
	private String indicador;
	private String ambit;
	private String curs;
	private String valor;

	public IndicadorDTOimp() {}

	public IndicadorDTOimp(String dimensio, String indicador, String ambit, String curs, String valor) {
		this.dimensio = dimensio;
		this.indicador = indicador;
		this.ambit = ambit;
		this.curs = curs;
		this.valor = valor;
	}

	/**
	 * Copies each getter result of any IndicadorDTO into its own fields, so the copy no longer
	 * calls the source; a null argument throws NullPointerException.
	 */
	public IndicadorDTOimp(IndicadorDTO indicador) {
		this.dimensio = indicador.getDimensio();
		this.indicador = indicador.getIndicador();
		this.ambit = indicador.getAmbit();
		this.curs = indicador.getCurs();
		this.valor = indicador.getValor();
	}

	public String getDimensio() {
		return dimensio;
	}

	public String getIndicador() {
		return indicador;
	}

	public String getAmbit() {
		return ambit;
	}

	public String getCurs() {
		return curs;
	}

	public String getValor() {
		return valor;
	}
}
