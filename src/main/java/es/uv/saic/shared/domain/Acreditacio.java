/*
 * Maps one row of the acreditacions table to a JPA entity whose identity is the pair (tlugar,
 * lugar), declared through the AcreditacioPK id class. Besides the key, it holds an implantation
 * course, four timestamps, a group label with two numeric grouping fields, and three flags. Every
 * field uses a wrapper type, so a NULL column is read as null rather than as a primitive default.
 */
package es.uv.saic.shared.domain;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.IdClass;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.Table;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * The persistent class for the ACREDITACIONS database table.
 * 
 */
@Entity
@Table(name = "acreditacions")
@NamedQuery(name = "Acreditacio.findAll", query = "SELECT t FROM Acreditacio t")
@IdClass(AcreditacioPK.class)
public class Acreditacio implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	private String tlugar;

	@Id
	private Integer lugar;

	@Column(name = "curs_impla")
	private Integer cursImpla;

	@Column(name = "data_verif")
	private LocalDateTime dataVerif;

	@Column(name = "data_renov")
	private LocalDateTime dataRenov;

	@Column(name = "data_acred")
	private LocalDateTime dataAcred;

	@Column(name = "data_segui")
	private LocalDateTime dataSegui;

	private String grup;

	/**
	 * AcreditacioRepository.getNextsCurrentYear keeps rows whose grupCurs equals the current year
	 * and whose grupNum is at least the current month, so the two fields act together as a (year,
	 * month) planning slot.
	 */
	@Column(name = "grup_num")
	private Integer grupNum;
	
	@Column(name = "grup_curs")
	private Integer grupCurs;

	/**
	 * Wrapper Booleans: a getter returns null when the column is NULL, so callers that unbox into
	 * boolean must check for null first.
	 */
	private Boolean inter;

	private Boolean recom;

	private Boolean segui;

	public String getTlugar() {
		return this.tlugar;
	}

	public void setTlugar(String tlugar) {
		this.tlugar = tlugar;
	}

	public Integer getLugar() {
		return lugar;
	}

	public void setLugar(Integer lugar) {
		this.lugar = lugar;
	}

	public Integer getCursImpla() {
		return this.cursImpla;
	}

	public void setCursImpla(Integer cursImpla) {
		this.cursImpla = cursImpla;
	}

	public LocalDateTime getDataVerif() {
		return this.dataVerif;
	}

	public void setDataVerif(LocalDateTime dataVerif) {
		this.dataVerif = dataVerif;
	}

	public LocalDateTime getDataRenov() {
		return this.dataRenov;
	}

	public void setDataRenov(LocalDateTime dataRenov) {
		this.dataRenov = dataRenov;
	}

	public LocalDateTime getDataAcred() {
		return this.dataAcred;
	}

	public void setDataAcred(LocalDateTime dataAcred) {
		this.dataAcred = dataAcred;
	}

	public LocalDateTime getDataSegui() {
		return dataSegui;
	}

	public void setDataSegui(LocalDateTime dataSegui) {
		this.dataSegui = dataSegui;
	}

	public String getGrup() {
		return grup;
	}

	public void setGrup(String grup) {
		this.grup = grup;
	}

	public Integer getGrupCurs() {
		return grupCurs;
	}

	public void setGrupCurs(Integer grupCurs) {
		this.grupCurs = grupCurs;
	}

	public Boolean getInter() {
		return this.inter;
	}

	public void setInter(Boolean inter) {
		this.inter = inter;
	}

	public Integer getGrupNum() {
		return grupNum;
	}

	public void setGrupNum(Integer grupNum) {
		this.grupNum = grupNum;
	}

	public Boolean getRecom() {
		return this.recom;
	}

	public void setRecom(Boolean recom) {
		this.recom = recom;
	}

	public Boolean getSegui() {
		return this.segui;
	}

	public void setSegui(Boolean segui) {
		this.segui = segui;
	}
	
	/**
	 * Static accessor for the serialization version; it plays no part in persistence.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
}
