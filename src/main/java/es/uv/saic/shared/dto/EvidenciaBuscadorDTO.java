/*
 * Getter-only interface; an implementing class or projection supplies the four values.
 */
package es.uv.saic.shared.dto;

public interface EvidenciaBuscadorDTO {

	public String getCodiEvidencia();

	public String getNomEvidenciaVal();

	public String getNomEvidenciaCas();

	public Integer getIdTascap();
}
