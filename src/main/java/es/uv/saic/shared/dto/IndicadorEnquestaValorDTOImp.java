/*
 * Mutable implementation of IndicadorEnquestaValorDTO, built either from eleven explicit values or
 * by copying another implementation, then adjustable through one setter per field.
 */
package es.uv.saic.shared.dto;

public class IndicadorEnquestaValorDTOImp implements IndicadorEnquestaValorDTO {
	private String enquesta;
	private String indicador;
	private String valor;
	private String num;
	private String ambit;
	private String tipus;
	private String min;
	private String max;
	/**
	 * The only Integer field; cursd beside it is a String.
	 */
	private Integer curs;
	private String cursd;
	private String media;

	/**
	 * The no-arg form leaves every field null until the setters fill it.
	 */
	public IndicadorEnquestaValorDTOImp() {
	}

	/**
	 * Arguments must follow the declared order, since ten of the eleven are Strings and a swapped
	 * pair still compiles.
	 */
	public IndicadorEnquestaValorDTOImp(String enquesta, String indicador, String valor, String num, String ambit,
			String tipus, String min, String max, Integer curs, String cursd, String media) {
		super();
		this.enquesta = enquesta;
		this.indicador = indicador;
		this.valor = valor;
		this.num = num;
		this.ambit = ambit;
		this.tipus = tipus;
		this.min = min;
		this.max = max;
		this.curs = curs;
		this.cursd = cursd;
		this.media = media;
	}

	/**
	 * Copies each getter of the source into local fields, so later setters on this copy leave the
	 * source untouched and later changes to the source do not show here; a null source throws
	 * NullPointerException.
	 */
	public IndicadorEnquestaValorDTOImp(IndicadorEnquestaValorDTO ind) {
		this.enquesta = ind.getEnquesta();
		this.indicador = ind.getIndicador();
		this.valor = ind.getValor();
		this.num = ind.getNum();
		this.ambit = ind.getAmbit();
		this.tipus = ind.getTipus();
		this.min = ind.getMin();
		this.max = ind.getMax();
		this.curs = ind.getCurs();
		this.cursd = ind.getCursd();
		this.media = ind.getMedia();
	}

	/**
	 * The getters return the fields unchanged, including null for any value never set.
	 */
	@Override
	public String getEnquesta() {
		return enquesta;
	}

	public void setEnquesta(String enquesta) {
		this.enquesta = enquesta;
	}

	@Override
	public String getIndicador() {
		return indicador;
	}

	public void setIndicador(String indicador) {
		this.indicador = indicador;
	}

	@Override
	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

	@Override
	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	@Override
	public String getAmbit() {
		return ambit;
	}

	public void setAmbit(String ambit) {
		this.ambit = ambit;
	}

	@Override
	public String getTipus() {
		return tipus;
	}

	public void setTipus(String tipus) {
		this.tipus = tipus;
	}

	@Override
	public String getMin() {
		return min;
	}

	public void setMin(String min) {
		this.min = min;
	}

	@Override
	public String getMax() {
		return max;
	}

	public void setMax(String max) {
		this.max = max;
	}

	@Override
	public Integer getCurs() {
		return curs;
	}

	public void setCurs(Integer curs) {
		this.curs = curs;
	}

	@Override
	public String getCursd() {
		return cursd;
	}

	public void setCursd(String cursd) {
		this.cursd = cursd;
	}

	@Override
	public String getMedia() {
		return media;
	}

	public void setMedia(String media) {
		this.media = media;
	}
}
