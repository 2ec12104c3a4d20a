/*
 * JPA entity for the usuaris_rols table. Each row grants a Rol to an Usuari at an Organ, with a
 * start date, end date and vigent flag. The database generates the id. UsuariRepository's native
 * queries read this table directly. They require vigent, and they match its lugar and tlugar
 * columns against instancies, tasquesi and organs.
 */
package es.uv.saic.shared.domain;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinColumns;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.Table;

import java.io.Serializable;
import java.time.LocalDate;

/**
 * The persistent class for the usuaris_rols database table.
 * 
 */
@Entity
@Table(name = "usuaris_rols")
@NamedQuery(name = "UsuarisRol.findAll", query = "SELECT u FROM UsuarisRol u")
public class UsuarisRol implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * IDENTITY means the database assigns the id on insert. It stays null on a new object until
	 * persist, so new rows need no setIdUsuariRol call.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name="id_usuari_rol")
	private Integer idUsuariRol;

	/**
	 * fin, inici and vigent are independent setters. Nothing here derives vigent from the dates,
	 * so code that changes one must update the others itself.
	 */
	private LocalDate fin;

	private LocalDate inici;

	private Integer num;

	private Integer supervisor;

	/**
	 * UsuariRepository queries only count rows whose vigent is true. A null value is not true in
	 * SQL, so such rows are left out as well.
	 */
	private Boolean vigent;

	// bi-directional many-to-one association to Organ
	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "lugar", referencedColumnName = "lugar"),
			@JoinColumn(name = "tlugar", referencedColumnName = "tlugar") })
	private Organ organ;

	// bi-directional many-to-one association to Rol
	@ManyToOne
	@JoinColumn(name = "id_rol")
	private Rol rol;

	// bi-directional many-to-one association to Usuari
	@ManyToOne
	@JoinColumn(name = "usuari")
	private Usuari usuari;

	public UsuarisRol() {
	}

	public Integer getIdUsuariRol() {
		return this.idUsuariRol;
	}

	public void setIdUsuariRol(Integer idUsuariRol) {
		this.idUsuariRol = idUsuariRol;
	}

	public LocalDate getFin() {
		return this.fin;
	}

	public void setFin(LocalDate fin) {
		this.fin = fin;
	}

	public LocalDate getInici() {
		return this.inici;
	}

	public void setInici(LocalDate inici) {
		this.inici = inici;
	}

	public Integer getNum() {
		return this.num;
	}

	public void setNum(Integer num) {
		this.num = num;
	}

	public Integer getSupervisor() {
		return this.supervisor;
	}

	public void setSupervisor(Integer supervisor) {
		this.supervisor = supervisor;
	}

	public Boolean getVigent() {
		return this.vigent;
	}

	public void setVigent(Boolean vigent) {
		this.vigent = vigent;
	}

	/**
	 * The Organ is joined on the pair lugar and tlugar, so both columns must match one organs row
	 * for the association to resolve.
	 */
	public Organ getOrgan() {
		return this.organ;
	}

	public void setOrgan(Organ organ) {
		this.organ = organ;
	}

	public Rol getRol() {
		return this.rol;
	}

	public void setRol(Rol rol) {
		this.rol = rol;
	}

	public Usuari getUsuari() {
		return this.usuari;
	}

	/**
	 * Only this owning side is set. This class has no helper that also updates a collection on the
	 * Usuari side.
	 */
	public void setUsuari(Usuari usuariBean) {
		this.usuari = usuariBean;
	}

}
