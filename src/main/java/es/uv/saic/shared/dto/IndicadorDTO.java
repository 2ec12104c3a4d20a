/*
 * Getter-only view that returns every value as a String, including curs and valor.
 */
package es.uv.saic.shared.dto;

public interface IndicadorDTO {
	public String getDimensio();

	public String getIndicador();

	public String getAmbit();

	public String getCurs();

	public String getValor();
}
