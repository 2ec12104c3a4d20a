/*
 * Serializable holder for the filters of the supervision page: lists of centre, year and degree
 * ids, lists of procedure and evidence names, and a search-type string. The lists are stored by
 * reference with no copying or validation, and serialization succeeds only if the list
 * implementations passed in are serializable themselves.
 */
package es.uv.saic.shared.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Clase que implementa los parametros necesarios para la pagina de supervision
 *
 */

public class SupervisionSearchParams implements Serializable {

    private static final long serialVersionUID = 1L;
    
    private List<Integer> centres;
    private List<Integer> cursos;
    private List<Integer> titulacions;
    private List<String> procediments;
    private List<String> evidencies;
    /**
     * Nothing in this class checks or limits the value of `searchType`, so any string or null is
     * accepted.
     */
    private String searchType;
    
    
    public SupervisionSearchParams() {}
    
    /**
     * The parameter order is centres, titulacions, cursos, which is not the field order. Because
     * `titulacions` and `cursos` are both `List<Integer>`, swapping those two arguments still
     * compiles and silently exchanges degrees and years.
     */
    public SupervisionSearchParams(List<Integer> centres, List<Integer> titulacions, List<Integer> cursos, List<String> procediments, List<String> evidencies, String searchType) {
        
        this.centres = centres;
        this.cursos = cursos;
        this.titulacions = titulacions;
        this.procediments = procediments;
        this.evidencies = evidencies;
        this.searchType = searchType;
    }

    public List<Integer> getCentres() {
        return centres;
    }

    public void setCentres(List<Integer> centres) {
        this.centres = centres;
    }

    public List<Integer> getCursos() {
        return cursos;
    }

    public void setCursos(List<Integer> cursos) {
        this.cursos = cursos;
    }

    public List<Integer> getTitulacions() {
        return titulacions;
    }

    public void setTitulacions(List<Integer> titulacions) {
        this.titulacions = titulacions;
    }

    public List<String> getProcediments() {
        return procediments;
    }

    public void setProcediments(List<String> procediments) {
        this.procediments = procediments;
    }

    public List<String> getEvidencies() {
        return evidencies;
    }

    public void setEvidencies(List<String> evidencies) {
        this.evidencies = evidencies;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }
    
   
}
