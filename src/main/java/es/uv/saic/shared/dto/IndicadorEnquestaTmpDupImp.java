package es.uv.saic.shared.dto;

/**
 * Plain implementation of IndicadorEnquestaTmpDup, so a pending duplicate can be copied out of
 * its query row and travel as JSON. Read-only: Jackson fills the fields through their getters.
 */
public class IndicadorEnquestaTmpDupImp implements IndicadorEnquestaTmpDup {
	private String curs;
	private String cursd;
	private String enquesta;
	private String tipus;
	private String ambit;
	private String estudi;
	private String indicador;
	private String titulacio;
	private String centre;

	public IndicadorEnquestaTmpDupImp() {}

	/**
	 * Copies the nine values. A null argument throws NullPointerException.
	 */
	public IndicadorEnquestaTmpDupImp(IndicadorEnquestaTmpDup dup) {
		this.curs = dup.getCurs();
		this.cursd = dup.getCursd();
		this.enquesta = dup.getEnquesta();
		this.tipus = dup.getTipus();
		this.ambit = dup.getAmbit();
		this.estudi = dup.getEstudi();
		this.indicador = dup.getIndicador();
		this.titulacio = dup.getTitulacio();
		this.centre = dup.getCentre();
	}

	public String getCurs() {
		return curs;
	}

	public String getCursd() {
		return cursd;
	}

	public String getEnquesta() {
		return enquesta;
	}

	public String getTipus() {
		return tipus;
	}

	public String getAmbit() {
		return ambit;
	}

	public String getEstudi() {
		return estudi;
	}

	public String getIndicador() {
		return indicador;
	}

	public String getTitulacio() {
		return titulacio;
	}

	public String getCentre() {
		return centre;
	}
}
