/*
 * JPA entity for one row of the `processos` table, with a named query `Proces.findAll` that loads
 * every row. It holds Spanish and Valencian titles and descriptions, an evaluated year and an
 * activation year, and it is the inverse side of two one-to-many links to `Instancia` and `Tasca`.
 * The `add`/`remove` helpers keep both ends of each link in step: they change this side's list and
 * set or clear the child's back-reference, and the child holds the `proces` mapping.
 * `ProcesRepository` queries these rows by name, by evaluated year and through their instances.
 */
package es.uv.saic.shared.domain;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.io.Serializable;
import java.util.List;

/**
 * The persistent class for the processos database table.
 * 
 */
@Entity
@Table(name = "processos")
@NamedQuery(name = "Proces.findAll", query = "SELECT p FROM Proces p")
public class Proces implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The key has no generated-value strategy, so `idProces` must be set before the entity is
     * persisted.
     */
    @Id
    @Column(name = "id_proces")
    private Integer idProces;

    private String ambit;

    @Column(name = "curs_activacio")
    private Integer cursActivacio;

    @Column(name = "curs_avaluat")
    private Integer cursAvaluat;

    @Column(name = "descripcio_cas")
    private String descripcioCas;

    @Column(name = "descripcio_val")
    private String descripcioVal;

    @Column(name = "nom_proces")
    private String nomProces;

    @Column(name = "titol_cas")
    private String titolCas;

    @Column(name = "titol_val")
    private String titolVal;
    
    private String comentaris;
    
    /**
     * The version is a `String` here, while `Plantilla` keeps its `versio` as an `Integer`.
     */
    private String versio;
    
    @Column(name = "sub_titol")
    private String subTitol;

    // bi-directional one-to-many association to Instancia
    @OneToMany(mappedBy = "proces")
    private List<Instancia> instancies;

    // bi-directional one-to-many association to Tasca
    @OneToMany(mappedBy = "proces")
    private List<Tasca> tasques;

    /**
     * The no-arg constructor leaves `instancies` and `tasques` null. On a new instance, call
     * `setInstancies` or `setTasques` before the `add`/`remove` helpers, or they throw
     * `NullPointerException`.
     */
    public Proces() {}

    public Integer getIdProces() {
        return this.idProces;
    }

    public void setIdProces(Integer idProces) {
        this.idProces = idProces;
    }

    public String getAmbit() {
        return this.ambit;
    }

    public void setAmbit(String ambit) {
        this.ambit = ambit;
    }

    public Integer getCursActivacio() {
        return this.cursActivacio;
    }

    public void setCursActivacio(Integer cursActivacio) {
        this.cursActivacio = cursActivacio;
    }

    public Integer getCursAvaluat() {
        return this.cursAvaluat;
    }

    public void setCursAvaluat(Integer cursAvaluat) {
        this.cursAvaluat = cursAvaluat;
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

    public String getNomProces() {
        return this.nomProces;
    }

    public void setNomProces(String nomProces) {
        this.nomProces = nomProces;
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

    public String getComentaris() {
        return comentaris;
    }

    public void setComentaris(String comentaris) {
        this.comentaris = comentaris;
    }

    public String getVersio() {
        return versio;
    }

    public void setVersio(String versio) {
        this.versio = versio;
    }

    public String getSubTitol() {
        return subTitol;
    }

    public void setSubTitol(String subTitol) {
        this.subTitol = subTitol;
    }
    
    
    public List<Instancia> getInstancies() {
        return instancies;
    }

    public void setInstancies(List<Instancia> instancies) {
        this.instancies = instancies;
    }

    /**
     * The entity is added to the list and its `proces` is set to this entity. Because the mapping
     * is `mappedBy = "proces"`, only the child's reference is written to the database, so setting
     * it is what makes the link persist.
     */
    public Instancia addInstancia(Instancia instancia) {
        getInstancies().add(instancia);
        instancia.setProces(this);

        return instancia;
    }

    /**
     * `List.remove` matches by `equals`. The child's `proces` is set to null even if it was not in
     * the list, which detaches it from any process.
     */
    public Instancia removeInstancia(Instancia instancia) {
        getInstancies().remove(instancia);
        instancia.setProces(null);

        return instancia;
    }

    public List<Tasca> getTasques() {
        return this.tasques;
    }

    public void setTasques(List<Tasca> tasques) {
        this.tasques = tasques;
    }

    public Tasca addTasca(Tasca tasca) {
        getTasques().add(tasca);
        tasca.setProces(this);

        return tasca;
    }

    public Tasca removeTasca(Tasca tasca) {
        getTasques().remove(tasca);
        tasca.setProces(null);

        return tasca;
    }

}
