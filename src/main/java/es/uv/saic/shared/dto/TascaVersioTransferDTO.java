/*
 * Getters only, with no implementation here. getIdInstanciaTasca returns a BigInteger and
 * getDataFet a java.sql.Date, getVersion and getTipus return Integer, and the rest return String.
 */
package es.uv.saic.shared.dto;

import java.math.BigInteger;
import java.sql.Date;

public interface TascaVersioTransferDTO {
	
	public BigInteger getIdInstanciaTasca();
	public String getUsuariFet();
	public Date getDataFet();
	public Integer getVersion();
	public String getNomEvidenciaVal();
	public String getNomEvidenciaCas();
	public String getCodiEvidencia();
	public String getEstat();
	public Integer getTipus();
}
