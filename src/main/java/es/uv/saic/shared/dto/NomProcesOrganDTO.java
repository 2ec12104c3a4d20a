/*
 * Plain holder that pairs a process name with an organ (tlugar plus lugar), a centre and a degree
 * code. It has no conversion logic, and its fields are set only through the five-argument
 * constructor or the setters.
 */
package es.uv.saic.shared.dto;

/**
 * Aquesta classe modela els procediments que es realitzen sobre un organ i inclou informacio sobre la titulacio. 
 */
public class NomProcesOrganDTO {
    
    private String nomProces;
    
    /**
     * tlugar goes with lugar to identify the organ, the same pair that InstanciaDTO and OrganDTO
     * take from an organ's id.
     */
    private String tlugar;
    private Integer lugar; //codi de l'organ
    private Integer centre;
    private Integer titulacio; //codi de la titulacio
    
    /**
     * No-arg constructor leaves all fields null.
     */
    public NomProcesOrganDTO(){
        
    }
    

    /**
     * Argument order is nomProces, tlugar, lugar, centre, titulacio; lugar, centre and titulacio
     * are all Integer, so the compiler does not catch it if two of them are swapped.
     */
    public NomProcesOrganDTO(String nomProces, String tlugar, Integer lugar, Integer centre, Integer titulacio) {
        this.nomProces = nomProces;
        this.tlugar = tlugar;
        this.lugar = lugar;
        this.centre = centre;
        this.titulacio = titulacio;
    }

    public String getNomProces() {
        return nomProces;
    }

    public void setNomProces(String nomProces) {
        this.nomProces = nomProces;
    }

    public String getTlugar() {
        return tlugar;
    }

    public void setTlugar(String tlugar) {
        this.tlugar = tlugar;
    }

    public Integer getLugar() {
        return lugar;
    }

    public void setLugar(Integer lugar) {
        this.lugar = lugar;
    }

    public Integer getCentre() {
        return centre;
    }

    public void setCentre(Integer centre) {
        this.centre = centre;
    }

    public Integer getTitulacio() {
        return titulacio;
    }

    public void setTitulacio(Integer titulacio) {
        this.titulacio = titulacio;
    }

    
    
}
