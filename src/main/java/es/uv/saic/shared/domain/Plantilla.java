/*
 * JPA entity for one row of the `plantilles` table, with a named query `Plantilla.findAll` that
 * loads every row. `PlantillaRepository` looks rows up by id, by the trio version, code and ambit,
 * or only when a task points at them. All other state is plain fields reached through getters and
 * setters.
 */
package es.uv.saic.shared.domain;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.Table;

import java.sql.Timestamp;

/**
 * The persistent class for the plantilles database table.
 * 
 */
@Entity
@Table(name = "plantilles")
@NamedQuery(name = "Plantilla.findAll", query = "SELECT t FROM Plantilla t")
public class Plantilla {
    private static final long serialVersionUID = 1L;

    /**
     * The database assigns this key on insert (IDENTITY), so it stays null until the entity is
     * persisted. Tasks of `tipus` 11 refer to a template by storing this id as text in
     * `codi_evidencia`, which `findUsedByIdPlantilla` casts back to an integer to match.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_plantilla")
    private Integer idPlantilla;

    /**
     * `findByVersioCodiAmbit` filters on `versio`, `codi` and `ambit` together and returns a
     * single entity.
     */
    @Column(name = "versio")
    private Integer versio;

    @Column(name = "codi")
    private String codi;

    @Column(name = "nom_cas")
    private String nomCas;

    @Column(name = "nom_val")
    private String nomVal;

    /**
     * Nothing in this class fills the two timestamps, so callers must set `data_creacio` and
     * `data_mod` themselves before saving.
     */
    @Column(name = "data_creacio")
    private Timestamp data_creacio;
    
    @Column(name = "data_mod")
    private Timestamp data_mod;

    @Column(name = "text")
    private String text;
    
    @Column(name = "ambit")
    private String ambit;

    public Integer getIdPlantilla() {
        return this.idPlantilla;
    }

    public void setIdPlantilla(Integer idPlantilla) {
        this.idPlantilla = idPlantilla;
    }

    public Integer getVersio() {
        return this.versio;
    }

    public void setVersio(Integer versio) {
        this.versio = versio;
    }

    public String getCodi() {
        return this.codi;
    }

    public void setCodi(String codi) {
        this.codi = codi;
    }

    public String getNomCas() {
        return this.nomCas;
    }

    public void setNomCas(String nomCas) {
        this.nomCas = nomCas;
    }

    public String getNomVal() {
        return this.nomVal;
    }

    public void setNomVal(String nomVal) {
        this.nomVal = nomVal;
    }

    public Timestamp getData_creacio() {
        return this.data_creacio;
    }

    public void setData_creacio(Timestamp data_creacio) {
        this.data_creacio = data_creacio;
    }

    public Timestamp getData_mod() {
        return this.data_mod;
    }

    public void setData_mod(Timestamp data_mod) {
        this.data_mod = data_mod;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getAmbit() {
        return ambit;
    }

    public void setAmbit(String ambit) {
        this.ambit = ambit;
    }

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

}
