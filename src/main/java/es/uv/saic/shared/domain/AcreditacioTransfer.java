/*
 * Flattens an Acreditacio and its Organ, plus that organ's own parent Organ, into one view object.
 * Names and codes come from the organs, and grouping fields and dates come from the acreditacio.
 * Each date is also pre-rendered as a day/month/year string. Apart from the copying constructor,
 * the class is plain getters and setters.
 */
package es.uv.saic.shared.domain;

import java.time.LocalDateTime;

/**
 * Transfer object combining an Acreditacio with the data of its Organ.
 * 
 */
public class AcreditacioTransfer {
	/**
	 * The copying constructor always sets this to 0, since it is not read from the Acreditacio.
	 */
	private Integer idAcreditacio;
	private Integer ruct;
	private Integer lugar;
	private String tambit;
	private String nomCas;
	private String nomVal;
	private Integer lugarCentre;
	private String nomCentreCas;
	private String nomCentreVal;
	private String grup;
	private Integer grupNum;
	private Integer grupCurs;
	private Boolean inter;
	private LocalDateTime dataVerif;
	/**
	 * Each *Str field is filled only by the constructor or by its own setter; setting the matching
	 * LocalDateTime later does not refresh it.
	 */
	private String dataVerifStr;
	private LocalDateTime dataRenov;
	private String dataRenovStr;
	private LocalDateTime dataSegui;
	private String dataSeguiStr;
	private LocalDateTime dataAcred;
	private String dataAcredStr;
	private Integer cursImpla;

	/**
	 * No-arg constructor for frameworks that build the object and then fill it through setters.
	 */
	public AcreditacioTransfer() {
		
	}
	
	/**
	 * Both arguments must be non-null, and organ.getOrgan() must also be non-null, or a
	 * NullPointerException is thrown. Of the three flags, only inter is copied; recom and segui
	 * are not carried over.
	 */
	public AcreditacioTransfer(Acreditacio obj, Organ organ) {		
		idAcreditacio = 0;
		ruct = organ.getRuct();
		lugar = organ.getId().getLugar();
		tambit = organ.getTambit();
		nomCas = organ.getNomCas();
		nomVal = organ.getNomVal();
		// The centre fields come from the parent Organ returned by organ.getOrgan(), not from the
		// organ itself.
		lugarCentre = organ.getOrgan().getId().getLugar();
		nomCentreCas = organ.getOrgan().getNomCas();
		nomCentreVal = organ.getOrgan().getNomVal();
		grup = obj.getGrup();
		grupNum = obj.getGrupNum();
		grupCurs = obj.getGrupCurs();
		inter = obj.getInter();
		dataVerif = obj.getDataVerif();
		// %1$td/%1$tm/%1$tY renders the single argument as a two-digit day, two-digit month and
		// four-digit year separated by slashes. A null date gives the text "null" instead of
		// throwing.
		dataVerifStr = String.format("%1$td/%1$tm/%1$tY", dataVerif);
		dataRenov = obj.getDataRenov();
		dataRenovStr = String.format("%1$td/%1$tm/%1$tY", dataRenov);
		dataSegui = obj.getDataSegui();
		dataSeguiStr = String.format("%1$td/%1$tm/%1$tY", dataSegui);
		dataAcred = obj.getDataAcred();
		dataAcredStr = String.format("%1$td/%1$tm/%1$tY", dataAcred);
		cursImpla = obj.getCursImpla();
	}

	public Integer getIdAcreditacio() {
		return idAcreditacio;
	}
	public void setIdAcreditacio(Integer idAcreditacio) {
		this.idAcreditacio = idAcreditacio;
	}
	public Integer getRuct() {
		return ruct;
	}
	public void setRuct(Integer ruct) {
		this.ruct = ruct;
	}
	public String getTambit() {
		return tambit;
	}
	public void setTambit(String tambit) {
		this.tambit = tambit;
	}

	public String getNomCas() {
		return nomCas;
	}
	public void setNomCas(String nomCas) {
		this.nomCas = nomCas;
	}
	public String getNomVal() {
		return nomVal;
	}
	public void setNomVal(String nomVal) {
		this.nomVal = nomVal;
	}
	
	public String getGrup() {
		return grup;
	}
	public void setGrup(String grup) {
		this.grup = grup;
	}
	public Integer getGrupNum() {
		return grupNum;
	}
	public void setGrupNum(Integer grupNum) {
		this.grupNum = grupNum;
	}
	public Integer getGrupCurs() {
		return grupCurs;
	}
	public void setGrupCurs(Integer grupCurs) {
		this.grupCurs = grupCurs;
	}
	public Boolean getInter() {
		return inter;
	}
	public void setInter(Boolean inter) {
		this.inter = inter;
	}
	public LocalDateTime getDataVerif() {
		return dataVerif;
	}
	public void setDataVerif(LocalDateTime dataVerif) {
		this.dataVerif = dataVerif;
	}
	public LocalDateTime getDataRenov() {
		return dataRenov;
	}
	public void setDataRenov(LocalDateTime dataRenov) {
		this.dataRenov = dataRenov;
	}
	public LocalDateTime getDataSegui() {
		return dataSegui;
	}
	public void setDataSegui(LocalDateTime dataSegui) {
		this.dataSegui = dataSegui;
	}
	public LocalDateTime getDataAcred() {
		return dataAcred;
	}
	public void setDataAcred(LocalDateTime dataAcred) {
		this.dataAcred = dataAcred;
	}
	public Integer getCursImpla() {
		return cursImpla;
	}

	public void setCursImpla(Integer cursImpla) {
		this.cursImpla = cursImpla;
	}

	public String getDataVerifStr() {
		return dataVerifStr;
	}

	public void setDataVerifStr(String dataVerifStr) {
		this.dataVerifStr = dataVerifStr;
	}

	public String getDataRenovStr() {
		return dataRenovStr;
	}

	public void setDataRenovStr(String dataRenovStr) {
		this.dataRenovStr = dataRenovStr;
	}

	public String getDataSeguiStr() {
		return dataSeguiStr;
	}

	public void setDataSeguiStr(String dataSeguiStr) {
		this.dataSeguiStr = dataSeguiStr;
	}

	public String getDataAcredStr() {
		return dataAcredStr;
	}

	public void setDataAcredStr(String dataAcredStr) {
		this.dataAcredStr = dataAcredStr;
	}

	public Integer getLugar() {
		return lugar;
	}

	public void setLugar(Integer lugar) {
		this.lugar = lugar;
	}

	public Integer getLugarCentre() {
		return lugarCentre;
	}

	public void setLugarCentre(Integer lugarCentre) {
		this.lugarCentre = lugarCentre;
	}

	public String getNomCentreCas() {
		return nomCentreCas;
	}

	public void setNomCentreCas(String nomCentreCas) {
		this.nomCentreCas = nomCentreCas;
	}

	public String getNomCentreVal() {
		return nomCentreVal;
	}

	public void setNomCentreVal(String nomCentreVal) {
		this.nomCentreVal = nomCentreVal;
	}

	
}
