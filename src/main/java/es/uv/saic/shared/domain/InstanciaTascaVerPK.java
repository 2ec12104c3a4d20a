package es.uv.saic.shared.domain;

import java.io.Serializable;
import java.math.BigInteger;
import java.sql.Timestamp;

/**
 * Clau primaria compost d'un InstanciaTascaVer.
 *
 */
public class InstanciaTascaVerPK implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private BigInteger idInstanciaTasca;
	private Timestamp dataMod;
	
	/**
	 * Crea una instancia de InstanciaTascaVerPK.
	 */
	public InstanciaTascaVerPK() {
	}

	/**
	 * Crea una instancia de InstanciaTascaVerPK.
	 * 
	 * @param idInstanciaTasca Identificador de la tasca de la instancia pare.
	 * @param dataMod Data i hora de la modificacio.
	 */
	public InstanciaTascaVerPK(BigInteger idInstanciaTasca, Timestamp dataMod) {
		super();
		this.idInstanciaTasca = idInstanciaTasca;
		this.dataMod = dataMod;
	}

	/**
	 * Retorna el identificador de la tasca de la instancia pare.
	 * 
	 * @return El identificador de la tasca de la instancia pare.
	 */
	public BigInteger getIdInstanciaTasca() {
		return idInstanciaTasca;
	}

	/**
	 * Estableix el identificador de la tasca de la instancia pare.
	 * 
	 * @param idInstanciaTasca Identificador de la tasca de la instancia pare.
	 */
	public void setIdInstanciaTasca(BigInteger idInstanciaTasca) {
		this.idInstanciaTasca = idInstanciaTasca;
	}

	/**
	 * Retorna la data i hora de la modificacio.
	 * 
	 * @return La data i hora de la modificacio.
	 */
	public Timestamp getdataMod() {
		return dataMod;
	}

	/**
	 * Estableix la data i hora de la modificacio.
	 * 
	 * @param dataMod Data i hora de la modificacio.
	 */
	public void setDataMod(Timestamp dataMod) {
		this.dataMod = dataMod;
	}
	
}
