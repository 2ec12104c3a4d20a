/*
 * Flattens one Instancia into plain fields plus a ready-made HTML label in text. The constructor
 * copies ids, state and place from the instance, from its organ's composite id and from its
 * process. It then builds text from a coloured state marker, a link to /procedure/{id} that opens
 * in a new tab, and the process name followed by titolCas or titolVal, chosen by the current
 * locale. The no-argument constructor with setters lets fields be filled one at a time.
 */
package es.uv.saic.shared.dto;

import es.uv.saic.shared.domain.Instancia;

import java.io.Serializable;
import java.math.BigInteger;

import org.springframework.context.i18n.LocaleContextHolder;

public class TreeDTOInstancia implements Serializable {
	private static final long serialVersionUID = 1L;

	private BigInteger idInstancia;
	/**
	 * The Instancia constructor never sets this; only setIdInstanciaTasca fills it.
	 */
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
    private String text;

	public TreeDTOInstancia() {}

	public TreeDTOInstancia(Instancia i) {
		// Reads the language of the locale Spring binds to the current thread, for example "es"
		// from es_ES. Any other language selects titolVal further down.
		String locale = LocaleContextHolder.getLocale().getLanguage();
		this.idInstancia = i.getIdInstancia();
        this.centre = i.getCentre();
        this.estat = i.getEstat();
        this.titulacio = i.getTitulacio();
        this.lugar = i.getOrgan().getId().getLugar();
        this.tlugar = i.getOrgan().getId().getTlugar();
        this.nomProces = i.getProces().getNomProces();
        this.descVal = i.getProces().getTitolVal();
        this.descCas = i.getProces().getTitolCas();
        this.ambit = i.getProces().getAmbit();
        // The default marker uses the gantt-legend-done class and stays for any estat other than
        // "A" or "C". estat must be non-null, because equals is called on it.
        String tipusEstat = "<span class=\"btn gantt-legend-done\" style=\"border-width:5px;border-radius:50%;width:20px;height:20px;margin-top:-2px\"></span>";
        if(estat.equals("A")) {
            tipusEstat =  "<span class=\"btn gantt-legend-active\" style=\"border-width:5px;border-radius:50%;width:20px;height:20px;margin-top:-2px\"></span>";
        } else if(estat.equals("C")) {
            tipusEstat =  "<span class=\"btn gantt-legend-closed\" style=\"border-width:5px;border-radius:50%;width:20px;height:20px;margin-top:-2px\"></span>";
        }
        // For instance id 42, process name P1 and locale es, the text ends with
        // href="/procedure/42">P1 - followed by titolCas and then </a>.
        this.text = tipusEstat + " <a target=\"_blank\" href=\"/procedure/"+i.getIdInstancia().toString()+"\">" + i.getProces().getNomProces() + " - " +
                (locale.equals("es") ? i.getProces().getTitolCas() : i.getProces().getTitolVal()) +
                "</a>";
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
}
