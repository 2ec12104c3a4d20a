package es.uv.saic.shared.dto;

import es.uv.saic.shared.domain.Categoria;

import java.util.List;

/**
 * A document category of a titulacio with the links to its documents.
 */
public class CategoriaDocumentDTO {
	private Categoria categoria;
	private List<DocumentDTO> documents;

	public CategoriaDocumentDTO() {
	}

	public Categoria getCategoria() {
		return categoria;
	}

	public void setCategoria(Categoria categoria) {
		this.categoria = categoria;
	}

	public List<DocumentDTO> getDocuments() {
		return documents;
	}

	public void setDocuments(List<DocumentDTO> documents) {
		this.documents = documents;
	}
}
