/*
 * Getter-only view in which every value, curs and cursd included, is a String.
 */
package es.uv.saic.shared.dto;

public interface IndicadorEnquestaTmpDup {
	String getCurs();

	String getCursd();

	String getEnquesta();

	String getTipus();

	String getAmbit();

	String getEstudi();

	String getIndicador();

	String getTitulacio();

	String getCentre();
}
