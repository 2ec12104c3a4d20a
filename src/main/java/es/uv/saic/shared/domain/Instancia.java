/*
 * Maps one row of instancies, which holds a centre, a title code, a state and a date. It also
 * refers to an Organ found by the pair lugar and tlugar, a Proces found by id_proces, and its
 * InstanciaTasca rows. The task list is the inverse side, so add and remove update both the list
 * and each task's instancia field.
 */
package es.uv.saic.shared.domain;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinColumns;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.io.Serializable;
import java.math.BigInteger;
import java.time.LocalDate;
import java.util.List;

@Entity
@Table(name="instancies")
@NamedQuery(name="Instancia.findAll", query="SELECT i FROM Instancia i")
public class Instancia implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * There is no generated-value annotation, so the caller assigns the id; BigInteger can hold
	 * values beyond the long range.
	 */
	@Id
	@Column(name="id_instancia")
	private BigInteger idInstancia;
	
	private Integer centre;

	private String estat;

	private Integer titulacio;
	
	@Column(name="data")
	private LocalDate data;

	//many-to-one association to Organ
	@ManyToOne
	@JoinColumns({
	    // Organ is joined on both columns at once, so a row must match on both its lugar and its
	    // tlugar.
	    @JoinColumn(name="lugar", referencedColumnName="lugar"),
	    @JoinColumn(name="tlugar", referencedColumnName="tlugar")
	})
	private Organ organ;

	//many-to-one association to Proces
	@ManyToOne
	@JoinColumn(name="id_proces")
	private Proces proces;

	//bi-directional one-to-many association to InstanciaTasca
	@OneToMany(mappedBy="instancia")
	private List<InstanciaTasca> instanciesTasques;

	public Instancia() {
	}

	public BigInteger getIdInstancia() {
		return this.idInstancia;
	}

	public void setIdInstancia(BigInteger idInstancia) {
		this.idInstancia = idInstancia;
	}


	public Integer getCentre() {
		return this.centre;
	}

	public void setCentre(Integer centre) {
		this.centre = centre;
	}

	public String getEstat() {
		return this.estat;
	}

	public void setEstat(String estat) {
		this.estat = estat;
	}

	public Integer getTitulacio() {
		return this.titulacio;
	}

	public void setTitulacio(Integer titulacio) {
		this.titulacio = titulacio;
	}

	public LocalDate getData() {
		return this.data;
	}

	public void setData(LocalDate data) {
		this.data = data;
	}

	public Organ getOrgan() {
		return this.organ;
	}

	public void setOrgan(Organ organ) {
		this.organ = organ;
	}

	public Proces getProces() {
		return this.proces;
	}

	public void setProces(Proces proces) {
		this.proces = proces;
	}

	public List<InstanciaTasca> getInstanciaTasca() {
		return this.instanciesTasques;
	}

	public void setInstanciaTasca(List<InstanciaTasca> instanciaTasca) {
		this.instanciesTasques = instanciaTasca;
	}

	/**
	 * The list must be loaded or set first, or add throws NullPointerException. Setting the task's
	 * instancia matters because mappedBy makes the task side the one JPA writes.
	 */
	public InstanciaTasca addInstanciaTasca(InstanciaTasca instanciaTasca) {
		getInstanciaTasca().add(instanciaTasca);
		instanciaTasca.setInstancia(this);

		return instanciaTasca;
	}

	/**
	 * This also clears the task's instancia, so the stored link from the task is dropped on flush,
	 * not just removed from the in-memory list.
	 */
	public InstanciaTasca removeInstanciaTasca(InstanciaTasca instanciaTasca) {
		getInstanciaTasca().remove(instanciaTasca);
		instanciaTasca.setInstancia(null);

		return instanciaTasca;
	}

}
