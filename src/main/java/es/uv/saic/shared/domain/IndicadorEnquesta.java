/*
 * JPA entity for one stored survey indicator value in the indicador_enquesta table, with an
 * integer id that the database generates on insert and a named JPQL query that loads all rows.
 * Apart from getters and setters it defines only equals and hashCode, which compare the id
 * together with most data fields rather than the id alone.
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

@Entity
@Table(name="indicador_enquesta")
@NamedQuery(name="IndicadorEnquesta.findAll", query="SELECT n FROM IndicadorEnquesta n")
public class IndicadorEnquesta {
	
	/**
	 * With IDENTITY the database assigns the id when the row is inserted, so the id stays null on
	 * a new instance until then. updatable = false keeps this column out of UPDATE statements.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id", updatable = false, nullable = false)
	private Integer id; //PK
	
	/**
	 * valor and num are kept as strings, and this class does no conversion on them.
	 */
	private String valor;
	
	private String num;
	
	/**
	 * The Integer fields are boxed, so a null column loads as null rather than 0.
	 */
	private Integer titulacio;
	
	private Integer centre;
	
	private Integer curs;
	
	private String enquesta;
	
	private String indicador;
	
	private String ambit;
	
	private String tipus;
	
	private String estudi;
	
	/**
	 * cursd, cursEnquesta and the two Origen fields are strings, while curs, centre and titulacio
	 * are Integers; no conversion between them happens in this class.
	 */
	private String cursd;
	
	private String cursEnquesta;
	
	private String centreOrigen;
	
	private String titulacioOrigen;
	
	private Integer nenq;
	
	private Integer ruct;
	
	private LocalDateTime data;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getTitulacio() {
		return titulacio;
	}

	public void setTitulacio(Integer titulacio) {
		this.titulacio = titulacio;
	}

	public Integer getCentre() {
		return centre;
	}

	public void setCentre(Integer centre) {
		this.centre = centre;
	}

	public Integer getCurs() {
		return curs;
	}

	public void setCurs(Integer curs) {
		this.curs = curs;
	}

	public String getEnquesta() {
		return enquesta;
	}

	public void setEnquesta(String enquesta) {
		this.enquesta = enquesta;
	}

	public String getIndicador() {
		return indicador;
	}

	public void setIndicador(String indicador) {
		this.indicador = indicador;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public String getAmbit() {
		return ambit;
	}

	public void setAmbit(String ambit) {
		this.ambit = ambit;
	}

	public String getTipus() {
		return tipus;
	}

	public void setTipus(String tipus) {
		this.tipus = tipus;
	}

	public String getEstudi() {
		return estudi;
	}

	public void setEstudi(String estudi) {
		this.estudi = estudi;
	}

	public String getCursd() {
		return cursd;
	}

	public void setCursd(String cursd) {
		this.cursd = cursd;
	}

	public String getCursEnquesta() {
		return cursEnquesta;
	}

	public void setCursEnquesta(String cursEnquesta) {
		this.cursEnquesta = cursEnquesta;
	}

	public String getCentreOrigen() {
		return centreOrigen;
	}

	public void setCentreOrigen(String centreOrigen) {
		this.centreOrigen = centreOrigen;
	}

	public String getTitulacioOrigen() {
		return titulacioOrigen;
	}

	public void setTitulacioOrigen(String titulacioOrigen) {
		this.titulacioOrigen = titulacioOrigen;
	}

	public Integer getNenq() {
		return nenq;
	}

	public void setNenq(Integer nenq) {
		this.nenq = nenq;
	}

	public Integer getRuct() {
		return ruct;
	}

	public void setRuct(Integer ruct) {
		this.ruct = ruct;
	}

	public LocalDateTime getData() {
		return data;
	}

	public void setData(LocalDateTime data) {
		this.data = data;
	}

	/**
	 * Compares id and every other field except tipus and estudi. Two rows that differ only in
	 * those two fields therefore compare equal. Null fields, id included before the row is
	 * persisted, equal only null. Subclass instances pass the instanceof check.
	 */
	public boolean equals(Object other) {
		// The same reference returns true at once, without reading any field.
		if (this == other) {
			return true;
		}
		if (!(other instanceof IndicadorEnquesta)) {
			return false;
		}
		IndicadorEnquesta castOther = (IndicadorEnquesta) other;
		// The chain of && stops at the first field that differs.
		return Objects.equals(id, castOther.id) &&
			Objects.equals(valor, castOther.valor) &&
			Objects.equals(num, castOther.num) &&
			Objects.equals(centre, castOther.centre) &&
			Objects.equals(titulacio, castOther.titulacio) &&
			Objects.equals(curs, castOther.curs) &&
			Objects.equals(ambit, castOther.ambit) &&
			Objects.equals(enquesta, castOther.enquesta) &&
			Objects.equals(indicador, castOther.indicador) &&
			Objects.equals(cursd, castOther.cursd) &&
			Objects.equals(cursEnquesta, castOther.cursEnquesta) &&
			Objects.equals(titulacioOrigen, castOther.titulacioOrigen) &&
			Objects.equals(centreOrigen, castOther.centreOrigen) &&
			Objects.equals(nenq, castOther.nenq) &&
			Objects.equals(ruct, castOther.ruct) &&
			Objects.equals(data, castOther.data);
	}

	/**
	 * Covers the same sixteen fields as equals, in the same order; a null field hashes as 0.
	 * Changing any of them changes the hash, so an instance kept in a hash set or
	 * map must not be modified there. Example with only the first two terms: hash = (17 * 31 +
	 * id.hashCode()) * 31 + valor.hashCode(). With id 1 and valor "5" (hash 53), that gives (527 +
	 * 1) * 31 + 53 = 16421.
	 */
	public int hashCode() {
		final int prime = 31;
		int hash = 17;
		// Because id is part of the hash, an instance hashed before insert gets a different hash
		// once the database assigns its id.
		hash = hash * prime + Objects.hashCode(this.id);
		hash = hash * prime + Objects.hashCode(this.valor);
		hash = hash * prime + Objects.hashCode(this.num);
		hash = hash * prime + Objects.hashCode(this.centre);
		hash = hash * prime + Objects.hashCode(this.titulacio);
		hash = hash * prime + Objects.hashCode(this.curs);
		hash = hash * prime + Objects.hashCode(this.ambit);
		hash = hash * prime + Objects.hashCode(this.enquesta);
		hash = hash * prime + Objects.hashCode(this.indicador);
		hash = hash * prime + Objects.hashCode(this.cursd);
		hash = hash * prime + Objects.hashCode(this.cursEnquesta);
		hash = hash * prime + Objects.hashCode(this.titulacioOrigen);
		hash = hash * prime + Objects.hashCode(this.centreOrigen);
		hash = hash * prime + Objects.hashCode(this.nenq);
		hash = hash * prime + Objects.hashCode(this.ruct);
		hash = hash * prime + Objects.hashCode(this.data);
		return hash;
	}
	
}
