/*
 * Bundles an uploaded MultipartFile with document, categoria, lugar and tlugar values. Unlike
 * ImportDTO, it keeps the MultipartFile itself rather than copying its bytes, so reading the
 * content is left to whoever calls getFile.
 */
package es.uv.saic.shared.dto;

import org.springframework.web.multipart.MultipartFile;

public class DocumentTmpDTO {
	Integer idDocument;
	Integer idCategoria;
	Integer lugar;
	String tlugar;
	MultipartFile file;

	DocumentTmpDTO() {}

	public DocumentTmpDTO(Integer idDocument, Integer idCategoria, Integer lugar, String tlugar, MultipartFile file) {
		this.idDocument = idDocument;
		this.idCategoria = idCategoria;
		this.lugar = lugar;
		this.tlugar = tlugar;
		this.file = file;
	}

	public Integer getIdDocument() {
		return idDocument;
	}

	public Integer getIdCategoria() {
		return idCategoria;
	}

	public Integer getLugar() {
		return lugar;
	}

	public String getTlugar() {
		return tlugar;
	}

	public MultipartFile getFile() {
		return file;
	}
}
