/*
 * A snapshot of a TascaInformeTransferDTO row. The copying constructor calls each getter once and
 * stores the value in its own field, so the object keeps no link to the query row it came from.
 * The no-argument constructor leaves all thirteen fields null. Only getters are exposed, so
 * nothing can change a copy after it is built.
 */
package es.uv.saic.shared.dto;

import java.math.BigInteger;
import java.sql.Date;

/**
 * Plain implementation of TascaInformeTransferDTO, so a report row can be copied out of its query
 * row and travel as JSON. Read-only: Jackson fills the fields through their getters.
 */
public class TascaInformeTransferDTOImp implements TascaInformeTransferDTO {
	private Integer titulacio;
	private Integer idProces;
	private String nomProces;
	private String ambit;
	private Integer cursAvaluat;
	/**
	 * BigInteger because task-instance ids such as 70000001000100 exceed the int range.
	 */
	private BigInteger idTascai;
	/**
	 * Integer, unlike idTascai: the tests compare it with the instance id's intValue().
	 */
	private Integer idInstancia;
	private Integer idTasca;
	/**
	 * In the tests the original row has version 0 and a later copy of the same task has version 1.
	 */
	private Integer versio;
	private String estat;
	private String usuariFet;
	/**
	 * java.sql.Date, whose toString gives the ISO day, for example "2024-01-10".
	 */
	private Date dataFet;
	private String evidencia;

	public TascaInformeTransferDTOImp() {}

	/**
	 * Copies the thirteen values. A null argument throws NullPointerException.
	 */
	public TascaInformeTransferDTOImp(TascaInformeTransferDTO informe) {
		this.titulacio = informe.getTitulacio();
		this.idProces = informe.getIdProces();
		this.nomProces = informe.getNomProces();
		this.ambit = informe.getAmbit();
		this.cursAvaluat = informe.getCursAvaluat();
		this.idTascai = informe.getIdTascai();
		this.idInstancia = informe.getIdInstancia();
		this.idTasca = informe.getIdTasca();
		this.versio = informe.getVersio();
		this.estat = informe.getEstat();
		this.usuariFet = informe.getUsuariFet();
		this.dataFet = informe.getDataFet();
		this.evidencia = informe.getEvidencia();
	}

	public Integer getTitulacio() {
		return titulacio;
	}

	public Integer getIdProces() {
		return idProces;
	}

	public String getNomProces() {
		return nomProces;
	}

	public String getAmbit() {
		return ambit;
	}

	public Integer getCursAvaluat() {
		return cursAvaluat;
	}

	public BigInteger getIdTascai() {
		return idTascai;
	}

	public Integer getIdInstancia() {
		return idInstancia;
	}

	public Integer getIdTasca() {
		return idTasca;
	}

	public Integer getVersio() {
		return versio;
	}

	public String getEstat() {
		return estat;
	}

	public String getUsuariFet() {
		return usuariFet;
	}

	public Date getDataFet() {
		return dataFet;
	}

	public String getEvidencia() {
		return evidencia;
	}
}
