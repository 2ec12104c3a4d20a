/*
 * JPA entity for one row of the `rols` table, with a named query `Rol.findAll` that loads every
 * row. It carries a name, an ambit and descriptions in Spanish and Valencian, and it is the
 * inverse side of one-to-many links to `Tasca` and `UsuarisRol`. The helper methods update this
 * side's list and the child's `rol` reference together. `RolRepository.findAssignables` lists
 * every role except id 1, ordered by Spanish description.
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
 * The persistent class for the rols database table.
 * 
 */
@Entity
@Table(name = "rols")
@NamedQuery(name = "Rol.findAll", query = "SELECT r FROM Rol r")
public class Rol implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The key has no generated-value strategy, so `idRol` must be assigned before the entity is
     * persisted.
     */
    @Id
    @Column(name = "id_rol")
    private Integer idRol;

    private String ambit;

    @Column(name = "descripcio_cas")
    private String descripcioCas;

    @Column(name = "descripcio_val")
    private String descripcioVal;

    @Column(name = "nom_rol")
    private String nomRol;

    // bi-directional one-to-many association to Tasca
    @OneToMany(mappedBy = "rol")
    private List<Tasca> tasques;

    // bi-directional one-to-many association to UsuarisRol
    @OneToMany(mappedBy = "rol")
    private List<UsuarisRol> usuarisRols;

    /**
     * The no-arg constructor leaves both lists null, so the add/remove helpers throw
     * `NullPointerException` on a new role until the matching setter has supplied a list.
     */
    public Rol() {}

    public Integer getIdRol() {
        return this.idRol;
    }

    public void setIdRol(Integer idRol) {
        this.idRol = idRol;
    }

    public String getAmbit() {
        return this.ambit;
    }

    public void setAmbit(String ambit) {
        this.ambit = ambit;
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

    public String getNomRol() {
        return this.nomRol;
    }

    public void setNomRol(String nomRol) {
        this.nomRol = nomRol;
    }

    public List<Tasca> getTasques() {
        return this.tasques;
    }

    public void setTasques(List<Tasca> tasques) {
        this.tasques = tasques;
    }

    /**
     * The child's `rol` field owns the mapping (`mappedBy = "rol"`), so it is setting
     * `tasque.setRol(this)` that makes the link persist. Adding to `tasques` alone only changes
     * the in-memory list.
     */
    public Tasca addTasque(Tasca tasque) {
        getTasques().add(tasque);
        tasque.setRol(this);

        return tasque;
    }

    public Tasca removeTasque(Tasca tasque) {
        getTasques().remove(tasque);
        tasque.setRol(null);

        return tasque;
    }

    public List<UsuarisRol> getUsuarisRols() {
        return this.usuarisRols;
    }

    public void setUsuarisRols(List<UsuarisRol> usuarisRols) {
        this.usuarisRols = usuarisRols;
    }

    public UsuarisRol addUsuarisRol(UsuarisRol usuarisRol) {
        getUsuarisRols().add(usuarisRol);
        usuarisRol.setRol(this);

        return usuarisRol;
    }

    /**
     * Removal matches by `equals`, and the child's `rol` is cleared even when it was not in the
     * list.
     */
    public UsuarisRol removeUsuarisRol(UsuarisRol usuarisRol) {
        getUsuarisRols().remove(usuarisRol);
        usuarisRol.setRol(null);

        return usuarisRol;
    }

}
