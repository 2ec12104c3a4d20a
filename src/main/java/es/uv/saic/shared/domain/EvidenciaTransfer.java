/*
 * A plain carrier for evidence data, with a no-argument constructor and a getter and setter for
 * each of its eight fields. It has no logic and checks none of the values it holds.
 */
package es.uv.saic.shared.domain;

import java.math.BigInteger;
import java.time.LocalDate;

public class EvidenciaTransfer {

    private String evidencia;

    private String codiEvidencia;
    
    private String nomEvidenciaCas;
    
    private String nomEvidenciaVal;
    
    /**
     * A boxed Integer, so it is null when no course has been set.
     */
    private Integer curs;

    private LocalDate data;

    private String nomProces;

    /**
     * A BigInteger, so ids beyond the long range fit; like every other field, it is null until
     * set.
     */
    private BigInteger idTascai;

    /**
     * Leaves every field null; callers fill the object through the setters.
     */
    public EvidenciaTransfer() {}

    public String getEvidencia() {
		return evidencia;
	}

	public void setEvidencia(String evidencia) {
		this.evidencia = evidencia;
	}

    public String getCodiEvidencia() {
		return codiEvidencia;
	}

	public void setCodiEvidencia(String codiEvidencia) {
		this.codiEvidencia = codiEvidencia;
	}

    public LocalDate getData() {
        return data;
    }

    public void setData(LocalDate data) {
        this.data = data;
    }

    public String getNomProces() {
        return nomProces;
    }

    public void setNomProces(String nomProces) {
        this.nomProces = nomProces;
    }

    public BigInteger getIdTascai() {
        return idTascai;
    }

    public void setIdTascai(BigInteger idTascai) {
        this.idTascai = idTascai;
    }
    
    public String getNomEvidenciaCas() {
		return nomEvidenciaCas;
	}

	public void setNomEvidenciaCas(String nomEvidenciaCas) {
		this.nomEvidenciaCas = nomEvidenciaCas;
	}

	public String getNomEvidenciaVal() {
		return nomEvidenciaVal;
	}

	public void setNomEvidenciaVal(String nomEvidenciaVal) {
		this.nomEvidenciaVal = nomEvidenciaVal;
	}

	public Integer getCurs() {
		return curs;
	}

	public void setCurs(Integer curs) {
		this.curs = curs;
	}
}
