/*
 * Carries enquesta, curs, ambit and estudi values plus centre and titulacio ids, all exposed only
 * through getters.
 */
package es.uv.saic.shared.dto;

public class EnquestaDTO {
	String enquesta;
	Integer curs;
	String ambit;
	String estudi;
	Integer centre;
	Integer titulacio;

	/**
	 * The no-arg form leaves every field null.
	 */
	public EnquestaDTO() {
	}

	public EnquestaDTO(String enquesta, Integer curs, String ambit, String estudi, Integer centre, Integer titulacio) {
		super();
		this.enquesta = enquesta;
		this.curs = curs;
		this.ambit = ambit;
		this.estudi = estudi;
		this.centre = centre;
		this.titulacio = titulacio;
	}

	/**
	 * Leaves centre and titulacio null, so callers using this form must handle null from getCentre
	 * and getTitulacio.
	 */
	public EnquestaDTO(String enquesta, Integer curs, String ambit, String estudi) {
		super();
		this.enquesta = enquesta;
		this.curs = curs;
		this.ambit = ambit;
		this.estudi = estudi;
	}

	public String getEnquesta() {
		return enquesta;
	}

	public Integer getCurs() {
		return curs;
	}

	public String getAmbit() {
		return ambit;
	}

	public String getEstudi() {
		return estudi;
	}

	public Integer getCentre() {
		return centre;
	}

	public Integer getTitulacio() {
		return titulacio;
	}
}
