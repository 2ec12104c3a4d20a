package es.uv.saic.shared.dto;

/**
 * Plain implementation of EvidenciaBuscadorDTO, so an evidence row can be copied out of its query
 * row and travel as JSON. Read-only: Jackson fills the fields through their getters.
 */
public class EvidenciaBuscadorDTOImp implements EvidenciaBuscadorDTO {
	private String codiEvidencia;
	private String nomEvidenciaVal;
	private String nomEvidenciaCas;
	private Integer idTascap;

	public EvidenciaBuscadorDTOImp() {}

	/**
	 * Copies the four values. A null argument throws NullPointerException.
	 */
	public EvidenciaBuscadorDTOImp(EvidenciaBuscadorDTO evidencia) {
		this.codiEvidencia = evidencia.getCodiEvidencia();
		this.nomEvidenciaVal = evidencia.getNomEvidenciaVal();
		this.nomEvidenciaCas = evidencia.getNomEvidenciaCas();
		this.idTascap = evidencia.getIdTascap();
	}

	public String getCodiEvidencia() {
		return codiEvidencia;
	}

	public String getNomEvidenciaVal() {
		return nomEvidenciaVal;
	}

	public String getNomEvidenciaCas() {
		return nomEvidenciaCas;
	}

	public Integer getIdTascap() {
		return idTascap;
	}
}
