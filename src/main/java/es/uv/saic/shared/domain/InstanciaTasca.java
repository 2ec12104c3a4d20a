package es.uv.saic.shared.domain;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.Table;

import java.io.Serializable;
import java.math.BigInteger;
import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * The persistent class for the tasquesi database table.
 * It represents the task for a given Instance.
 * 
 */
@Entity
@Table(name="tasquesi")
@NamedQuery(name ="InstanciaTasca.findAll",
			query = "SELECT t FROM InstanciaTasca t")
public class InstanciaTasca implements Serializable {
	/**
	 * Keeps the serialized form compatible while the field layout is unchanged.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Not generated here: repository inserts set it to (id_instancia*10000 + id_tascap)*100, so
	 * instance 7 with parent-task value 2 gives 7000200. The smallest value within an instance
	 * belongs to the lowest id_tascap, and that row is the one activateInstantiatedTask activates
	 * as the root task.
	 */
	@Id
	@Column(name = "id_tascai")
	private BigInteger idInstanciaTasca;
	/** The date when the task was done by the final user. */
	@Column(name = "data_fet")
	private LocalDate dataFet;
	/** The date when the task was activated. */
	@Column(name = "data")
	private LocalDate data;
	/** The date when the entity was last modified. */
	@Column(name = "data_mod")
	private LocalDateTime dataMod;
	/** The version set of task. */
	private Integer version;
	/** The status of the task */
	private String estat;
	/** The evidence linked to this task */
	private String evidencia;
	/** The observations made by the user when completing this task */
	private String text;

	/** The instance this task belongs to. */
	@ManyToOne
	@JoinColumn(name = "id_instancia")
	private Instancia instancia;
	/** The process task this instance task is based on. */
	@ManyToOne
	@JoinColumn(name = "id_tasca")
	private Tasca tasca;
	
	/** The user who completed the task. */
	@ManyToOne
	@JoinColumn(name = "usuari_fet")
	private Usuari usuari;
	
	/**
	 * JPA needs a no-argument constructor to build entities it loads.
	 */
	public InstanciaTasca() {
	}

	public BigInteger getIdInstanciaTasca() {
		return this.idInstanciaTasca;
	}

	public void setIdInstanciaTasca(BigInteger idInstanciaTasca) {
		this.idInstanciaTasca = idInstanciaTasca;
	}

	public LocalDate getDataFet() {
		return this.dataFet;
	}

	public void setDataFet(LocalDate dataFet) {
		this.dataFet = dataFet;
	}

	public LocalDate getData() {
		return this.data;
	}

	public void setData(LocalDate data) {
		this.data = data;
	}
	
	public LocalDateTime getDataMod() {
		return this.dataMod;
	}

	public void setDataMod(LocalDateTime dataMod) {
		this.dataMod= dataMod;
	}	

	/**
	 * The repository inserts instance tasks with version 0.
	 */
	public Integer getVersion() {
		return this.version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	public String getEstat() {
		return this.estat;
	}

	public void setEstat(String estat) {
		this.estat = estat;
	}

	public String getEvidencia() {
		return this.evidencia;
	}

	public void setEvidencia(String evidencia) {
		this.evidencia = evidencia;
	}

	public String getText() {
		return this.text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public Instancia getInstancia() {
		return this.instancia;
	}

	public void setInstancia(Instancia instancia) {
		this.instancia = instancia;
	}

	public Tasca getTasca() {
		return this.tasca;
	}

	public void setTasca(Tasca tasca) {
		this.tasca = tasca;
	}

	public Usuari getUsuari() {
		return this.usuari;
	}

	public void setUsuari(Usuari usuari) {
		this.usuari = usuari;
	}

}
