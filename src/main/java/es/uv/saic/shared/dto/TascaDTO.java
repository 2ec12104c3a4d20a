/*
 * Holds a flat copy of one task's values, built either from explicit arguments or from a Tasca
 * entity. The entity constructor flattens the nested type and role objects into id-and-name pairs
 * and turns the LocalDate deadline into text through formatDate, so the copy holds only plain
 * values. Getters and setters then read or replace each field on its own, and nothing checks that
 * the fields agree with each other.
 */
package es.uv.saic.shared.dto;

import es.uv.saic.shared.domain.Tasca;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class TascaDTO {

	private Integer idTasca;
	private String codiEvidencia;
	/**
	 * Deadline kept as text. From the entity it is dd-MM-yyyy or an empty string, while the
	 * all-argument constructor and setDataLim store whatever string is passed.
	 */
	private String dataLim;
	private String descripcioCas;
	private String descripcioVal;
	private Integer idTascaSeg;
	private Integer idTascaSeg2;
	private Integer idTascap;
	private Integer idTipus;
	private String nomTipus;
	private String nomEvidenciaCas;
	private String nomEvidenciaVal;
	private String titolCas;
	private String titolVal;
	private String opcions;
	private Integer idRol;
	private String nomRol;
	private Boolean informe;
	/**
	 * The Tasca constructor leaves this null, so only the all-argument constructor or
	 * setIdPlantilla fill it.
	 */
	private Integer idPlantilla;

	public TascaDTO() {
		super();
	}

	/**
	 * Stores each argument unchanged. codigoEvidencia goes to codiEvidencia, and descripcionCas
	 * and descripcionVal go to descripcioCas and descripcioVal.
	 */
	public TascaDTO(Integer idTasca, String codigoEvidencia, String dataLim, String descripcionCas,
			String descripcionVal, Integer idTascaSeg, Integer idTascaSeg2, Integer idTascap, Integer idTipus, String nomTipus,
			String nomEvidenciaCas, String nomEvidenciaVal, String titolCas, String titolVal, String opcions,
			Integer idRol, String nomRol, Boolean informe, Integer idPlantilla) {
		super();
		this.idTasca = idTasca;
		this.codiEvidencia = codigoEvidencia;
		this.dataLim = dataLim;
		this.descripcioCas = descripcionCas;
		this.descripcioVal = descripcionVal;
		this.idTascaSeg = idTascaSeg;
		this.idTascaSeg2 = idTascaSeg2;
		this.idTascap = idTascap;
		this.idTipus = idTipus;
		this.nomTipus = nomTipus;
		this.nomEvidenciaCas = nomEvidenciaCas;
		this.nomEvidenciaVal = nomEvidenciaVal;
		this.titolCas = titolCas;
		this.titolVal = titolVal;
		this.opcions = opcions;
		this.idRol = idRol;
		this.nomRol = nomRol;
		this.informe = informe;
		this.idPlantilla = idPlantilla;
		
	}

	/**
	 * Needs a non-null tasca whose getTipus() and getRol() are both non-null, because each is
	 * dereferenced twice below. A null deadline becomes an empty string rather than null.
	 */
	public TascaDTO(Tasca tasca) {
		super();
		this.idTasca = tasca.getIdTasca();
		this.codiEvidencia = tasca.getCodiEvidencia();	
		this.dataLim = formatDate(tasca.getDataLim()); // Convert LocalDate to String
		this.descripcioCas = tasca.getDescripcioCas();
		this.descripcioVal = tasca.getDescripcioVal();
		this.idTascaSeg = tasca.getIdTascaSeg();
		this.idTascaSeg2 = tasca.getIdTascaSeg2();
		this.idTascap = tasca.getIdTascap();
		// idTipus and nomTipus both come from the same nested type object, its numeric getTipus()
		// and its getDescripcio() text.
		this.idTipus = tasca.getTipus().getTipus();
		this.nomTipus = tasca.getTipus().getDescripcio();
		this.nomEvidenciaCas = tasca.getNomEvidenciaCas();
		this.nomEvidenciaVal = tasca.getNomEvidenciaVal();
		this.titolCas = tasca.getTitolCas();
		this.titolVal = tasca.getTitolVal();
		this.opcions = tasca.getOpcions();
		// idRol and nomRol are likewise both read from the nested role object.
		this.idRol = tasca.getRol().getIdRol();
		this.nomRol = tasca.getRol().getNomRol();
		this.informe = tasca.getInforme();
		
	}

	
	public Integer getIdTasca() {
		return idTasca;
	}

	public void setIdTasca(Integer idTasca) {
		this.idTasca = idTasca;
	}

	public String getCodiEvidencia() {
		return codiEvidencia;
	}

	public void setCodiEvidencia(String codigoEvidencia) {
		this.codiEvidencia = codigoEvidencia;
	}

	public Integer getIdTipus() {
		return idTipus;
	}

	public void setIdTipus(Integer tipus) {
		this.idTipus = tipus;
	}

	public String getNomEvidenciaCas() {
		return nomEvidenciaCas;
	}

	public void setNomEvidenciaCas(String nomEvidenciaCas) {
		this.nomEvidenciaCas = nomEvidenciaCas;
	}

	public String getOpcions() {
		return opcions;
	}

	public void setOpcions(String opcions) {
		this.opcions = opcions;
	}

	public String getNomRol() {
		return nomRol;
	}

	public void setNomRol(String nomRol) {
		this.nomRol = nomRol;
	}

	public String getDataLim() {
		return dataLim;
	}

	public void setDataLim(String dataLim) {
		this.dataLim = dataLim;
	}

	public String getDescripcioCas() {
		return descripcioCas;
	}

	public void setDescripcioCas(String descripcionCas) {
		this.descripcioCas = descripcionCas;
	}

	public String getDescripcioVal() {
		return descripcioVal;
	}

	public void setDescripcioVal(String descripcionVal) {
		this.descripcioVal = descripcionVal;
	}

	public Integer getIdTascaSeg() {
		return idTascaSeg;
	}

	public void setIdTascaSeg(Integer idTascaSeg) {
		this.idTascaSeg = idTascaSeg;
	}

	public Integer getIdTascaSeg2() {
		return idTascaSeg2;
	}

	public void setIdTascaSeg2(Integer idTascaSeg2) {
		this.idTascaSeg2 = idTascaSeg2;
	}

	public Integer getIdTascap() {
		return idTascap;
	}

	public void setIdTascap(Integer idTascap) {
		this.idTascap = idTascap;
	}

	public String getNomEvidenciaVal() {
		return nomEvidenciaVal;
	}

	public void setNomEvidenciaVal(String nomEvidenciaVal) {
		this.nomEvidenciaVal = nomEvidenciaVal;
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

	/**
	 * Returns "" instead of null for a missing date, so dataLim is never null right after the
	 * entity constructor. Otherwise the pattern zero-pads day and month to two digits and joins
	 * them with a four-digit year using hyphens.
	 */
	private String formatDate(LocalDate date) {
        if (date == null) {
            return "";
        }
        // Define the desired format
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy");
        return date.format(formatter);
    }

	public Integer getIdRol() {
		return idRol;
	}

	public void setIdRol(Integer idRol) {
		this.idRol = idRol;
	}

	public String getNomTipus() {
		return nomTipus;
	}

	public void setNomTipus(String nomTipus) {
		this.nomTipus = nomTipus;
	}

	public Boolean getInforme() {
		return informe;
	}

	public void setInforme(Boolean informe) {
		this.informe = informe;
	}

	public Integer getIdPlantilla() {
		return idPlantilla;
	}

	public void setIdPlantilla(Integer idPlantilla) {
		this.idPlantilla = idPlantilla;
	}
	
	
	

}
