/*
 * Pairs a template string with the data for one of two cases, chosen by which constructor is
 * called: either an InstanciaTascaDTO, or a titulacio, centre and curs triple. The fields of the
 * unused case stay null, so a null check shows which case was built. Setters can still fill both
 * groups on the same object.
 */
package es.uv.saic.shared.dto;

public class TemplateDataDTO {

    // Per informe instancia-tasca
    private InstanciaTascaDTO instanciaTasca;

    // Per crear noves tasques
    private Integer idTitulacio;
    private Integer idCentre;
    private Integer curs;

    // Comú
    private String template;

    /**
     * Leaves every field null, including template.
     */
    public TemplateDataDTO() {}

    /**
     * Leaves idTitulacio, idCentre and curs null.
     */
    public TemplateDataDTO(InstanciaTascaDTO instanciaTasca, String template) {
        this.instanciaTasca = instanciaTasca;
        this.template = template;
    }

    /**
     * Leaves instanciaTasca null.
     */
    public TemplateDataDTO(Integer idTitulacio, Integer idCentre, Integer curs, String template) {
        this.idTitulacio = idTitulacio;
        this.idCentre = idCentre;
        this.curs = curs;
        this.template = template;
    }

    public InstanciaTascaDTO getInstanciaTasca() {
        return instanciaTasca;
    }

    public void setInstanciaTasca(InstanciaTascaDTO instanciaTasca) {
        this.instanciaTasca = instanciaTasca;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public Integer getIdTitulacio() {
        return idTitulacio;
    }

    public void setIdTitulacio(Integer idTitulacio) {
        this.idTitulacio = idTitulacio;
    }

    public Integer getIdCentre() {
        return idCentre;
    }

    public void setIdCentre(Integer idCentre) {
        this.idCentre = idCentre;
    }

    public Integer getCurs() {
        return curs;
    }

    public void setCurs(Integer curs) {
        this.curs = curs;
    }
}
