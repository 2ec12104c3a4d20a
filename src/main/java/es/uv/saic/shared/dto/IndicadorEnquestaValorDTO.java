/*
 * Getter-only view of eleven values; curs alone is an Integer, while num, min, max and media come
 * back as Strings.
 */
package es.uv.saic.shared.dto;

public interface IndicadorEnquestaValorDTO {
	public String getEnquesta();

	public String getIndicador();

	public String getValor();

	public String getNum();

	public String getAmbit();

	public String getTipus();

	public String getMin();

	public String getMax();

	public Integer getCurs();

	public String getCursd();

	public String getMedia();
}
