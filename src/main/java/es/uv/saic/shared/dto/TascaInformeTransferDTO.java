/*
 * Getters only, with no implementation here. Identifiers are mostly Integer, but getIdTascai
 * returns BigInteger and getDataFet returns java.sql.Date; the process name, ambit, estat,
 * usuariFet and evidencia are text.
 */
package es.uv.saic.shared.dto;

import java.math.BigInteger;
import java.sql.Date;

public interface TascaInformeTransferDTO {
	
	public Integer getTitulacio();

	public Integer getIdProces();

	public String getNomProces();

	public String getAmbit();

	public Integer getCursAvaluat();

	public BigInteger getIdTascai();
	
	public Integer getIdInstancia();

	public Integer getIdTasca();

	public Integer getVersio();

	public String getEstat();

	public String getUsuariFet();

	public Date getDataFet();

	public String getEvidencia();
}
