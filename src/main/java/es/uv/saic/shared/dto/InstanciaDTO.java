/*
 * Flattens one Instancia, with its organ and process, into a serializable bean for views, and
 * prebuilds in text an HTML snippet that shows a state marker and a link to the instance's
 * procedure page. The converting constructor reads the current request language once and uses it
 * only to choose which process title goes into that link. All other fields are plain copies that
 * the setters can change later. idInstanciaTasca is not filled by the converting constructor, so
 * it stays null until setIdInstanciaTasca is called.
 */
package es.uv.saic.shared.dto;

import es.uv.saic.shared.domain.Instancia;

import java.io.Serializable;
import java.math.BigInteger;

import org.springframework.context.i18n.LocaleContextHolder;

public class InstanciaDTO implements Serializable {

    /**
     * Fixed serial version number; changing it makes earlier serialized forms of this class fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private BigInteger idInstancia;
    private BigInteger idInstanciaTasca;
    private Integer centre;
    private String estat;
    private Integer titulacio;
    private String tlugar;
    private Integer lugar;
    private String nomProces;
    private String descVal;
    private String descCas;
    private String ambit;
    /**
     * Ready-made HTML, a coloured state marker followed by a link, built in the converting
     * constructor from estat, the instance id and the process name and title.
     */
    private String text;
    private String tambit;
    private String nomval;
    private String nomcas;
    private Integer cursAvaluat;
    private String nomValTitulacio;  
    
    /**
     * No-arg constructor leaves every field null, for code that fills the bean through its
     * setters.
     */
    public InstanciaDTO(){
        
    }
    
    /**
     * i, its organ with the organ's id, its process and its estat must all be non-null, or a
     * NullPointerException is thrown partway through.
     */
    public InstanciaDTO(Instancia i){
        // Language of the locale Spring binds to the current thread, e.g. "es" for a Spanish
        // locale; only the title in the link depends on it.
        String locale = LocaleContextHolder.getLocale().getLanguage();
        this.idInstancia=i.getIdInstancia();
        this.centre=i.getCentre();
        this.estat=i.getEstat();
        this.titulacio=i.getTitulacio();
        // lugar and tlugar both come from the organ's composite id rather than from the organ
        // itself.
        this.lugar=i.getOrgan().getId().getLugar();
        this.tlugar=i.getOrgan().getId().getTlugar();
        this.nomProces=i.getProces().getNomProces();
        this.descVal=i.getProces().getTitolVal();
        this.descCas=i.getProces().getTitolCas();
        this.ambit=i.getProces().getAmbit();
        this.tambit=i.getOrgan().getTambit();
        this.nomval=i.getOrgan().getOrgan().getNomVal();
        this.nomcas=i.getOrgan().getNomCas();
        this.cursAvaluat=i.getProces().getCursAvaluat();
        this.nomValTitulacio=i.getOrgan().getNomVal();

        // The done marker is the default, so any estat other than "A" or "C", including an unknown
        // code, shows as done.
        String icon = "<span class=\"btn gantt-legend-done\" style=\"border-width:5px;border-radius:50%;width:20px;height:20px;margin-top:-2px\"></span>";
        // Exact, case-sensitive comparison: "A" picks the active marker and "C" picks the closed
        // marker, while "a" falls through to done.
        if(this.estat.equals("A")) icon = "<span class=\"btn gantt-legend-active\" style=\"border-width:5px;border-radius:50%;width:20px;height:20px;margin-top:-2px\"></span>";
        else if (this.estat.equals("C")) icon =  "<span class=\"btn gantt-legend-closed\" style=\"border-width:5px;border-radius:50%;width:20px;height:20px;margin-top:-2px\"></span>";
        
        // Example: estat "C", id 42, nomProces "P1" and language "es" give the closed marker, a
        // space, then a link to /procedure/42 that opens in a new tab and reads P1 followed by a
        // dash and titolCas; any other language, such as "ca", uses titolVal instead.
        this.text = icon + " <a target=\"_blank\" href=\"/procedure/"+i.getIdInstancia().toString() + "\">" + i.getProces().getNomProces() + " - " +
                (locale.equals("es") ? i.getProces().getTitolCas() : i.getProces().getTitolVal()) +"</a>";       
        
        
    }
    
    public BigInteger getIdInstancia() {
        return idInstancia;
    }

    public void setIdInstancia(BigInteger idInstancia) {
        this.idInstancia = idInstancia;
    }

    public Integer getCentre() {
        return centre;
    }

    public void setCentre(Integer centre) {
        this.centre = centre;
    }

    public String getEstat() {
        return estat;
    }

    public void setEstat(String estat) {
        this.estat = estat;
    }

    public Integer getTitulacio() {
        return titulacio;
    }

    public void setTitulacio(Integer titulacio) {
        this.titulacio = titulacio;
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

    public String getNomProces() {
        return nomProces;
    }

    public void setNomProces(String nomProces) {
        this.nomProces = nomProces;
    }

    public String getDescVal() {
        return descVal;
    }

    public void setDescVal(String descVal) {
        this.descVal = descVal;
    }

    public String getDescCas() {
        return descCas;
    }

    public void setDescCas(String descCas) {
        this.descCas = descCas;
    }

    public String getAmbit() {
        return ambit;
    }

    public void setAmbit(String ambit) {
        this.ambit = ambit;
    }

    /**
     * Returns the HTML built by the converting constructor unless setText has replaced it.
     */
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public BigInteger getIdInstanciaTasca() {
        return idInstanciaTasca;
    }

    public void setIdInstanciaTasca(BigInteger idInstanciaTasca) {
        this.idInstanciaTasca = idInstanciaTasca;
    }

    public String getTambit() {
        return tambit;
    }

    public void setTambit(String tambit) {
        this.tambit = tambit;
    }

    public String getNomval() {
        return nomval;
    }

    public void setNomval(String nomval) {
        this.nomval = nomval;
    }

    public String getNomcas() {
        return nomcas;
    }

    public void setNomcas(String nomcas) {
        this.nomcas = nomcas;
    }

    public Integer getCursAvaluat() {
        return cursAvaluat;
    }

    public void setCursAvaluat(Integer cursAvaluat) {
        this.cursAvaluat = cursAvaluat;
    }

    public String getNomValTitulacio() {
        return nomValTitulacio;
    }

    public void setNomValTitulacio(String nomValTitulacio) {
        this.nomValTitulacio = nomValTitulacio;
    }

   
    
}
