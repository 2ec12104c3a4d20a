/*
 * Carries text content together with a task id in one of two forms, an Optional or a plain
 * BigInteger. Each constructor fills only one of the two id fields and leaves the other null.
 * Callers must therefore read the getter that matches the constructor that was used.
 */
package es.uv.saic.shared.dto;

import java.math.BigInteger;
import java.util.Optional;

public class PdfDTO {
	
	private String content;
	private Optional<BigInteger> idtascai;
        private BigInteger idtasca;
	
	public PdfDTO() {}

	public PdfDTO(String content, Optional<BigInteger> idtascai) {
		super();
		this.content = content;
		this.idtascai = idtascai;
	}

        public PdfDTO(String content, BigInteger idtasca) {
		super();
		this.content = content;
		this.idtasca = idtasca;
	}
 

	public String getContent() {
		return content;
	}

	public Optional<BigInteger> getIdtascai() {
		return idtascai;
	}
        public void setContent(String content) {
		this.content = content;
	}

	public void setIdtascai(Optional<BigInteger> idtascai) {
		this.idtascai = idtascai;
	}

    public BigInteger getIdtasca() {
        return idtasca;
    }

    public void setIdtasca(BigInteger idtasca) {
        this.idtasca = idtasca;
    }
	
}
