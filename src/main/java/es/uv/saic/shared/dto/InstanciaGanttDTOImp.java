/*
 * Mutable implementation of InstanciaGanttDTO that keeps each getter's value in a field and adds
 * setters. It can be built empty, from all eight values, or by copying another InstanciaGanttDTO.
 * The copy route turns any read-only implementation into one whose values can be changed
 * afterwards.
 */
package es.uv.saic.shared.dto;

import java.math.BigInteger;

public class InstanciaGanttDTOImp implements InstanciaGanttDTO{

   
    private BigInteger id;
    private String name;
    private String titCas;
    private String titVal;
    private String start;
    private String end;
    private Integer progress;
    private String custom_class;

    /**
     * Leaves every field null until the setters are called.
     */
    public InstanciaGanttDTOImp(){
        
    }
    
    /**
     * Arguments follow the order of the interface's getters; start and end are stored as given,
     * with no parsing and no check that start comes before end.
     */
    public InstanciaGanttDTOImp(BigInteger id, String name, String titCas, String titVal, String start, String end, Integer progress, String custom_class) {
        this.id = id;
        this.name = name;
        this.titCas = titCas;
        this.titVal = titVal;
        this.start = start;
        this.end = end;
        this.progress = progress;
        this.custom_class = custom_class;
    }
    
    /**
     * Reads each of the eight getters once at construction, so later changes to the source are not
     * seen here; a null argument throws NullPointerException.
     */
    public InstanciaGanttDTOImp(InstanciaGanttDTO instanciaGanttDTO){
        this.id = instanciaGanttDTO.getId();
        this.name = instanciaGanttDTO.getName();
        this.titCas = instanciaGanttDTO.getTitCas();
        this.titVal = instanciaGanttDTO.getTitVal();
        this.start = instanciaGanttDTO.getStart();
        this.end = instanciaGanttDTO.getEnd();
        this.progress = instanciaGanttDTO.getProgress();
        this.custom_class = instanciaGanttDTO.getCustom_class();
    }
    
    public void setId(BigInteger id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitCas(String titCas) {
        this.titCas = titCas;
    }

    public void setTitVal(String titVal) {
        this.titVal = titVal;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public void setCustom_class(String custom_class) {
        this.custom_class = custom_class;
    }
    
    
    
    @Override
    public BigInteger getId() {
        return this.id;
    }

    @Override
    public String getName() {
       return this.name;
    }

    @Override
    public String getTitCas() {
        return this.titCas;
    }

    @Override
    public String getTitVal() {
        return this.titVal;
    }

    @Override
    public String getStart() {
       return this.start;
    }

    @Override
    public String getEnd() {
        return this.end;
    }

    @Override
    public Integer getProgress() {
        return this.progress;
    }

    @Override
    public String getCustom_class() {
        return this.custom_class;
    }
    
}
