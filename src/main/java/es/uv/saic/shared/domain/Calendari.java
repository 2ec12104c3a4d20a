/*
 * Maps a row of the calendari table to an entity with a database-generated id, two titles, an
 * ambit, a date, a process id, titulacions and centres strings, a colour and a status. It also
 * carries a transient text form of the date that is never stored. The constructors and setData
 * derive that text from the LocalDate. An entity loaded by JPA, however, gets its fields set
 * directly, so its dataStr stays null until setData or setDataStr is called.
 */
package es.uv.saic.shared.domain;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.Table;
import jakarta.persistence.Transient;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * The persistent class for the calendari database table.
 * 
 */
@Entity
@Table(name = "calendari")
@NamedQuery(name = "Calendari.findAll", query = "SELECT t FROM Calendari t")
public class Calendari implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * IDENTITY generation leaves the id to the database column, so it is null on a new object
	 * until it is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id_calendari")
	private Integer idCalendari;

	private Integer tipus;

	@Column(name = "titol_cas")
	private String titolCas;

	@Column(name = "titol_val")
	private String titolVal;

	private String ambit;

	private LocalDate data;
	
	/**
	 * Not persisted; it exists only to carry the date as yyyy-MM-dd text alongside the entity.
	 */
	@Transient
	private String dataStr;

	private Integer idProces;

	private String titulacions;

	private String centres;

	private String color;
	
	/**
	 * CalendariRepository.getNextEvents selects only rows whose status is 'P'.
	 */
	private String status;

	public Calendari() {
	}

	/**
	 * The data argument must be non-null, because it is formatted immediately; a null date throws
	 * a NullPointerException. This constructor leaves status null.
	 */
	public Calendari(Integer idCalendari, Integer tipus, String titolCas, String titolVal, String ambit, LocalDate data,
			Integer idProces, String titulacions, String centres, String color) {
		this.idCalendari = idCalendari;
		this.tipus = tipus;
		this.titolCas = titolCas;
		this.titolVal = titolVal;
		this.ambit = ambit;
		this.data = data;
		this.dataStr = DateTimeFormatter.ofPattern("yyyy-MM-dd").format(data);
		this.idProces = idProces;
		this.titulacions = titulacions;
		this.centres = centres;
		this.color = color;
	}
	
	/**
	 * Same as the ten-argument constructor, with status also set.
	 */
	public Calendari(Integer idCalendari, Integer tipus, String titolCas, String titolVal, String ambit, LocalDate data,
			Integer idProces, String titulacions, String centres, String color, String status) {
		this.idCalendari = idCalendari;
		this.tipus = tipus;
		this.titolCas = titolCas;
		this.titolVal = titolVal;
		this.ambit = ambit;
		this.data = data;
		this.dataStr = DateTimeFormatter.ofPattern("yyyy-MM-dd").format(data);
		this.idProces = idProces;
		this.titulacions = titulacions;
		this.centres = centres;
		this.color = color;
		this.status = status;
	}

	public Integer getIdCalendari() {
		return idCalendari;
	}

	public void setIdCalendari(Integer idCalendari) {
		this.idCalendari = idCalendari;
	}

	public Integer getTipus() {
		return tipus;
	}

	public void setTipus(Integer tipus) {
		this.tipus = tipus;
	}

	public String getTitolCas() {
		return titolCas;
	}

	public void setTitolCas(String titolCas) {
		this.titolCas = titolCas;
	}

	public String getTitolVal() {
		return titolVal;
	}

	public void setTitolVal(String titolVal) {
		this.titolVal = titolVal;
	}

	public String getAmbit() {
		return ambit;
	}

	public void setAmbit(String ambit) {
		this.ambit = ambit;
	}

	public LocalDate getData() {
		return this.data;
	}

	/**
	 * LocalDate.toString yields ISO-8601 yyyy-MM-dd for four-digit years, matching the
	 * constructors' pattern; a null argument throws a NullPointerException.
	 */
	public void setData(LocalDate data) {
		this.data = data;
		this.dataStr = data.toString();
	}

	public String getDataStr() {
		return dataStr;
	}

	/**
	 * Sets the text independently of data, so the two can diverge.
	 */
	public void setDataStr(String dataStr) {
		this.dataStr = dataStr;
	}

	public Integer getIdProces() {
		return idProces;
	}

	public void setIdProces(Integer idProces) {
		this.idProces = idProces;
	}

	public String getTitulacions() {
		return titulacions;
	}

	public void setTitulacions(String titulacions) {
		this.titulacions = titulacions;
	}

	public String getCentres() {
		return centres;
	}

	public void setCentres(String centres) {
		this.centres = centres;
	}

	public String getColor() {
		return this.color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
