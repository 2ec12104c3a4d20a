package es.uv.saic.shared.domain;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.Table;

import java.io.Serializable;
import java.time.LocalDate;

/**
 * The persistent class for the links database table: a link of a titulacio shared through a
 * token until it expires.
 * 
 */
@Entity
@Table(name = "links")
@NamedQuery(name = "Link.findAll", query = "SELECT l FROM Link l")
public class Link implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * IDENTITY: the database assigns the id on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;

	private String token;

	private Integer ruct;

	private String link;

	/**
	 * LinkRepository keeps a link only while this date is strictly after today.
	 */
	@Column(name = "data_exp")
	private LocalDate dataExp;

	public Link() {
	}

	public Integer getId() {
		return this.id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getToken() {
		return this.token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public Integer getRuct() {
		return this.ruct;
	}

	public void setRuct(Integer ruct) {
		this.ruct = ruct;
	}

	public String getLink() {
		return this.link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public LocalDate getDataExp() {
		return this.dataExp;
	}

	public void setDataExp(LocalDate dataExp) {
		this.dataExp = dataExp;
	}

}
