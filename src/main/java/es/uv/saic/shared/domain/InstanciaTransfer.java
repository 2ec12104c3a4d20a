/*
 * Carries one instance's data in a single mutable object: its identifiers, paired text fields with
 * Cas and Val suffixes, numeric fields, a state string, and the name, description, dates, id and
 * two flags of its active task. Each field is set and read only through its own getter and setter,
 * with no validation, copying or cross-field checks. Object fields stay null until set, and the
 * two boolean flags start as false. Nothing here fills the object, so whoever builds it decides
 * which fields are present.
 */
package es.uv.saic.shared.domain;

import java.math.BigInteger;
import java.time.LocalDate;

/*Classe per a transferir la informació d'una instància
 */
public class InstanciaTransfer {
    /**
     * The only identifier held as BigInteger; every other numeric field is a boxed Integer.
     */
    private BigInteger idInstancia;
    private Integer idProces;
    /**
     * All nine strings are declared together and start as null; a setter may also store null or
     * empty text unchanged.
     */
    private String nomProces, titolCas, titolVal, descripcioCas, descripcioVal, 
            centreCas, centreVal, titulacioCas, titulacioVal;
    /**
     * Boxed Integers that may stay null; unboxing an unset one into an int at the caller throws
     * NullPointerException.
     */
    private Integer ruct, cursActivacio, cursAvaluat;
    /**
     * Free text; no set of allowed state values is enforced here.
     */
    private String estat;
    private String nomTascaActivaCas, nomTascaActivaVal, descTascaActivaCas, descTascaActivaVal;
    /**
     * Independent dates: nothing here checks that one precedes the other or that either is set.
     */
    private LocalDate dataLimTascaActiva, dataTascaActiva;
    private Integer idTascapActiva;
    /**
     * Primitive flag, so an unset value reads as false and cannot be told apart from an explicit
     * false.
     */
    private boolean tascaActivaExpired;
    private boolean tascaActivaAssignedToUser;

    public BigInteger getIdInstancia() {
        return idInstancia;
    }

    public void setIdInstancia(BigInteger idInstancia) {
        this.idInstancia = idInstancia;
    }

    public Integer getIdProces() {
        return idProces;
    }

    public void setIdProces(Integer idProces) {
        this.idProces = idProces;
    }

    public String getNomProces() {
        return nomProces;
    }

    public void setNomProces(String nomProces) {
        this.nomProces = nomProces;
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

    public String getDescripcioCas() {
        return descripcioCas;
    }

    public void setDescripcioCas(String descripcioCas) {
        this.descripcioCas = descripcioCas;
    }

    public String getDescripcioVal() {
        return descripcioVal;
    }

    public void setDescripcioVal(String descripcioVal) {
        this.descripcioVal = descripcioVal;
    }

    public String getCentreCas() {
        return centreCas;
    }

    public void setCentreCas(String centreCas) {
        this.centreCas = centreCas;
    }

    public String getCentreVal() {
        return centreVal;
    }

    public void setCentreVal(String centreVal) {
        this.centreVal = centreVal;
    }

    public String getTitulacioCas() {
        return titulacioCas;
    }

    public void setTitulacioCas(String titulacioCas) {
        this.titulacioCas = titulacioCas;
    }

    public String getTitulacioVal() {
        return titulacioVal;
    }

    public void setTitulacioVal(String titulacioVal) {
        this.titulacioVal = titulacioVal;
    }

    public Integer getRuct() {
        return ruct;
    }

    public void setRuct(Integer ruct) {
        this.ruct = ruct;
    }

    public String getEstat() {
        return estat;
    }

    public void setEstat(String estat) {
        this.estat = estat;
    }

    public Integer getCursAvaluat() {
        return cursAvaluat;
    }

    public void setCursAvaluat(Integer cursAvaluat) {
        this.cursAvaluat = cursAvaluat;
    }

    public Integer getCursActivacio() {
        return cursActivacio;
    }

    public void setCursActivacio(Integer cursActivacio) {
        this.cursActivacio = cursActivacio;
    }

    public String getNomTascaActivaCas() {
        return nomTascaActivaCas;
    }

    /**
     * The parameter is named without the Cas suffix but is stored in the Cas field.
     */
    public void setNomTascaActivaCas(String nomTascaActiva) {
        this.nomTascaActivaCas = nomTascaActiva;
    }

    public LocalDate getDataTascaActiva() {
        return dataTascaActiva;
    }

    public void setDataTascaActiva(LocalDate dataTascaActiva) {
        this.dataTascaActiva = dataTascaActiva;
    }

    public LocalDate getDataLimTascaActiva() {
        return dataLimTascaActiva;
    }

    public void setDataLimTascaActiva(LocalDate dataLimTascaActiva) {
        this.dataLimTascaActiva = dataLimTascaActiva;
    }

    public String getNomTascaActivaVal() {
        return nomTascaActivaVal;
    }

    public void setNomTascaActivaVal(String nomTascaActivaVal) {
        this.nomTascaActivaVal = nomTascaActivaVal;
    }

    public String getDescTascaActivaCas() {
        return descTascaActivaCas;
    }

    public void setDescTascaActivaCas(String descTascaActivaCas) {
        this.descTascaActivaCas = descTascaActivaCas;
    }

    public String getDescTascaActivaVal() {
        return descTascaActivaVal;
    }

    public void setDescTascaActivaVal(String descTascaActivaVal) {
        this.descTascaActivaVal = descTascaActivaVal;
    }

    public Integer getIdTascapActiva() {
        return idTascapActiva;
    }

    public void setIdTascapActiva(Integer idTascapActiva) {
        this.idTascapActiva = idTascapActiva;
    }

    /**
     * Boolean getter named with a get prefix rather than is; any code that looks the property up
     * by accessor name must use this form.
     */
    public boolean getTascaActivaExpired() {
        return tascaActivaExpired;
    }

    public void setTascaActivaExpired(boolean expired) {
        this.tascaActivaExpired = expired;
    }

    public boolean getTascaActivaAssignedToUser() {
        return tascaActivaAssignedToUser;
    }

    public void setTascaActivaAssignedToUser(boolean tascaActivaAssignedToUser) {
        this.tascaActivaAssignedToUser = tascaActivaAssignedToUser;
    }
}
