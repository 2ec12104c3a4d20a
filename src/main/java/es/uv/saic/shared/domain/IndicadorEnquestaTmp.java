/*
 * JPA entity for the indicador_enquesta_tmp staging table, whose rows
 * IndicadorEnquestaRepository.consolidateByEnquesta copies into indicador_enquesta. It holds the
 * same value columns plus usuari and a data timestamp, exposed through plain getters and setters
 * that do no validation. equals and hashCode compare field values, the generated id included,
 * rather than object identity.
 */
package es.uv.saic.shared.domain;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.Table;

import java.time.LocalDateTime;
import java.util.Objects;

/**
 * The named query loads every staged row with no filter or ordering.
 */
@Entity
@Table(name = "indicador_enquesta_tmp")
@NamedQuery(name = "IndicadorEnquestaTmp.findAll", 
	query = "SELECT n FROM IndicadorEnquestaTmp n")
public class IndicadorEnquestaTmp {

  /**
   * The database fills it on insert under IDENTITY generation, so it is null on a new instance
   * until persisted; updatable = false leaves it out of UPDATE statements.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id", updatable = false, nullable = false)
	private Integer id;

	/**
	 * Held as text, as num is, with no parsing in this class.
	 */
	private String valor;

	private String num;

	private Integer titulacio;

	private Integer centre;

	private Integer curs;

	private String enquesta;

	private String indicador;

	private String ambit;

	private String tipus;

	private String estudi;

	private String cursd;

	/**
	 * Exists only on the staging row: consolidateByEnquesta does not copy usuari into
	 * indicador_enquesta.
	 */
	private String usuari;

	private String cursEnquesta;

	private String centreOrigen;

	private String titulacioOrigen;

	private Integer nenq;

	private Integer ruct;

	/**
	 * Copied into the data column of indicador_enquesta on consolidation.
	 */
	private LocalDateTime data;

	public Integer getId() {
		return this.id;
	}

	/**
	 * equals and hashCode both include id, so setting it changes their results.
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getTitulacio() {
		return this.titulacio;
	}

	public void setTitulacio(Integer titulacio) {
		this.titulacio = titulacio;
	}

	public Integer getCentre() {
		return this.centre;
	}

	public void setCentre(Integer centre) {
		this.centre = centre;
	}

	public Integer getCurs() {
		return this.curs;
	}

	public void setCurs(Integer curs) {
		this.curs = curs;
	}

	public String getEnquesta() {
		return this.enquesta;
	}

	public void setEnquesta(String enquesta) {
		this.enquesta = enquesta;
	}

	public String getIndicador() {
		return this.indicador;
	}

	public void setIndicador(String indicador) {
		this.indicador = indicador;
	}

	public String getValor() {
		return this.valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

	public String getNum() {
		return this.num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public String getAmbit() {
		return this.ambit;
	}

	public void setAmbit(String ambit) {
		this.ambit = ambit;
	}

	public String getTipus() {
		return this.tipus;
	}

	public void setTipus(String tipus) {
		this.tipus = tipus;
	}

	public String getEstudi() {
		return this.estudi;
	}

	public void setEstudi(String estudi) {
		this.estudi = estudi;
	}

	public String getCursd() {
		return this.cursd;
	}

	public void setCursd(String cursd) {
		this.cursd = cursd;
	}

	public String getUsuari() {
		return this.usuari;
	}

	public void setUsuari(String usuari) {
		this.usuari = usuari;
	}

	public LocalDateTime getData() {
		return this.data;
	}

	public void setData(LocalDateTime data) {
		this.data = data;
	}

	public String getCursEnquesta() {
		return this.cursEnquesta;
	}

	public void setCursEnquesta(String cursEnquesta) {
		this.cursEnquesta = cursEnquesta;
	}

	public String getCentreOrigen() {
		return this.centreOrigen;
	}

	public void setCentreOrigen(String centreOrigen) {
		this.centreOrigen = centreOrigen;
	}

	public String getTitulacioOrigen() {
		return this.titulacioOrigen;
	}

	public void setTitulacioOrigen(String titulacioOrigen) {
		this.titulacioOrigen = titulacioOrigen;
	}

	public Integer getNenq() {
		return this.nenq;
	}

	public void setNenq(Integer nenq) {
		this.nenq = nenq;
	}

	public Integer getRuct() {
		return this.ruct;
	}

	public void setRuct(Integer ruct) {
		this.ruct = ruct;
	}	

	/**
	 * tipus and estudi are not compared, so two rows that differ only in those fields are equal.
	 */
	@Override
	public boolean equals(final Object other) {
		if (this == other)
			return true;
		// instanceof is false for null, so equals(null) returns false.
		if (!(other instanceof IndicadorEnquestaTmp))
			return false;
		IndicadorEnquestaTmp castOther = (IndicadorEnquestaTmp) other;
		// data is compared through String.valueOf, so two null timestamps both become "null" and
		// match, and non-null ones match when their ISO-8601 text is the same.
		return Objects.equals(id, castOther.id)
				&& Objects.equals(valor, castOther.valor)
				&& Objects.equals(num, castOther.num)
				&& Objects.equals(centre, castOther.centre)
				&& Objects.equals(titulacio, castOther.titulacio)
				&& Objects.equals(curs, castOther.curs)
				&& Objects.equals(ambit, castOther.ambit)
				&& Objects.equals(enquesta, castOther.enquesta)
				&& Objects.equals(indicador, castOther.indicador)					
				&& Objects.equals(cursd, castOther.cursd)				
				&& Objects.equals(usuari, castOther.usuari)
				&& String.valueOf(data).equals(String.valueOf(castOther.data))
				&& Objects.equals(cursEnquesta, castOther.cursEnquesta)
				&& Objects.equals(titulacioOrigen, castOther.titulacioOrigen)
				&& Objects.equals(centreOrigen, castOther.centreOrigen)
				&& Objects.equals(nenq, castOther.nenq)
				&& Objects.equals(ruct, castOther.ruct);
	}

	/**
	 * Hashes a subset of the fields that equals compares (num and cursd are left out), so equal
	 * objects always get equal hashes; because id is included, an instance's hash changes once the
	 * database assigns its id.
	 */
	@Override
	public int hashCode() {
		// Usual 17/31 accumulation; int overflow just wraps, which does not affect hashing.
		int prime = 31;
		int hash = 17;
		hash = hash * prime + Objects.hashCode(id);
		hash = hash * prime + Objects.hashCode(valor);
		hash = hash * prime + Objects.hashCode(centre);
		hash = hash * prime + Objects.hashCode(titulacio);
		hash = hash * prime + Objects.hashCode(curs);
		hash = hash * prime + Objects.hashCode(ambit);
		hash = hash * prime + Objects.hashCode(enquesta);
		hash = hash * prime + Objects.hashCode(indicador);
		hash = hash * prime + Objects.hashCode(usuari);
		// Hashes the text form of data to match equals, so a null timestamp hashes as the string
		// "null".
		hash = hash * prime + String.valueOf(data).hashCode();
		hash = hash * prime + Objects.hashCode(cursEnquesta);
		hash = hash * prime + Objects.hashCode(titulacioOrigen);
		hash = hash * prime + Objects.hashCode(centreOrigen);
		hash = hash * prime + Objects.hashCode(nenq);
		hash = hash * prime + Objects.hashCode(ruct);
		return hash;
	}

}
