package es.uv.saic.shared.domain;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.Table;

import java.time.LocalDateTime;

/**
 * Mapped to table indicador_enquesta with a database-generated integer id.
 */
@Entity
@Table(name="indicador_enquesta")
@NamedQuery(name="IndicadorEnquesta.findAll", query="SELECT n FROM IndicadorEnquesta n")
public class IndicadorEnquesta {
	
	/**
	 * IDENTITY generation: id stays null until the row is inserted, and it is never written on
	 * update.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id", updatable = false, nullable = false)
	private Integer id; //PK
	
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
	 * those two fields therefore compare equal. Every compared field must be non-null on both
	 * sides, or this throws NullPointerException. That includes id, so it fails on instances that
	 * have not been persisted yet. Subclass instances pass the instanceof check.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof IndicadorEnquesta)) {
			return false;
		}
		IndicadorEnquesta castOther = (IndicadorEnquesta) other;
		return id.equals(castOther.id) &&
			valor.equals(castOther.valor) &&
			num.equals(castOther.num) &&
			centre.equals(castOther.centre) &&
			titulacio.equals(castOther.titulacio) &&
			curs.equals(castOther.curs) &&
			ambit.equals(castOther.ambit) &&
			enquesta.equals(castOther.enquesta) &&
			indicador.equals(castOther.indicador) &&
			cursd.equals(castOther.cursd) &&
			cursEnquesta.equals(castOther.cursEnquesta) &&
			titulacioOrigen.equals(castOther.titulacioOrigen) &&
			centreOrigen.equals(castOther.centreOrigen) &&
			nenq.equals(castOther.nenq) &&
			ruct.equals(castOther.ruct) &&
			data.equals(castOther.data);
	}

	/**
	 * Covers the same sixteen fields as equals, in the same order, with the same null
	 * precondition. Changing any of them changes the hash, so an instance kept in a hash set or
	 * map must not be modified there. Example with only the first two terms: hash = (17 * 31 +
	 * id.hashCode()) * 31 + valor.hashCode(). With id 1 and valor "5" (hash 53), that gives (527 +
	 * 1) * 31 + 53 = 16421.
	 */
	public int hashCode() {
		final int prime = 31;
		int hash = 17;
		hash = hash * prime + this.id.hashCode();
		hash = hash * prime + this.valor.hashCode();
		hash = hash * prime + this.num.hashCode();
		hash = hash * prime + this.centre.hashCode();
		hash = hash * prime + this.titulacio.hashCode();
		hash = hash * prime + this.curs.hashCode();
		hash = hash * prime + this.ambit.hashCode();
		hash = hash * prime + this.enquesta.hashCode();
		hash = hash * prime + this.indicador.hashCode();
		hash = hash * prime + this.cursd.hashCode();
		hash = hash * prime + this.cursEnquesta.hashCode();
		hash = hash * prime + this.titulacioOrigen.hashCode();
		hash = hash * prime + this.centreOrigen.hashCode();
		hash = hash * prime + this.nenq.hashCode();
		hash = hash * prime + this.ruct.hashCode();
		hash = hash * prime + this.data.hashCode();
		return hash;
	}
	
}
