/*
 * Getters only, with no implementation here; getRol returns an untyped Object and the others
 * return String.
 */
package es.uv.saic.shared.dto;

public interface TascaAsignadaDTO {
	String getTLugar();
	String getLugar();
	String getIdProces();
	String getInstancia();
	String getInstanciaTasca();
	String getTascaP();
	Object getRol();
}
