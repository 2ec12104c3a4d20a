package es.uv.saic.shared.domain;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.IdClass;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

import java.math.BigInteger;
import java.sql.Timestamp;

/**
 * Entita de bases de dades que es correspon amb la taula tasquesi_ver.
 *
 */
@Entity
@Table(name = "tasquesi_ver")
@IdClass(InstanciaTascaVerPK.class)
@NamedQuery(name = "InstanciaTascaVer.findAll", query = "SELECT n FROM InstanciaTascaVer n")
public class InstanciaTascaVer {

	/**
	 * Forms the key together with dataMod, as declared in InstanciaTascaVerPK. Each edit of a task
	 * instance is one row.
	 */
	@Id
	@Column(name = "id_tascai")
	private BigInteger idInstanciaTasca;
	
	/**
	 * Part of the key, so two edits of the same task instance carrying an equal timestamp collide.
	 */
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "data_mod")
	private Timestamp dataMod;
	
	private String usuari;
	
	private String text;

	/**
	 * Crea una instancia de InstanciaTascaVer.
	 */
	public InstanciaTascaVer() {
	}

	/**
	 * Crea una instancia de InstanciaTascaVer.
	 * 
	 * @param idInstanciaTasca Identificador de la tasca de la instancia pare.
	 * @param usuari Usuari que ha fet el canvi.
	 * @param text Nou text.
	 * @param dataMod Data i hora de la modificacio.
	 */
	public InstanciaTascaVer(BigInteger idInstanciaTasca, String usuari, String text, Timestamp dataMod) {
		super();
		this.idInstanciaTasca = idInstanciaTasca;
		this.usuari = usuari;
		this.text = text;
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
	 * Retorna l'usuari que ha fet el canvi.
	 * 
	 * @return L'usuari que ha fet el canvi.
	 */
	public String getUsuari() {
		return usuari;
	}

	/**
	 * Estableix l'usuari que ha fet el canvi.
	 * 
	 * @param usuari Usuari que ha fet el canvi.
	 */
	public void setUsuari(String usuari) {
		this.usuari = usuari;
	}

	/**
	 * Retorna el nou text.
	 * 
	 * @return El nou text.
	 */
	public String getText() {
		return text;
	}

	/**
	 * Estableix el nou text.
	 * 
	 * @param text Nou text.
	 */
	public void setText(String text) {
		this.text = text;
	}

	/**
	 * Retorna la data i hora de la modificacio.
	 * 
	 * @return La data i hora de la modificacio.
	 */
	public Timestamp getDataMod() {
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
