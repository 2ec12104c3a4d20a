/*
 * JPA entity for one row of the tasques table. It holds a task's Cas and Val titles, descriptions
 * and evidence names, its evidence code, deadline, options text, report flag and several integer
 * task columns. It also links many-to-one to a Proces, a Rol and a Tipus. InstanciaTasca owns the
 * one-to-many back-reference, and addInstancia and removeInstancia keep both sides of that link in
 * step. isExpired derives expiry from the deadline and today's date.
 */
package es.uv.saic.shared.domain;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.List;

/**
 * The persistent class for the tasques database table.
 * 
 */
@Entity
@Table(name = "tasques")
@NamedQuery(name = "Tasca.findAll", query = "SELECT t FROM Tasca t")
public class Tasca implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "id_tasca")
	private Integer idTasca;

	@Column(name = "codi_evidencia")
	private String codiEvidencia;
	
	@Column(name="data_lim")
	private LocalDate dataLim;

	@Column(name="descripcio_cas")
	private String descripcioCas;

	@Column(name="descripcio_val")
	private String descripcioVal;

	/**
	 * This and idTascaSeg2 are raw integer columns, not mapped associations, so nothing in this
	 * class loads or checks another entity from them.
	 */
	@Column(name="id_tasca_seg")
	private Integer idTascaSeg;

	@Column(name="id_tasca_seg2")
	private Integer idTascaSeg2;

    /**
     * TascaRepository sorts a process's tasks by this column and looks a task up by the pair of
     * process id and this value.
     */
    @Column(name="id_tascap")
	private Integer idTascap;

	@Column(name="nom_evidencia_cas")
	private String nomEvidenciaCas;

	@Column(name="nom_evidencia_val")
	private String nomEvidenciaVal;

	@Column(name="titol_cas")
	private String titolCas;

	@Column(name="titol_val")
	private String titolVal;
	
	@Column(name="opcions")
	private String opcions;
	
	/**
	 * This is a nullable wrapper returned unchanged by getInforme, so callers that unbox it must
	 * handle null.
	 */
	@Column(name="informe")
	private Boolean informe;

	// bi-directional many-to-one association to Proces
	@ManyToOne
	@JoinColumn(name="id_proces")
	private Proces proces;

	// bi-directional many-to-one association to Rol
	@ManyToOne
	@JoinColumn(name="id_rol")
	private Rol rol;
	
	// bi-directional many-to-one association to Tipus
		@ManyToOne
	@JoinColumn(name="tipus")
	private Tipus tipus;

	//bi-directional one-to-many association to InstanciaTasca
	@OneToMany(mappedBy="tasca")
	private List<InstanciaTasca> instancies;

	public Tasca() {
	}

	public Integer getIdTasca() {
		return this.idTasca;
	}

	public void setIdTasca(Integer idTasca) {
		this.idTasca = idTasca;
	}

	public String getCodiEvidencia() {
		return this.codiEvidencia;
	}

	public void setCodiEvidencia(String codiEvidencia) {
		this.codiEvidencia = codiEvidencia;
	}

	public LocalDate getDataLim() {
		return this.dataLim;
	}

	public void setDataLim(LocalDate dataLim) {
		this.dataLim = dataLim;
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

	public Integer getIdTascaSeg() {
		return this.idTascaSeg;
	}

	public void setIdTascaSeg(Integer idTascaSeg) {
		this.idTascaSeg = idTascaSeg;
	}

	public Integer getIdTascaSeg2() {
		return this.idTascaSeg2;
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

    public String getNomEvidenciaCas() {
		return this.nomEvidenciaCas;
	}

	public void setNomEvidenciaCas(String nomEvidenciaCas) {
		this.nomEvidenciaCas = nomEvidenciaCas;
	}

	public String getNomEvidenciaVal() {
		return this.nomEvidenciaVal;
	}

	public void setNomEvidenciaVal(String nomEvidenciaVal) {
		this.nomEvidenciaVal = nomEvidenciaVal;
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

	public Proces getProces() {
		return this.proces;
	}

	public void setProces(Proces proces) {
		this.proces = proces;
	}

	public Rol getRol() {
		return this.rol;
	}

	public void setRol(Rol rol) {
		this.rol = rol;
	}

	public Tipus getTipus() {
		return this.tipus;
	}

	public void setTipus(Tipus tipus) {
		this.tipus = tipus;
	}



	/**
	 * The list field has no initialiser. It is null on a Tasca built with the no-arg constructor
	 * until setInstancies or JPA loading supplies one, and addInstancia and removeInstancia need
	 * it non-null.
	 */
	public List<InstanciaTasca> getInstancies() {
		return this.instancies;
	}

	public void setInstancies(List<InstanciaTasca> instanciaTascas) {
		this.instancies = instanciaTascas;
	}

	/**
	 * Because of mappedBy, InstanciaTasca.tasca is the owning side, and only that setTasca call is
	 * what JPA writes. Adding to the list keeps the in-memory view consistent within the same
	 * session. The argument is returned so the call can be chained.
	 */
	public InstanciaTasca addInstancia(InstanciaTasca instanciaTasca) {
		getInstancies().add(instanciaTasca);
		instanciaTasca.setTasca(this);

		return instanciaTasca;
	}

	/**
	 * The instance is removed from the list by equals, and its back-reference is cleared. The
	 * cleared owning field is what decides the stored link.
	 */
	public InstanciaTasca removeInstancia(InstanciaTasca instanciaTasca) {
		getInstancies().remove(instanciaTasca);
		instanciaTasca.setTasca(null);

		return instanciaTasca;
	}
	
	/**
	 * Returns true only when a deadline exists and falls strictly before today's date from
	 * LocalDate.now(). A deadline of yesterday gives true, a deadline of today gives false, and a
	 * null deadline gives false.
	 */
	public boolean isExpired() {
		if(getDataLim()!=null) {
			if (getDataLim().isBefore(LocalDate.now())) {
				return true;
			}
			return false;
		}
		return false;	
	}

	public void setOpcions(String opcions) {
		this.opcions = opcions;
	}
	
	public String getOpcions() {
		return this.opcions;
	}

	public void setInforme(Boolean informe) {
		this.informe = informe;	
	}

	public Boolean getInforme() {
		return informe;
	}
}
