/*
 * Gathers the options of an import together with an uploaded file's content and original name,
 * each exposed through a getter and a setter. Only the constructor reads the MultipartFile.
 */
package es.uv.saic.shared.dto;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

import org.springframework.web.multipart.MultipartFile;

public class ImportDTO {
	String tipus;
	String principal;
	String enquesta;
	String ambit;
	String estudi;
	String locale;
	String clau;
	/**
	 * Holds the list reference passed in, and the setter also keeps the caller's list as it is.
	 */
	List<String> ignoredColumns;
	/**
	 * The getter returns this same array and the setter installs the given one without copying, so
	 * writing into the returned array changes this DTO.
	 */
	byte[] fileContent;
	/**
	 * Set only from the upload's original name or through setFileName, and null when no file was
	 * given.
	 */
	String fileName;
	String delim;
	Integer dbOrigen;
	String vista;
	Integer curs;
	Integer dstCurs;

	/**
	 * Copies the upload into a byte array so later use does not depend on the MultipartFile. A
	 * null file leaves fileContent and fileName null; an IOException while reading is rethrown
	 * as UncheckedIOException.
	 */
	public ImportDTO(MultipartFile file, String tipus, String principal, String enquesta, String ambit, String estudi,
			String locale, String delim, String clau, List<String> ignoredColumns, Integer dbOrigen, String vista,
			Integer curs, Integer dstCurs) {
		// The try block is the only statement under the if, so a null file skips reading entirely
		// and no IOException handling applies.
		if (file != null)
			try {
				this.fileContent = file.getBytes();
				// MultipartFile.getOriginalFilename comes from the client request and may be null
				// or empty even when bytes were read.
				this.fileName = file.getOriginalFilename();
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		this.tipus = tipus;
		this.principal = principal;
		this.enquesta = enquesta;
		this.ambit = ambit;
		this.estudi = estudi;
		this.locale = locale;
		// The parameters take delim before clau, the reverse of the field order, so positional
		// callers must follow the parameter list: locale, delim, clau, then ignoredColumns.
		this.delim = delim;
		this.clau = clau;
		this.ignoredColumns = ignoredColumns;
		this.dbOrigen = dbOrigen;
		this.vista = vista;
		this.curs = curs;
		this.dstCurs = dstCurs;
	}

	public byte[] getFileContent() {
		return fileContent;
	}

	public void setFileContent(byte[] fileContent) {
		this.fileContent = fileContent;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getTipus() {
		return tipus;
	}

	public void setTipus(String tipus) {
		this.tipus = tipus;
	}

	public String getPrincipal() {
		return principal;
	}

	public void setPrincipal(String principal) {
		this.principal = principal;
	}

	public String getEnquesta() {
		return enquesta;
	}

	public void setEnquesta(String enquesta) {
		this.enquesta = enquesta;
	}

	public String getAmbit() {
		return ambit;
	}

	public void setAmbit(String ambit) {
		this.ambit = ambit;
	}

	public String getEstudi() {
		return estudi;
	}

	public void setEstudi(String estudi) {
		this.estudi = estudi;
	}

	public String getLocale() {
		return locale;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public String getDelim() {
		return delim;
	}

	public void setDelim(String delim) {
		this.delim = delim;
	}

	public String getClau() {
		return clau;
	}

	public void setClau(String clau) {
		this.clau = clau;
	}

	public List<String> getIgnoredColumns() {
		return ignoredColumns;
	}

	public void setIgnoredColumns(List<String> ignoredColumns) {
		this.ignoredColumns = ignoredColumns;
	}

	public Integer getDbOrigen() {
		return dbOrigen;
	}

	public void setDbOrigen(Integer dbOrigen) {
		this.dbOrigen = dbOrigen;
	}

	public String getVista() {
		return vista;
	}

	public void setVista(String vista) {
		this.vista = vista;
	}

	public Integer getCurs() {
		return curs;
	}

	public void setCurs(Integer curs) {
		this.curs = curs;
	}

	public Integer getDstCurs() {
		return dstCurs;
	}

	public void setDstCurs(Integer dstCurs) {
		this.dstCurs = dstCurs;
	}

}
