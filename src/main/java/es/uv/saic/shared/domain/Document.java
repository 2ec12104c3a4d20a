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
 * The persistent class for the documents database table.
 * 
 */
@Entity
@Table(name = "documents")
@NamedQuery(name = "Document.findAll", query = "SELECT d FROM Document d")
public class Document implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * IDENTITY: the database assigns the id on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id_document")
	private Integer idDocument;

	@Column(name = "id_categoria")
	private Integer idCategoria;

	/**
	 * lugar 0 makes the document apply to every organ in DocumentRepository's lookups.
	 */
	private Integer lugar;

	private String tlugar;

	private String nom;

	private LocalDate data;

	/**
	 * Archived documents are kept with visible false, and the finders leave them out.
	 */
	private Boolean visible;

	public Document() {
	}

	public Integer getIdDocument() {
		return this.idDocument;
	}

	public void setIdDocument(Integer idDocument) {
		this.idDocument = idDocument;
	}

	public Integer getIdCategoria() {
		return this.idCategoria;
	}

	public void setIdCategoria(Integer idCategoria) {
		this.idCategoria = idCategoria;
	}

	public Integer getLugar() {
		return this.lugar;
	}

	public void setLugar(Integer lugar) {
		this.lugar = lugar;
	}

	public String getTlugar() {
		return this.tlugar;
	}

	public void setTlugar(String tlugar) {
		this.tlugar = tlugar;
	}

	public String getNom() {
		return this.nom;
	}

	public void setNom(String nom) {
		this.nom = nom;
	}

	public LocalDate getData() {
		return this.data;
	}

	public void setData(LocalDate data) {
		this.data = data;
	}

	public Boolean getVisible() {
		return this.visible;
	}

	public void setVisible(Boolean visible) {
		this.visible = visible;
	}

}
