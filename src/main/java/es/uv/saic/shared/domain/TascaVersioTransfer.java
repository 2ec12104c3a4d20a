/*
 * Mutable holder for one task-version row. It carries an instance id, the user and date it was
 * done, a version number, evidence code and names, a state string and a numeric type. It has no
 * constructor logic and no persistence mapping. Values go in only through setters and come out
 * through getters, and fields left unset stay null.
 */
package es.uv.saic.shared.domain;

import java.math.BigInteger;
import java.time.LocalDate;

/**
 * Custom transfer object class to collect the info of a task version
 * 
 *
 */
public class TascaVersioTransfer {

	/**
	 * A BigInteger is used here, while version and tipus are Integer, so callers must convert
	 * between these types themselves.
	 */
	private BigInteger idInstanciaTasca;
	private String usuariFet;
	private LocalDate dataFet;
	private Integer version;
	private String nomEvidenciaVal;
	private String nomEvidenciaCas;
	private String codiEvidencia;
	private String estat;
	/**
	 * This is a plain integer, not a Tipus entity, so carrying it loads nothing and is not checked
	 * against that table.
	 */
	private Integer tipus;
	
	public BigInteger getIdInstanciaTasca() {
		return idInstanciaTasca;
	}

	public void setIdInstanciaTasca(BigInteger idInstanciaTasca) {
		this.idInstanciaTasca = idInstanciaTasca;
	}
	
	public String getUsuariFet() {
		return usuariFet;
	}
	
	public void setUsuariFet(String usuariFet) {
		this.usuariFet = usuariFet;
	}
	

	public LocalDate getDataFet() {
		return dataFet;
	}
	
	public void setDataFet(LocalDate dataFet) {
		this.dataFet = dataFet;
	}
	

	public Integer getVersion() {
		return version;
	}
	
	public void setVersion(Integer version) {
		this.version = version;
	}
	

	public String getNomEvidenciaVal() {
		return nomEvidenciaVal;
	}
	
	public void setNomEvidenciaVal(String nomEvidenciaVal) {
		this.nomEvidenciaVal = nomEvidenciaVal;
	}
	

	public String getNomEvidenciaCas() {
		return nomEvidenciaCas;
	}
	
	public void setNomEvidenciaCas(String nomEvidenciaCas) {
		this.nomEvidenciaCas = nomEvidenciaCas;
	}
	

	public String getCodiEvidencia() {
		return codiEvidencia;
	}
	
	public void setCodiEvidencia(String codiEvidencia) {
		this.codiEvidencia = codiEvidencia;
	}
	

	public String getEstat() {
		return estat;
	}
	
	public void setEstat(String estat) {
		this.estat = estat;
	}
	
	public Integer getTipus() {
		return tipus;
	}
	
	public void setTipus(Integer tipus) {
		this.tipus = tipus;
	}

}
