/*
 * Maps one row of the informes table to a JPA entity. Each row carries bilingual titles and
 * descriptions, a web group, a sort order and a scope code. Its processos list is filled eagerly
 * with the report from the informes_processos rows that share its id_informe column. The accessors
 * only read and write fields, and nothing keeps that list in step with idInforme.
 */
package es.uv.saic.shared.domain;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.io.Serializable;
import java.util.List;

@Entity
@Table(name="informes")
@NamedQuery(name="Informe.findAll", query="SELECT i FROM Informe i")
public class Informe implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * There is no generated-value annotation, so the id must be set before the entity is
	 * persisted.
	 */
	@Id
	@Column(name="id_informe")
	private Integer idInforme;

	private String nom;

	@Column(name="titol_cas")
	private String titolCas;

	@Column(name="titol_val")
	private String titolVal;

	@Column(name="descripcio_cas")
	private String descripcioCas;

	@Column(name="descripcio_val")
	private String descripcioVal;

	/**
	 * This is a primitive boolean, so a new Informe starts as false, and getNonCombined selects
	 * the rows where this column is false.
	 */
	private boolean combinat;

	@Column(name="grup_web")
	private String grupWeb;

	/**
	 * This is the sort key: the repository's grup_web queries and getNonCombined return reports in
	 * ascending ordre.
	 */
	private Integer ordre; 
	
	/**
	 * This is the scope code. findByGrupWebTambit keeps the rows whose tambit is 'A' or the
	 * requested value, so asking for 'X' returns both the 'A' and the 'X' reports.
	 */
	private String tambit;

	//one-to-many association to InformeProcessos
	@OneToMany(fetch=FetchType.EAGER)
	@JoinColumn(name="id_informe", referencedColumnName="id_informe")
	private List<InformeProcessos> processos;

	public Informe() {
	}

	public Integer getIdInforme() {
		return this.idInforme;
	}

	public void setIdInforme(Integer idInforme) {
		this.idInforme = idInforme;
	}

	public String getNom() {
		return this.nom;
	}

	public void setNom(String nom) {
		this.nom = nom;
	}

	public String getTitolCas() {
		return this.titolCas;
	}

	public void setTitolCas(String titolCas) {
		this.titolCas = titolCas;
	}

	public String getTitolVal() {
		return this.titolVal;
	}

	public void setTitolVal(String titolVal) {
		this.titolVal = titolVal;
	}

	public String getDescripcioCas() {
		return this.descripcioCas;
	}

	public void setDescripcioCas(String descripcioCas) {
		this.descripcioCas = descripcioCas;
	}

	public String getDescripcioVal() {
		return this.descripcioVal;
	}

	public void setDescripcioVal(String descripcioVal) {
		this.descripcioVal = descripcioVal;
	}

	public boolean isCombinat() {
		return combinat;
	}

	public void setCombinat(boolean combinat) {
		this.combinat = combinat;
	}

	public String getGrupWeb() {
		return this.grupWeb;
	}

	public void setGrupWeb(String grupWeb) {
		this.grupWeb = grupWeb;
	}

	public List<InformeProcessos> getProcessos() {
		return this.processos;
	}

	public void setProcessos(List<InformeProcessos> processos) {
		this.processos = processos;
	}

	public Integer getOrdre() {
		return this.ordre;
	}

	public void setOrdre(Integer ordre) {
		this.ordre = ordre;
	}

	public String getTambit() {
		return this.tambit;
	}

	public void setTambit(String tambit) {
		this.tambit = tambit;
	}
}
