/*
 * Carries one task instance: its id, evidence and text, plus nested InstanciaDTO and TascaDTO
 * views of the instance and the task it belongs to. The converting constructor builds those nested
 * views at once, so the instance's HTML link and locale lookup are also computed at that point.
 * The other constructors and the setters only store what they are given.
 */
package es.uv.saic.shared.dto;

import es.uv.saic.shared.domain.InstanciaTasca;

import java.math.BigInteger;

public class InstanciaTascaDTO {

    private BigInteger idInstanciaTasca;
    private String evidencia;
    private String text;
    private InstanciaDTO instancia;
    private TascaDTO tasca;
       
    /**
     * Empty bean for setter-based binding; both nested DTOs stay null.
     */
    public InstanciaTascaDTO(){
        
    }
    
    public InstanciaTascaDTO(BigInteger idInstanciaTasca, String evidencia, String text, InstanciaDTO instancia, TascaDTO tasca) {
        this.idInstanciaTasca = idInstanciaTasca;
        this.evidencia = evidencia;
        this.text = text;
        this.instancia = instancia;
        this.tasca = tasca;
    }
    

    /**
     * its, its instance and its task must be non-null; the nested InstanciaDTO also needs the
     * instance's organ, process and state, so if any of these is missing, construction fails here.
     */
    public InstanciaTascaDTO(InstanciaTasca its){
        this.idInstanciaTasca = its.getIdInstanciaTasca();
        this.evidencia = its.getEvidencia();
        this.text = its.getText();
        this.instancia = new InstanciaDTO(its.getInstancia());
        this.tasca = new TascaDTO(its.getTasca());
    }
    
    public BigInteger getIdInstanciaTasca() {
        return idInstanciaTasca;
    }

    public void setIdInstanciaTasca(BigInteger idInstanciaTasca) {
        this.idInstanciaTasca = idInstanciaTasca;
    }

    public String getEvidencia() {
        return evidencia;
    }

    public void setEvidencia(String evidencia) {
        this.evidencia = evidencia;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public InstanciaDTO getInstancia() {
        return instancia;
    }

    public void setInstancia(InstanciaDTO instancia) {
        this.instancia = instancia;
    }

    public TascaDTO getTasca() {
        return tasca;
    }

    public void setTasca(TascaDTO tasca) {
        this.tasca = tasca;
    }

}
