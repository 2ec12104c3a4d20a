/*
 * Copies a role's id, name, ambit and its two descriptions into a plain bean, either from five
 * values or from a Rol entity, with setters for later changes; nothing is derived or validated.
 */
package es.uv.saic.shared.dto;

import es.uv.saic.shared.domain.Rol;

public class RolDTO {

    private Integer idRol;

    private String descripcioCas;

    private String descripcioVal;

    private String nomRol;

    private String ambit;

    /**
     * No-arg form leaves all five fields null.
     */
    public RolDTO() {
    }

    /**
     * Arguments come in field order: id, the Cas and Val descriptions, the name, then ambit.
     */
    public RolDTO(Integer idRol, String descripcioCas, String descripcioVal, String nomRol, String ambit) {
        this.idRol = idRol;
        this.descripcioCas = descripcioCas;
        this.descripcioVal = descripcioVal;
        this.nomRol = nomRol;
        this.ambit = ambit;
    }

    
    /**
     * rol must be non-null; each value is read once through its getter.
     */
    public RolDTO(Rol rol) {
        this.idRol = rol.getIdRol();
        this.descripcioCas = rol.getDescripcioCas();
        this.descripcioVal = rol.getDescripcioVal();
        this.nomRol = rol.getNomRol();
        this.ambit = rol.getAmbit();
    }
    
    
    public Integer getIdRol() {
        return idRol;
    }

    public void setIdRol(Integer idRol) {
        this.idRol = idRol;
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

    public String getNomRol() {
        return nomRol;
    }

    public void setNomRol(String nomRol) {
        this.nomRol = nomRol;
    }

    public String getAmbit() {
        return ambit;
    }

    public void setAmbit(String ambit) {
        this.ambit = ambit;
    }

}
